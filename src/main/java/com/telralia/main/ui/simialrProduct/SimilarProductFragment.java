/*
 * Shows products similar to those of one order, named by the "order_id" argument, in a two-column
 * grid. On view creation it reads the stored user id and device id and asks
 * SimilarProductViewModel to fetch the list, then observes the result. It builds a fresh adapter
 * for a non-empty list, or hides the grid and shows a placeholder. Heart taps go to the view model
 * with the row position, and the published wishlist answer is pushed back into the adapter at the
 * stored position. Product taps navigate to the details screen.
 */
package com.telralia.main.ui.simialrProduct;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telralia.R;
import com.telralia.databinding.FragmentSimilarProductBinding;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.SimilarProductResult;

import java.util.List;

public class SimilarProductFragment extends Fragment implements SimilarProductAdapter.OnItemClickListner {

    private FragmentSimilarProductBinding binding;
    private SimilarProductViewModel _viewModel;
    private String _orderid = "";
    private List<SimilarProductResult> lst;
    private SimilarProductAdapter similarProductAdapter;
    private SharedPreference preference;
    private String userId = "";
    private String cookie_Id = "";

    private int from = 0;

    private String android_id = "";

    public SimilarProductFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSimilarProductBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        preference = new SharedPreference();
        // These values are read here because onViewCreated, which runs after this, sends them with
        // both the fetch and the wishlist requests. The device id fills both cookie_Id and
        // android_id.
        userId = preference.getValue(getActivity(), "user_id");
        cookie_Id = preference.getValue(getActivity(), "device_id");
        android_id = preference.getValue(getActivity(), "device_id");
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, but the fetch below runs on every view
        // creation, so returning to this screen requests the list again.
        _viewModel = new ViewModelProvider(this).get(SimilarProductViewModel.class);
        if (getArguments() != null) {
            // If the argument bundle lacks "order_id", the order id becomes null and is sent as
            // such.
            _orderid = getArguments().getString("order_id");
        }

        // The fetch is enqueued before observing. The answer can only arrive on the main thread
        // after this method returns, so the observer below is registered in time.
        _viewModel.fetchSimilarProducts(_orderid,userId,cookie_Id);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed. A re-created view gets the last list again immediately.
        _viewModel.similarProductList.observe(getViewLifecycleOwner(), productSearchResults -> {


            if (productSearchResults != null && productSearchResults.size() > 0) {
                binding.rvOrderProducts.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                // Each emission builds a new adapter over the emitted list, dropping any wishlist
                // flags that the previous adapter had changed.
                similarProductAdapter = new SimilarProductAdapter(productSearchResults, getActivity(), this);
                binding.rvOrderProducts.setAdapter(similarProductAdapter);
                similarProductAdapter.updateSimilarProduct(productSearchResults);
                similarProductAdapter.notifyDataSetChanged();

            } else {
                binding.rvOrderProducts.setVisibility(View.GONE);
                binding.tvhide.setVisibility(View.VISIBLE);
            }

        });

        _viewModel.addedWishlist.observe(getViewLifecycleOwner(), addWishlistResults -> {
            // The result is applied to the position of the heart it answers.
            similarProductAdapter.updateFav(_viewModel.wishlistPosition,addWishlistResults);
        });

    }

    @Override
    public void onProductClick(SimilarProductResult product, int position) {
        Bundle b = new Bundle();
        // The product id is sent under the key "category_id", so the details destination must read
        // it from that key.
        b.putString("category_id", product.getProduct_id());
        Navigation.findNavController(getView()).navigate(R.id.action_similarProductFragment_to_productDetailsFragment, b);
    }

    @Override
    public void onFavClick(SimilarProductResult product, int adapterPosition) {
        // The adapter position is passed along so that the view model can report which row the
        // wishlist answer belongs to.
        _viewModel.addWishlist(userId, cookie_Id, product.getProduct_id(), adapterPosition);

    }



}
