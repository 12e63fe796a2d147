/*
 * Builds the top-deals screen from one AboutUsViewModel result, reading the stored user and device
 * ids, requesting the deals and rendering them when they arrive. That result fills four areas: a
 * horizontal super-deal list, three fixed food banners, a top banner slider and a category banner
 * slider. The two slider adapters are configured once in onCreateView and only receive new lists
 * from the observer. Taps on banners, slides and products navigate to the product list or product
 * details. Favourite taps call the view model's wishlist request and record which row to refresh
 * when its result comes back through the observer set in onViewCreated.
 */
package com.telralia.main.ui.about_;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.databinding.FragmentTopDealsBinding;
import com.telralia.main.ui.adapters.ShopProductAdapter;
import com.telralia.main.ui.adapters.TopDealFoodAdapter;
import com.telralia.main.ui.adapters.TopDealPagerAdapter;
import com.telralia.main.ui.adapters.TopPagerAdapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.Product;
import com.telralia.models.response.TopDealsBanner;
import com.telralia.models.response.TopDealsCategoryBanner;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

public class TopDealsFragment extends Fragment implements TopDealPagerAdapter.onSliderImageClickListener, ShopProductAdapter.OnItemClickListener, TopPagerAdapter.OnItemClickListner, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created once in onCreateView and refilled by initSlider whenever a result carries top
     * banners.
     */
    TopPagerAdapter topPagerAdapter;
    TopDealPagerAdapter topDealPagerAdapter;
    /**
     * Replaced by a new instance on every deals result, so the wishlist observer always updates
     * the adapter currently shown.
     */
    ShopProductAdapter shopProductAdapter;
    TopDealFoodAdapter topDealFoodAdapter;
    private AboutUsViewModel mViewModel;
    private FragmentTopDealsBinding binding;
    private SharedPreference preference;
    private List<TopDealsBanner> topbannerList;
    private List<TopDealsCategoryBanner> bannerList;
    /**
     * Filled from SharedPreference under the keys "user_id" and "device_id", then passed to both
     * the deals fetch and every wishlist request.
     */
    private String user_id = "";
    private String varient_id = "";
    private int position = 0;
    /**
     * Shared state between onFavClick and the wishlist observer: the row position and type of the
     * latest favourite tap. A second tap before the first result arrives overwrites them.
     */
    private int adapterPositions = 0;
    private String android_id = "";
    private int from = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTopDealsBinding.inflate(inflater, container, false);
        mViewModel = new ViewModelProvider(this).get(AboutUsViewModel.class);
        View root = binding.getRoot();
        preference = new SharedPreference();
        android_id = preference.getValue(getActivity(), "device_id");
        user_id = preference.getValue(getActivity(), "user_id");

        //get top deals data
        mViewModel.fetchTopDeals(user_id, android_id);
        binding.swipeContainer.setOnRefreshListener(this);

        mViewModel.progress.observe(getViewLifecycleOwner(), isLoading -> binding.progressCircular.setVisibility(isLoading ? View.VISIBLE : View.GONE));

        // Everything inside runs per emission, so layout manager, adapter and click handlers are
        // rebuilt each time new deals arrive.
        mViewModel.topDealsResult.observe(getViewLifecycleOwner(), topdeallist -> {
            binding.rvTopBestSeller.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            shopProductAdapter = new ShopProductAdapter(getActivity(), topdeallist.getSuperDeal(), this);
            binding.rvTopBestSeller.setAdapter(shopProductAdapter);

            // The three banner images are loaded only when the food section has exactly three
            // entries; any other count leaves the images as they were.
            if(topdeallist.getFoodSection().size() == 3){
                Glide.with(getActivity()).load("https://shop.example/uploads/top_deals/"+topdeallist.getFoodSection().get(0).getBannerImg()).into(binding.myBannerImage1);
                Glide.with(getActivity()).load("https://shop.example/uploads/top_deals/"+topdeallist.getFoodSection().get(1).getBannerImg()).into(binding.myBannerImage2);
                Glide.with(getActivity()).load("https://shop.example/uploads/top_deals/"+topdeallist.getFoodSection().get(2).getBannerImg()).into(binding.myBannerImage3);
            }
            // These handlers are attached whatever the count; a banner with no entry of its own
            // does nothing.
            binding.myBannerImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b1 = new Bundle();
                    // A banner's target is chosen by its entry: a product id other than "0" opens
                    // product details, otherwise a category id other than "0" opens the product
                    // list. For example product_id "0" with category_id "12" opens the product
                    // list for 12, and "0" in both does nothing.
                    if(topdeallist.getFoodSection().size() > 0 && (topdeallist.getFoodSection().get(0).getProduct_id() != null || topdeallist.getFoodSection().get(0).getCategory_id() != null)){
                        if(topdeallist.getFoodSection().get(0).getProduct_id() != null && !topdeallist.getFoodSection().get(0).getProduct_id().equalsIgnoreCase("0")){
                            b1.putString("category_id", topdeallist.getFoodSection().get(0).getProduct_id());
                            Navigation.findNavController(getView()).navigate(R.id.action_topDealsFragment_to_productDetailsFragment, b1);
                        }else if(topdeallist.getFoodSection().get(0).getCategory_id() != null && !topdeallist.getFoodSection().get(0).getCategory_id().equalsIgnoreCase("0")){
                            b1.putString("category_id", topdeallist.getFoodSection().get(0).getCategory_id());
                            Navigation.findNavController(getView()).navigate(R.id.action_topDealsFragment_to_nav_product, b1);
                        }
                    }
                }
            });
            binding.myBannerImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b1 = new Bundle();
                    // Same rule as the first banner, applied to the second entry, guarded by size
                    // > 1.
                    if(topdeallist.getFoodSection().size() > 1 && (topdeallist.getFoodSection().get(1).getProduct_id() != null || topdeallist.getFoodSection().get(1).getCategory_id() != null)){
                        if(topdeallist.getFoodSection().get(1).getProduct_id() != null && !topdeallist.getFoodSection().get(1).getProduct_id().equalsIgnoreCase("0")){
                            b1.putString("category_id", topdeallist.getFoodSection().get(1).getProduct_id());
                            Navigation.findNavController(getView()).navigate(R.id.action_topDealsFragment_to_productDetailsFragment, b1);
                        }else if(topdeallist.getFoodSection().get(1).getCategory_id() != null && !topdeallist.getFoodSection().get(1).getCategory_id().equalsIgnoreCase("0")){
                            b1.putString("category_id", topdeallist.getFoodSection().get(1).getCategory_id());
                            Navigation.findNavController(getView()).navigate(R.id.action_topDealsFragment_to_nav_product, b1);
                        }
                    }
                }
            });
            binding.myBannerImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b1 = new Bundle();
                    // Same rule again for the third entry, guarded by size > 2.
                    if(topdeallist.getFoodSection().size() > 2 && (topdeallist.getFoodSection().get(2).getProduct_id() != null || topdeallist.getFoodSection().get(2).getCategory_id() != null)){
                        if(topdeallist.getFoodSection().get(2).getProduct_id() != null && !topdeallist.getFoodSection().get(2).getProduct_id().equalsIgnoreCase("0")){
                            b1.putString("category_id", topdeallist.getFoodSection().get(2).getProduct_id());
                            Navigation.findNavController(getView()).navigate(R.id.action_topDealsFragment_to_productDetailsFragment, b1);
                        }else if(topdeallist.getFoodSection().get(2).getCategory_id() != null && !topdeallist.getFoodSection().get(2).getCategory_id().equalsIgnoreCase("0")){
                            b1.putString("category_id", topdeallist.getFoodSection().get(2).getCategory_id());
                            Navigation.findNavController(getView()).navigate(R.id.action_topDealsFragment_to_nav_product, b1);
                        }
                    }
                }
            });
            topbannerList = topdeallist.getTopBanner();
            // The top slider is shown only for a non-empty banner list; a null or empty list hides
            // it.
            if (binding.imageTopSlider != null && topdeallist != null) {
                if (topbannerList != null && topbannerList.size() > 0) {
                    initSlider(topbannerList);
                    binding.imageTopSlider.setVisibility(View.VISIBLE);
                } else {
                    binding.imageTopSlider.setVisibility(View.GONE);
                }
            }

            bannerList = topdeallist.getCategoryBanner();
            // A null category list skips this block, so the slider keeps the VISIBLE state set
            // during onCreateView; an empty list hides it.
            if (binding.imageCategorySlider != null && bannerList != null) {
                if (bannerList.size() > 0) {
                    initSlider1(bannerList);
                    binding.imageCategorySlider.setVisibility(View.VISIBLE);
                } else {
                    binding.imageCategorySlider.setVisibility(View.GONE);
                }
            }
        });
        //set top banner
        topPagerAdapter = new TopPagerAdapter(getActivity(), this);
        // The slider is made visible before any data arrives; the deals observer then shows or
        // hides it depending on the banner list.
        binding.imageTopSlider.setSliderAdapter(topPagerAdapter);
        binding.imageTopSlider.setVisibility(View.VISIBLE);
        binding.imageTopSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.imageTopSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageTopSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
        binding.imageTopSlider.setIndicatorSelectedColor(getResources().getColor(R.color.color_primary));
        binding.imageTopSlider.setIndicatorUnselectedColor(Color.GRAY);
        // Slides advance every 5 seconds and wrap around because the infinite adapter is enabled.
        binding.imageTopSlider.setScrollTimeInSec(5);
        binding.imageTopSlider.setInfiniteAdapterEnabled(true);
        binding.imageTopSlider.setSliderAnimationDuration(1);
        binding.imageTopSlider.startAutoCycle();

        //set category banner
        topDealPagerAdapter = new TopDealPagerAdapter(getActivity(), this);
        // Configured the same way as the top slider, but fed category banners through
        // topDealPagerAdapter.
        binding.imageCategorySlider.setSliderAdapter(topDealPagerAdapter);
        binding.imageCategorySlider.setVisibility(View.VISIBLE);
        binding.imageCategorySlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.imageCategorySlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageCategorySlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
        binding.imageCategorySlider.setIndicatorSelectedColor(getResources().getColor(R.color.color_primary));
        binding.imageCategorySlider.setIndicatorUnselectedColor(Color.GRAY);
        binding.imageCategorySlider.setScrollTimeInSec(5);
        binding.imageCategorySlider.setInfiniteAdapterEnabled(true);
        binding.imageCategorySlider.setSliderAnimationDuration(1);
        binding.imageCategorySlider.startAutoCycle();
        return root;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wishlist results are matched to the row by the adapterPositions stored in onFavClick.
        // Both type values 0 and 1 update the super-deal adapter.
        mViewModel.addedWishlist.observe(getViewLifecycleOwner(), addWishlistResults -> {
            if (from == 0) {
                shopProductAdapter.updateFav(adapterPositions, addWishlistResults);
            }
            if (from == 1) {
                shopProductAdapter.updateFav(adapterPositions, addWishlistResults);
            }

        });
    }

    /**
     * Category slide taps pass the category id and name under "cat_id" and "cat_Name" to the
     * product list.
     */
    @Override
    public void onImageClick(String category_id, String filter_id, int position, String cat_Name) {
        Bundle b = new Bundle();
        b.putString("cat_id", category_id);
        b.putString("cat_Name", cat_Name);
        Navigation.findNavController(getView()).navigate(R.id.action_topDealsFragment_to_nav_product, b);
    }

    private void initSlider1(List<TopDealsCategoryBanner> bannerList) {
        topDealPagerAdapter.updateSlider(bannerList);
    }

    private void initSlider(List<TopDealsBanner> topbannerList) {
        topPagerAdapter.updateSliderBanner(topbannerList);
    }

    /**
     * Product details receive the product id under the key "category_id", the same key the banner
     * handlers use.
     */
    @Override
    public void onSuperDealClick(Product item, int pos) {
        Bundle b = new Bundle();
        b.putString("category_id", item.getProduct_id());
        Navigation.findNavController(getView()).navigate(R.id.action_topDealsFragment_to_productDetailsFragment, b);
    }

    /**
     * Starts the wishlist request, then stores the row position and type for the observer in
     * onViewCreated to use when the result comes back.
     */
    @Override
    public void onFavClick(Product item, int adapterPosition, int type) {
        mViewModel.addWishlist(user_id, android_id, item.getProduct_id());
        this.adapterPositions = adapterPosition;
        this.from = type;
    }

    @Override
    public void onTopDealClick(String categoryId) {
        Bundle b = new Bundle();
        b.putString("category_id", categoryId);
        Navigation.findNavController(getView()).navigate(R.id.action_topDealsFragment_to_productDetailsFragment, b);
    }

    @Override
    public void onRefresh() {
        binding.swipeContainer.setRefreshing(false);
    }
}
