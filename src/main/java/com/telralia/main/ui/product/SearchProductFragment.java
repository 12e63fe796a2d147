/*
 * Search screen that shows server suggestions in a dropdown while the user types, and a two-column
 * grid of matching products once Enter is pressed or a suggestion is picked. Its fragment-scoped
 * ProductsViewModel performs the requests. LiveData observers tied to the view lifecycle toggle
 * the grid, the empty-state text and the progress spinner. The activity's own search view is
 * hidden while this view exists and shown again when it is destroyed. Favouriting a product
 * records its grid position so the wishlist response can update that item.
 */
package com.telralia.main.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telralia.R;
import com.telralia.databinding.FragmentSearchProductBinding;
import com.telralia.main.MainActivity;
import com.telralia.main.ui.adapters.ProductSearchRVAdapter;
import com.telralia.main.ui.adapters.SearchListSize;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.Product;

public class SearchProductFragment extends Fragment implements ProductSearchRVAdapter.OnItemClickListner, SearchListSize, AdapterView.OnItemClickListener {
    private ProductsViewModel viewModel;
    private FragmentSearchProductBinding binding;
    private SharedPreference preference;
    private ProductSearchRVAdapter adapter;
    private ArrayAdapter<String> autAdapter;
    /**
     * Grid position of the most recent favourite click; only the latest is kept, so a wishlist
     * result is always applied to the last clicked item.
     */
    private int adapterPosition = 0;
    private String category_id = "";
    private String categoryName = "", setSelected = "";
    private String userId = "", cookie_Id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the ViewModel and its LiveData survive view recreation, such
        // as returning from product details, but are not shared with other screens.
        viewModel = new ViewModelProvider(this).get(ProductsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSearchProductBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        preference = new SharedPreference();


        adapter = new ProductSearchRVAdapter(getActivity(), this);
        binding.rvCart.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter.getSearchListSize(this);
        binding.rvCart.setAdapter(adapter);
        ((MainActivity) getActivity()).getSearchView().setVisibility(View.GONE);
        // Both ids come from shared preferences and are sent with every search and wishlist
        // request.
        userId = preference.getValue(getActivity(), "user_id");
        cookie_Id = preference.getValue(getActivity(), "device_id");
        binding.etSearchProduct.setOnItemClickListener(this);
        viewModel.autoResult.observe(getViewLifecycleOwner(), strings -> {
            // A null or empty suggestion array leaves the previous dropdown adapter in place.
            if (strings != null && strings.length > 0) {
                autAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_text_dropdown, R.id.customTv, strings);

                binding.etSearchProduct.setThreshold(1);//will start working from first character
                binding.etSearchProduct.setAdapter(autAdapter);
            }
        });
        // LiveData redelivers its latest value to a new observer, so the last results reappear
        // when the view is recreated.
        viewModel.searchProductList.observe(getViewLifecycleOwner(), productList ->

        {
            if (productList != null && productList.size() > 0) {
                adapter.updateProduct(productList);
                binding.tvNoData.setVisibility(View.GONE);
                binding.rvCart.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.rvCart.setVisibility(View.GONE);
            }


        });
        binding.etSearchProduct.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_DOWN is handled, so one Enter press searches once; returning true
                // consumes the key.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    viewModel.getSearchProduct(userId, cookie_Id, binding.etSearchProduct.getText().toString());
                    hideKeyboard();

                    return true;
                }
                return false;
            }
        });

        viewModel.addedWishlist.observe(getViewLifecycleOwner(), addWishlistResults ->

        {
            // Applies the wishlist result to the position stored by onFavClick.
            adapter.updateFav(adapterPosition, addWishlistResults);
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.productList.observe(getViewLifecycleOwner(), productList ->

        {
            adapter.updateProduct(productList);
        });
        binding.etSearchProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Suggestions are requested from the second character on: typing "a" sends
                // nothing, "ap" sends one request, and every later change sends another.
                if (charSequence.length() > 1) {
                    viewModel.getAutoSearchResult(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            binding.progressCircular.setVisibility(aBoolean ? View.VISIBLE : View.GONE);

        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProductClick(Product product, int position) {
        Bundle b = new Bundle();
        b.putString("category_id", product.getProduct_id());
        Navigation.findNavController(getView()).navigate(R.id.action_searchProductFragment_to_productDetailsFragment, b);

    }

    @Override
    public void onFavClick(Product product, int pos) {
        viewModel.addWishlist(userId, cookie_Id, product.getProduct_id());
        // Stored right after the request is enqueued, which is still before its callback can run,
        // since both run on the main thread.
        adapterPosition = pos;
    }

    /**
     * Called by the adapter with its item count; it toggles the same views as the
     * searchProductList observer.
     */
    @Override
    public void getSearchListSize(int size) {
        if (size > 0) {
            binding.tvNoData.setVisibility(View.GONE);
            binding.rvCart.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvCart.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        ((MainActivity) getActivity()).getSearchView().setVisibility(View.VISIBLE);
        super.onDestroyView();
    }

    /**
     * Uses the currently focused view's window token; if nothing has focus, the keyboard is left
     * as it is.
     */
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The picked suggestion string itself becomes the search text.
        viewModel.getSearchProduct(userId, cookie_Id, (String) parent.getItemAtPosition(position));
        hideKeyboard();
    }

}
