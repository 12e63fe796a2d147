/*
 * Shows the user's wishlist as a two-column grid where the user can open a product or send a
 * favourite change. The stored device_id and user_id are read once in onCreateView and passed to
 * every view-model request. The list is fetched at creation and again each time addedWishlist
 * emits. A favourite tap stores its position in adapterPosition, and the addedWishlist observer
 * uses that position to update the adapter before refetching. A strip message is shown when the
 * stored flag is "1" and the stored text is non-empty.
 */
package com.telralia.main.ui.favourite;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.R;
import com.telralia.databinding.FragmentFavouriteBinding;
import com.telralia.main.ui.adapters.ProductsRVAdapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.Product;

public class FavvouriteFragment extends Fragment implements ProductsRVAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private FragmentFavouriteBinding binding;
    private FavouriteViewModel favouriteViewModel;
    private ProductsRVAdapter productsAdapter;
    /**
     * Holds the stored device_id and is sent as the cookie id in both wishlist requests.
     */
    private String android_id = "";
    private String isMessage = "";
    private String stripMessage = "";
    private String user_id = "";
    /**
     * Position of the most recent favourite tap, read when addedWishlist emits; a second tap
     * before the first reply overwrites it.
     */
    private int adapterPosition = 0;
    private SharedPreference preference;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the LiveData values survive a configuration change.
        favouriteViewModel = new ViewModelProvider(this).get(FavouriteViewModel.class);

        binding = FragmentFavouriteBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        preference = new SharedPreference();
        android_id = preference.getValue(getActivity(), "device_id");
        user_id = preference.getValue(getActivity(), "user_id");
        binding.rvWishlist.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        productsAdapter = new ProductsRVAdapter(getActivity(), this);
        binding.rvWishlist.setAdapter(productsAdapter);
        // Runs before the productList observer is attached in onViewCreated; no result is lost,
        // because LiveData hands its latest value to a new observer.
        favouriteViewModel.fetchWishlistProduct(user_id, android_id);
        binding.btnContinueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.nav_product);
            }
        });

        favouriteViewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean){
                binding.progressCircular.setVisibility(View.VISIBLE);
            }else {
                binding.progressCircular.setVisibility(View.GONE);

            }
        });

        // Each emission updates the tapped item in place and then reloads the whole wishlist.
        // LiveData replays its latest value to a new observer, so a rebuilt view runs this once
        // more with the previous result.
        favouriteViewModel.addedWishlist.observe(getViewLifecycleOwner(), addWishlistResults -> {
            productsAdapter.updateFav(adapterPosition,addWishlistResults);
            favouriteViewModel.fetchWishlistProduct(user_id, android_id);
        });

        binding.refresh.setOnRefreshListener(FavvouriteFragment.this);
        isMessage = preference.getValue(getActivity(), "is_strip_message");
        stripMessage = preference.getValue(getActivity(), "stripe_mssage");

        // If the flag is null, the strip keeps its layout visibility; otherwise only flag "1" with
        // non-empty text shows it. For example, flag "1" with text "" hides it.
        if (isMessage != null){
            if (isMessage.equalsIgnoreCase("1")){
                if (stripMessage != null && !stripMessage.equalsIgnoreCase("")){
                    binding.MarqueeText.setText(stripMessage);
                    binding.MarqueeText.setVisibility(View.VISIBLE);
                    // Selecting the view is what lets a marquee-ellipsized TextView start
                    // scrolling.
                    binding.MarqueeText.setSelected(true);
                }else {
                    binding.MarqueeText.setVisibility(View.GONE);
                }
            }else {
                binding.MarqueeText.setVisibility(View.GONE);
            }
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        favouriteViewModel.productList.observe(getViewLifecycleOwner(), products -> {
            // A null or empty list shows the empty layout and hides the grid; the adapter keeps
            // its old items but they stay hidden.
            if (products != null && products.size() > 0){
                binding.layEmpty.setVisibility(View.GONE);
                binding.rvWishlist.setVisibility(View.VISIBLE);
                productsAdapter.updateProduct(products);
            }else {
                binding.layEmpty.setVisibility(View.VISIBLE);
                binding.rvWishlist.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onCardClick(Product product) {
        Bundle b = new Bundle();
        // Passes the product's id under the key category_id.
        b.putString("category_id", product.getProduct_id());
        Navigation.findNavController(getView()).navigate(R.id.action_nav_favourite_to_productDetailsFragment, b);
    }

    @Override
    public void onFavClick(Product product, int pos) {
        favouriteViewModel.addWishlist(user_id, android_id, product.getProduct_id());
        // Assigned after the request is enqueued; this still comes before the observer reads it,
        // because the reply arrives in a later callback.
        adapterPosition = pos;
    }

    @Override
    public void onRefresh() {
        // Only stops the refresh indicator; no new fetch is started.
        binding.refresh.setRefreshing(false);
    }
}
