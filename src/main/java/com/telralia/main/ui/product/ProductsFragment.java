/*
 * Shows a product catalogue split into two category tabs, "natural" and "organic", with a
 * horizontal category strip above a two-column product grid. onCreate starts the category fetch;
 * onViewCreated observes the result, picks a tab and category from the fragment arguments, the
 * isOrganic flag or the last chosen categoryName, and requests that category's products. The
 * product observer fills the grid or shows "Coming soon!", and wishlist results update one grid
 * item at adapterPosition. Tab clicks, category clicks and the arguments all feed the same
 * name-to-index lookup, which falls back to index 0.
 */
package com.telralia.main.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.R;
import com.telralia.databinding.FragmentProductBinding;
import com.telralia.main.ui.adapters.CategoryRVAdapter;
import com.telralia.main.ui.adapters.ProductsRVAdapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.Category;
import com.telralia.models.response.Product;

import java.util.List;

/**
 * Acts as its own listener for the two tab views, category chips, product cards and favourite
 * buttons, and swipe-to-refresh, so all user actions flow back into the fields below.
 */
public class ProductsFragment extends Fragment implements View.OnClickListener, CategoryRVAdapter.OnItemClickListners, ProductsRVAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private FragmentProductBinding binding;
    private ProductsViewModel productsViewModel;

    /**
     * Category strip adapter; its contents are swapped between the natural and organic lists with
     * updateCategory rather than by replacing the adapter.
     */
    private CategoryRVAdapter adapter;
    private List<Category> categoryList;
    /**
     * categoryName is the title of the user's current category; tab switches and list re-emissions
     * look it up by title in the newly shown list so the same-named category stays selected.
     */
    private String category_id = "", categoryName = "";
    private String setSelected = "";

    /**
     * userId and cookie_Id are read once in onCreate and passed to every product and wishlist
     * request.
     */
    private SharedPreference preference;
    private String userId = "", cookie_Id = "";

    private ProductsRVAdapter productsAdapter;
    private String isMessage = "", stripMessage = "";

    /**
     * pos is the index of the selected category in whichever list the strip currently shows.
     */
    private int pos = 0;
    /**
     * Grid position of the last favourite tap, consumed by the addedWishlist observer.
     */
    private int adapterPosition = 0;
    /**
     * True while the organic tab is active; it is only changed by a successful tab click.
     */
    private boolean isOrganic = false;

    /**
     * Category id taken from the arguments, used to find the category by id when there is no name
     * to go by.
     */
    private String categoryID = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so the category fetch below runs once per
        // fragment instance, not on every view recreation.
        productsViewModel = new ViewModelProvider(this).get(ProductsViewModel.class);
        productsViewModel.fetchCategory();

        preference = new SharedPreference();
        userId = preference.getValue(getActivity(), "user_id");
        cookie_Id = preference.getValue(getActivity(), "device_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The binding is rebuilt each time the view is created, so listeners and observers are
        // attached again here against the view lifecycle owner.
        binding = FragmentProductBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        if (getArguments() != null) {
            categoryID = getArguments().getString("category_id");
        }

        // The category list field passed here is not assigned in this class; the strip is filled
        // later through updateCategory in the category observer.
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new CategoryRVAdapter(getActivity(), categoryList, this);
        binding.rvCategory.setAdapter(adapter);

        binding.rvProducts.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        productsAdapter = new ProductsRVAdapter(getActivity(), this);
        binding.rvProducts.setAdapter(productsAdapter);

        // Shows the progress indicator exactly while the ViewModel reports work in progress.
        productsViewModel.progress.observe(getViewLifecycleOwner(), aBoolean ->
                binding.progressCircular.setVisibility(aBoolean ? View.VISIBLE : View.GONE));

        binding.tvNatural.setOnClickListener(this);
        binding.tvOrganic.setOnClickListener(this);
        binding.swipeContainer.setOnRefreshListener(this);

        // The lambda reads the productsAdapter field at each emission, so it keeps working after
        // onClick replaces the adapter.
        productsViewModel.addedWishlist.observe(getViewLifecycleOwner(),
                addWishlistResults -> productsAdapter.updateFav(adapterPosition, addWishlistResults));

        // The marquee banner appears only when is_strip_message is "1" (case-insensitive) and the
        // stored message is non-empty; when the flag is absent the banner keeps its layout default
        // visibility.
        isMessage = preference.getValue(getActivity(), "is_strip_message");
        stripMessage = preference.getValue(getActivity(), "stripe_mssage");
        if (isMessage != null) {
            if (isMessage.equalsIgnoreCase("1")) {
                if (stripMessage != null && !stripMessage.equalsIgnoreCase("")) {
                    binding.MarqueeText.setText(stripMessage);
                    binding.MarqueeText.setVisibility(View.VISIBLE);
                    // Selecting the TextView is what lets a marquee-ellipsized text start
                    // scrolling.
                    binding.MarqueeText.setSelected(true);
                } else {
                    binding.MarqueeText.setVisibility(View.GONE);
                }
            } else {
                binding.MarqueeText.setVisibility(View.GONE);
            }
        }

        return root;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every category emission, including re-delivery of the last value after the view
        // is recreated, so the tab and category selection are reapplied each time.
        productsViewModel.categoryList.observe(getViewLifecycleOwner(), categories -> {

            // Make sure the natural list starts with an "all" entry
            for (int i = 0; i < categories.getNatural().size(); i++) {
                // At most one "all" entry is inserted: after the first insert index 0 is "all", so
                // later iterations skip it; an empty natural list gets none.
                if (!categories.getNatural().get(0).getTitle().equalsIgnoreCase("all")) {
                    categories.getNatural().add(0, new Category("0", "all", ""));
                }
            }

            if (getArguments() != null) {
                String type = getArguments().getString("from");
                // Opened from a notification: the id is tried in the natural list first, then the
                // organic list, and the matching tab is selected.
                if (type != null && type.equalsIgnoreCase("Notification_detail")) {
                    categoryID = getArguments().getString("category_id");

                    // An empty name means the id is not a natural category.
                    if (!getCategoryNameFromId(productsViewModel.getNaturalCatgories(), categoryID).equalsIgnoreCase("")) {

                        String natural_cat = getCategoryNameFromId(productsViewModel.getNaturalCatgories(), categoryID);
                        binding.tvNatural.setBackgroundResource(R.drawable.ic_right_selected);
                        binding.tvOrganic.setBackgroundResource(R.drawable.ic_left_unselected);

                        binding.tvNatural.setTextColor(getResources().getColor(R.color.white));
                        binding.tvOrganic.setTextColor(getResources().getColor(R.color.color_primary));

                        adapter.updateCategory(productsViewModel.getNaturalCatgories());

                        pos = getCategoryIdFormName(productsViewModel.getNaturalCatgories(), natural_cat);

                        binding.tvNoProductFound.setVisibility(View.GONE);
                        productsViewModel.fetchProducts(productsViewModel.getNaturalCatgories().get(pos).getId(), "0", userId, cookie_Id);

                        adapter.setSelectedItem(pos);
                        binding.rvCategory.scrollToPosition(pos);

                    } else if (productsViewModel.getOrganicCatgories() != null) {


                        // If the id is missing here too, the name is "" and getCategoryIdFormName
                        // falls back to index 0.
                        String organic_cat = getCategoryNameFromId(productsViewModel.getOrganicCatgories(), categoryID);
                        binding.tvNatural.setBackgroundResource(R.drawable.ic_right_unselected);
                        binding.tvOrganic.setBackgroundResource(R.drawable.ic_left_selected);

                        binding.tvNatural.setTextColor(getResources().getColor(R.color.color_primary));
                        binding.tvOrganic.setTextColor(getResources().getColor(R.color.white));

                        adapter.updateCategory(productsViewModel.getOrganicCatgories());

                        pos = getCategoryIdFormName(productsViewModel.getOrganicCatgories(), organic_cat);

                        productsViewModel.fetchProducts(productsViewModel.getOrganicCatgories().get(pos).getId(), "0", userId, cookie_Id);

                        adapter.setSelectedItem(pos);
                        binding.rvCategory.scrollToPosition(pos);

                    } else {
                        binding.tvNoProductFound.setVisibility(View.VISIBLE);
                        binding.rvProducts.setVisibility(View.GONE);
                    }
                } else {

                    // Normal navigation prefers the passed category title; without one, the title
                    // is looked up from categoryID in the natural list, which requires categoryID
                    // to be non-null.
                    categoryName = getArguments().getString("cat_Name");
                    if (categoryName == null) {
                        categoryName = getCategoryNameFromId(productsViewModel.getNaturalCatgories(), categoryID);
                    }
                    binding.tvNatural.setBackgroundResource(R.drawable.ic_right_selected);
                    binding.tvOrganic.setBackgroundResource(R.drawable.ic_left_unselected);
                    binding.tvNatural.setTextColor(getResources().getColor(R.color.white));
                    binding.tvOrganic.setTextColor(getResources().getColor(R.color.color_primary));

                    adapter.updateCategory(productsViewModel.getNaturalCatgories());
                    // This local pos hides the field, so the field pos keeps its previous value on
                    // this path.
                    int pos = getCategoryIdFormName(productsViewModel.getNaturalCatgories(), categoryName);
                    productsViewModel.fetchProducts(productsViewModel.getNaturalCatgories().get(pos).getId(), "0", userId, cookie_Id);

                    binding.rvCategory.scrollToPosition(pos);
                    adapter.setSelectedItem(pos);

                }
            } else {

                // No arguments happens after onCategoryClick clears them; the remembered tab and
                // categoryName then restore the user's own choice instead of the original
                // arguments.
                if (isOrganic) {
                    binding.tvNatural.setBackgroundResource(R.drawable.ic_right_unselected);
                    binding.tvOrganic.setBackgroundResource(R.drawable.ic_left_selected);

                    binding.tvNatural.setTextColor(getResources().getColor(R.color.color_primary));
                    binding.tvOrganic.setTextColor(getResources().getColor(R.color.white));

                    adapter.updateCategory(productsViewModel.getOrganicCatgories());

                    // With categoryName still "" no title matches, so the first category is
                    // chosen.
                    pos = getCategoryIdFormName(productsViewModel.getOrganicCatgories(), categoryName);
                    productsViewModel.fetchProducts(productsViewModel.getOrganicCatgories().get(pos).getId(), "0", userId, cookie_Id);

                    adapter.setSelectedItem(pos);
                    binding.rvCategory.scrollToPosition(pos);

                } else {
                    binding.tvNatural.setBackgroundResource(R.drawable.ic_right_selected);
                    binding.tvOrganic.setBackgroundResource(R.drawable.ic_left_unselected);

                    binding.tvNatural.setTextColor(getResources().getColor(R.color.white));
                    binding.tvOrganic.setTextColor(getResources().getColor(R.color.color_primary));

                    adapter.updateCategory(productsViewModel.getNaturalCatgories());

                    pos = getCategoryIdFormName(productsViewModel.getNaturalCatgories(), categoryName);

                    binding.tvNoProductFound.setVisibility(View.GONE);
                    productsViewModel.fetchProducts(productsViewModel.getNaturalCatgories().get(pos).getId(), "0", userId, cookie_Id);

                    adapter.setSelectedItem(pos);
                    binding.rvCategory.scrollToPosition(pos);

                }

            }

        });

        productsViewModel.productList.observe(getViewLifecycleOwner(), products -> {

            // A null product list counts as "nothing to show": the adapter gets null and the
            // placeholder reads "Coming soon!" on either tab.
            if (products != null) {
                binding.tvNoProductFound.setVisibility(View.GONE);
                productsAdapter.updateProduct(products);
            } else {
                if (isOrganic) {
                    productsAdapter.updateProduct(products);
                    binding.tvNoProductFound.setVisibility(View.VISIBLE);
                    binding.tvNoProductFound.setText("Coming soon!");
                } else {
                    productsAdapter.updateProduct(products);
                    binding.tvNoProductFound.setVisibility(View.VISIBLE);
                    binding.tvNoProductFound.setText("Coming soon!");
                }

            }

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNatural:
                binding.tvNatural.setBackgroundResource(R.drawable.ic_right_selected);
                binding.tvOrganic.setBackgroundResource(R.drawable.ic_left_unselected);

                binding.tvNatural.setTextColor(getResources().getColor(R.color.white));
                binding.tvOrganic.setTextColor(getResources().getColor(R.color.color_primary));

                binding.rvProducts.setVisibility(View.VISIBLE);
                // A fresh layout manager and adapter are installed, and the grid is made visible
                // again because a failed organic click may have hidden it.
                binding.rvProducts.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                productsAdapter = new ProductsRVAdapter(getActivity(), this);
                binding.rvProducts.setAdapter(productsAdapter);

                adapter.updateCategory(productsViewModel.getNaturalCatgories());
                binding.tvNoProductFound.setVisibility(View.GONE);
                // Keeps the same-titled category when switching tabs; a title absent from the
                // natural list selects index 0, the "all" entry when one was inserted.
                pos = getCategoryIdFormName(productsViewModel.getNaturalCatgories(), categoryName);
                productsViewModel.fetchProducts(productsViewModel.getNaturalCatgories().get(pos).getId(), "0", userId, cookie_Id);
                adapter.setSelectedItem(pos);
                binding.rvCategory.scrollToPosition(pos);
                isOrganic = false;
                break;

            case R.id.tvOrganic:

                // Without organic categories the tab stays unselected, isOrganic is left unchanged
                // and only the empty-state text is shown.
                if (productsViewModel.getOrganicCatgories() != null) {
                    binding.tvNatural.setBackgroundResource(R.drawable.ic_right_unselected);
                    binding.tvOrganic.setBackgroundResource(R.drawable.ic_left_selected);

                    binding.tvNatural.setTextColor(getResources().getColor(R.color.color_primary));
                    binding.tvOrganic.setTextColor(getResources().getColor(R.color.white));

                    adapter.updateCategory(productsViewModel.getOrganicCatgories());
                    binding.tvNoProductFound.setVisibility(View.GONE);


                    // Example: with organic titles ["Rice", "Tea"] and categoryName "tea", the
                    // case-insensitive match gives pos 1, whose id is then fetched.
                    pos = getCategoryIdFormName(productsViewModel.getOrganicCatgories(), categoryName);
                    productsViewModel.fetchProducts(productsViewModel.getOrganicCatgories().get(pos).getId(), "0", userId, cookie_Id);

                    adapter.setSelectedItem(pos);
                    binding.rvCategory.scrollToPosition(pos);
                    isOrganic = true;

                } else {
                    binding.tvNoProductFound.setVisibility(View.VISIBLE);
                    binding.rvProducts.setVisibility(View.GONE);
                }


                break;
        }

    }

    @Override
    public void onCategoryClick(String category_id, int pos, String catName) {
        // Clearing the arguments makes later category emissions take the no-arguments branch,
        // which reselects by categoryName instead of the id from navigation.
        setArguments(null);
        binding.tvNoProductFound.setVisibility(View.GONE);
        // Remembering the title lets a later tab switch or list re-emission select the same
        // category by name.
        categoryName = catName;
        productsViewModel.fetchProducts(category_id, "0", userId, cookie_Id);
    }

    @Override
    public void onCardClick(Product product) {
        Bundle b = new Bundle();
        // The product id travels to the details screen under the key "category_id".
        b.putString("category_id", product.getProduct_id());
        Navigation.findNavController(getView()).navigate(R.id.action_nav_product_to_productDetailsFragment, b);
    }

    @Override
    public void onFavClick(Product product, int pos) {
        // The clicked position is stored so the addedWishlist observer can update that grid item
        // with the result.
        productsViewModel.addWishlist(userId, cookie_Id, product.getProduct_id());
        adapterPosition = pos;
    }

    @Override
    public void onRefresh() {
        // Only stops the refresh spinner; no data is reloaded.
        binding.swipeContainer.setRefreshing(false);
    }


    /**
     * Returns the index of the last title matching name ignoring case, or 0 when the list is null,
     * name is null or nothing matches; for ["all", "Rice", "rice"] and "RICE" the result is 2.
     */
    public int getCategoryIdFormName(List<Category> catName, String name) {
        int position = 0;
        if (catName != null) {
            for (int i = 0; i < catName.size(); i++) {
                if (catName.get(i).getTitle().equalsIgnoreCase(name)) {
                    position = i;
                }
            }
        }
        return position;
    }

    /**
     * Returns the title of the last category whose id matches ignoring case, or "" when the list
     * is null, id is empty or nothing matches; id itself must be non-null because it is
     * dereferenced before the loop.
     */
    public String getCategoryNameFromId(List<Category> catName, String id) {
        String name = "";
        if (catName != null) {
            if (!id.equalsIgnoreCase("")) {
                for (int i = 0; i < catName.size(); i++) {
                    if (catName.get(i).getId().equalsIgnoreCase(id)) {
                        name = catName.get(i).getTitle();
                    }
                }
            }
        }
        return name;
    }

}
