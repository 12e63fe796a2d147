/*
 * Builds the home screen: it reads the stored user id and the device's ANDROID_ID, asks
 * HomeViewModel for banners, categories, best-seller and featured products, and binds three
 * RecyclerViews and an auto-cycling image slider to adapters. Results arrive asynchronously
 * through the LiveData observers that Observe() registers, and each observer feeds an adapter, the
 * marquee or SharedPreference. Product and category clicks navigate away with a Bundle. A
 * favourite click calls addWishlist and stores the row and source list in fields, so the
 * addedWishlist observer later knows which adapter row to update. The Organic and Natural tabs
 * swap between two featured lists that the ViewModel derives from one cached result.
 */
package com.telralia.main.ui.home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.R;
import com.telralia.databinding.FragmentHomeBinding;
import com.telralia.main.ui.BaseFragment;
import com.telralia.main.ui.adapters.FeatureProductRVAdapter;
import com.telralia.main.ui.adapters.ProductCategoryRVAdapter;
import com.telralia.main.ui.adapters.ProductRVAdapter;
import com.telralia.main.ui.adapters.SliderPagerAdapter;
import com.telralia.main.ui.adapters.The_Slide_items_Pager_Adapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.request.MessageEvent;
import com.telralia.models.response.Banner;
import com.telralia.models.response.Category;
import com.telralia.models.response.Product;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ProductRVAdapter.OnItemClickListner, ProductCategoryRVAdapter.OnItemClickListenr, SliderPagerAdapter.OnSliderImageClickListener, FeatureProductRVAdapter.OnItemClickListner {

    private HomeViewModel homeViewModel;
    FragmentHomeBinding binding;

    private ProductRVAdapter adapter;
    private The_Slide_items_Pager_Adapter itemsPager_adapter;
    List<Banner> bannerList;

    private Timer timer;
    private SharedPreference preference;
    private ProductCategoryRVAdapter categoryRVAdapter;
    private FeatureProductRVAdapter featureProductRVAdapter;
    /**
     * Set only in onFavClick, before the wishlist reply arrives; from 0 routes the reply to the
     * best-seller adapter and 1 to the featured adapter, so only the latest favourite click is
     * tracked.
     */
    private int adapterPosition = 0;
    private int from = 0;
    private SliderPagerAdapter sliderPagerAdapter;
    /**
     * Empty means no stored user; cookie_id is the ANDROID_ID and is sent with every product and
     * wishlist request alongside it.
     */
    private String userId = "";
    private String cookie_id = "";


    /**
     * The ViewModel must exist before the fetches, and the adapters before Observe(), because the
     * observer lambdas dereference them; LiveData hands the latest value to observers added later,
     * so registering after enqueueing loses nothing.
     */
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        preference = new SharedPreference();
        View root = binding.getRoot();

        // Scoped to this fragment, so the ViewModel and its cached lists survive configuration
        // changes but not removal of the fragment.
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        getActivity().setTitle("");

        // getValue can return null when nothing was saved; normalising to "" keeps the later
        // equalsIgnoreCase check and the request bodies non-null.
        userId = preference.getValue(getActivity(), "user_id");
        if (userId == null)
            userId = "";

        cookie_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        // Offline only a toast is shown and the lists stay empty until a swipe refresh, which
        // refetches without checking connectivity.
        if (isNetworkConnected(getActivity())) {
            homeViewModel.fetchBanner();
            homeViewModel.fetchCategory();
            homeViewModel.fetchBestSellerProduct(userId, cookie_id);
            homeViewModel.fetchFeatureProduct(userId, cookie_id, "1");
        } else
            showToast(getActivity().getResources().getString(R.string.no_internet));


        // All requests share this flag, each setting it true on start and false on its own
        // completion, so the spinner follows whichever call changed it last.
        homeViewModel.progress.observe(
                getViewLifecycleOwner(), aBoolean -> binding.progressCircular.setVisibility((aBoolean) ? View.VISIBLE : View.GONE)
        );

        binding.rvCateegory.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        categoryRVAdapter = new ProductCategoryRVAdapter(getActivity(), this);
        binding.rvCateegory.setAdapter(categoryRVAdapter);

        binding.rvBestSeller.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new ProductRVAdapter(getActivity(), this);
        binding.rvBestSeller.setAdapter(adapter);

        binding.rvFeaturedProduct.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        featureProductRVAdapter = new FeatureProductRVAdapter(getActivity(), this);
        binding.rvFeaturedProduct.setAdapter(featureProductRVAdapter);


        binding.rvBestSeller.setHasFixedSize(true);
        binding.rvFeaturedProduct.setHasFixedSize(true);
        binding.rvCateegory.setHasFixedSize(true);

        // Natural starts selected, matching the featured observer, which always loads the Natural
        // list.
        binding.textOrganic.setTextColor(getActivity().getResources().getColor(R.color.gray_dark));
        binding.textNatural.setTextColor(getActivity().getResources().getColor(R.color.color_primary));

        binding.textOrganicLine.setVisibility(View.INVISIBLE);
        binding.textNaturalLine.setVisibility(View.VISIBLE);

        binding.textNatural.setOnClickListener(this);
        binding.textOrganic.setOnClickListener(this);
        binding.swipeContainer.setOnRefreshListener(this);

        sliderPagerAdapter = new SliderPagerAdapter(getActivity(), this);
        binding.imageSlider.setSliderAdapter(sliderPagerAdapter);
        binding.imageSlider.setVisibility(View.VISIBLE);

        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM); // set indicator animation
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
        binding.imageSlider.setIndicatorSelectedColor(getResources().getColor(R.color.color_primary));
        binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        // Slides advance every five seconds, and the infinite adapter wraps from the last banner
        // back to the first.
        binding.imageSlider.setScrollTimeInSec(5);
        binding.imageSlider.setInfiniteAdapterEnabled(true);
        binding.imageSlider.setSliderAnimationDuration(1); // Slide animation duration
        binding.imageSlider.startAutoCycle();

        Observe();

        // MessageEvent subscribers receive "Show" when a user id is stored and "Hide" otherwise.
        if (userId != null && !userId.equalsIgnoreCase(""))
            EventBus.getDefault().post(new MessageEvent("Show"));
        else
            EventBus.getDefault().post(new MessageEvent("Hide"));

        return root;

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Observers use the view lifecycle owner, so they detach when the view is destroyed and never
     * run against the nulled binding; if one registration throws, the empty catch leaves the
     * observers after it unregistered.
     */
    public void Observe() {

        binding.swipeContainer.setRefreshing(false);
        try {
            // The server list replaces the adapter contents wholesale, including a null result.
            homeViewModel.productList.observe(getViewLifecycleOwner(), product -> {
                adapter.updateProduct(product);
            });

            // The delivered value is used only as a non-null signal; the adapter gets the Natural
            // list through getFeatureNatural, even when the Organic tab is the one selected.
            homeViewModel.featureproductList.observe(getViewLifecycleOwner(), fproduct -> {
                if (fproduct != null) {
                    featureProductRVAdapter.updateProduct(homeViewModel.getFeatureNatural());
                }
            });


            homeViewModel.categoryList.observe(getViewLifecycleOwner(), category -> {
                // A synthetic "All" category with id "0" is inserted at index 0 of the list object
                // held by the LiveData itself, once, so a list delivered again keeps one.
                Category category1 = new Category("0", "All", "");
                // The isEmpty test comes first so get(0) never runs on an empty list; for example,
                // server [Fruit id 5] becomes [All id 0, Fruit], and a redelivered list already
                // starting with id "0" is left alone; add requires the list to be mutable.
                if (category.isEmpty() || !category.get(0).getId().equals("0"))
                    category.add(0, category1);
                categoryRVAdapter.updateCategory(category);
            });

            homeViewModel.bannerList.observe(getViewLifecycleOwner(), banners -> {
                // isAdded guards getActivity(), which returns null once the fragment is detached.
                if (isAdded()) {
                    getActivity().runOnUiThread(() -> initSlider(banners));
                }

            });

            // True or false comes straight from the server flag; the row updated is whatever
            // onFavClick stored last.
            homeViewModel.addedWishlist.observe(getViewLifecycleOwner(), addWishlistResults -> {
                if (from == 0)
                    adapter.updateFav(adapterPosition, addWishlistResults);
                if (from == 1)
                    featureProductRVAdapter.updateFav(adapterPosition, addWishlistResults);

            });
            // Only an active message with non-empty text pops up; because LiveData replays its
            // last value, a recreated view shows the same popup again.
            homeViewModel.homeMessage.observe(getViewLifecycleOwner(), messages -> {
                if (messages.getIsActive().equalsIgnoreCase("1")) {
                    if (!messages.getMessage().equalsIgnoreCase(""))
                        showPopup("TelraLia", messages.getMessage());
                }
            });
            // An active message with text saves both the flag and the text, while an inactive one
            // saves only the flag, so the previously stored text remains.
            homeViewModel.cartMessage.observe(getViewLifecycleOwner(), messages -> {
                if (messages != null) {
                    if (messages.getIsActive().equalsIgnoreCase("1")) {
                        if (!messages.getMessage().equalsIgnoreCase("")) {
                            preference.save(getActivity(), "is_cart_mssage", messages.getIsActive());
                            preference.save(getActivity(), "cart_mssage", messages.getMessage());
                        }
                    } else {
                        preference.save(getActivity(), "is_cart_mssage", messages.getIsActive());
                    }
                }
            });

            // The same rule as the cart message, plus the marquee; setSelected(true) is what lets
            // a marquee TextView scroll.
            homeViewModel.stripMessage.observe(getViewLifecycleOwner(), messages -> {
                if (messages != null) {
                    if (messages.getIsActive().equalsIgnoreCase("1")) {
                        if (!messages.getMessage().equalsIgnoreCase("")) {
                            preference.save(getActivity(), "is_strip_message", messages.getIsActive());
                            preference.save(getActivity(), "stripe_mssage", messages.getMessage());
                            binding.MarqueeText.setText(messages.getMessage());
                            binding.MarqueeText.setVisibility(View.VISIBLE);
                            binding.MarqueeText.setSelected(true);
                        }
                    } else {
                        preference.save(getActivity(), "is_strip_message", messages.getIsActive());
                        binding.MarqueeText.setVisibility(View.GONE);
                    }

                }
            });


        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy held by the binding; the view-bound observers are already
        // detached by this point.
        binding = null;
    }

    @Override
    public void onRefresh() {
        // The swipe indicator is cleared at once, and the shared progress circle shows loading
        // instead.
        binding.swipeContainer.setRefreshing(false);
        homeViewModel.fetchBanner();
        homeViewModel.fetchCategory();
        homeViewModel.fetchBestSellerProduct(userId, cookie_id);
        homeViewModel.fetchFeatureProduct(userId, cookie_id, "1");

    }

    /**
     * Each tab reads its list through the ViewModel getter, which re-derives it from the latest
     * featured result; a null or empty list hides the RecyclerView and shows the no-product text
     * instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_Organic:
                if (homeViewModel.getFeatureOrganic() != null && homeViewModel.getFeatureOrganic().size() > 0) {
                    binding.tvNoProductFound.setVisibility(View.GONE);
                    binding.rvFeaturedProduct.setVisibility(View.VISIBLE);
                    featureProductRVAdapter.updateProduct(homeViewModel.getFeatureOrganic());
                } else {
                    binding.tvNoProductFound.setVisibility(View.VISIBLE);
                    binding.rvFeaturedProduct.setVisibility(View.GONE);
                }
                binding.textOrganic.setTextColor(getActivity().getResources().getColor(R.color.color_primary));
                binding.textNatural.setTextColor(getActivity().getResources().getColor(R.color.gray_dark));
                binding.textOrganicLine.setVisibility(View.VISIBLE);
                binding.textNaturalLine.setVisibility(View.INVISIBLE);
                break;
            case R.id.text_Natural:
                if (homeViewModel.getFeatureNatural() != null && homeViewModel.getFeatureNatural().size() > 0) {
                    binding.tvNoProductFound.setVisibility(View.GONE);
                    binding.rvFeaturedProduct.setVisibility(View.VISIBLE);
                    featureProductRVAdapter.updateProduct(homeViewModel.getFeatureNatural());
                } else {
                    binding.tvNoProductFound.setVisibility(View.VISIBLE);
                    binding.rvFeaturedProduct.setVisibility(View.GONE);
                }
                binding.textOrganic.setTextColor(getActivity().getResources().getColor(R.color.gray_dark));
                binding.textNatural.setTextColor(getActivity().getResources().getColor(R.color.color_primary));
                binding.textOrganicLine.setVisibility(View.INVISIBLE);
                binding.textNaturalLine.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    /**
     * The product id goes under the key "category_id", which the destination has to read by that
     * key.
     */
    @Override
    public void onProductClick(Product product, int position) {

        Bundle b = new Bundle();
        b.putString("category_id", product.getProduct_id());
        Navigation.findNavController(getView()).navigate(R.id.action_nav_home_to_productDetailsFragment, b);
    }

    @Override
    public void onFavClick(Product product, int pos, int type) {

        homeViewModel.addWishlist(userId, cookie_id, product.getProduct_id());
        adapterPosition = pos;
        from = type;
    }

    @Override
    public void onCategorySelected(String category_id, String filter_id, int position, String cat_Name) {
        // The destination receives the category id under "cat_id" and the name under "cat_Name".
        Bundle b = new Bundle();
        b.putString("cat_id", category_id);
        b.putString("cat_Name", cat_Name);
        Navigation.findNavController(getView()).navigate(R.id.action_nav_home_to_nav_product, b);

    }


    @Override
    public void onSliderImageClick(String activityId) {

    }

    /**
     * Replaces the slider's banner list; it is called on the UI thread through the observer.
     */
    final void initSlider(List<Banner> sliderList) {
        sliderPagerAdapter.updateSlider(sliderList);
    }


    /**
     * TimerTask runs on a timer thread, so it checks isAdded and then moves the pager change to
     * the UI thread; for example, with three banners, item 2 goes back to 0 and item 1 goes to 2.
     */
    public class The_slide_timer extends TimerTask {
        public void run() {
            if (isAdded()) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        // advance the pager, wrapping back to the first banner
                        if (binding.myPager.getCurrentItem() < bannerList.size() - 1) {
                            binding.myPager.setCurrentItem(binding.myPager.getCurrentItem() + 1);
                        } else {
                            binding.myPager.setCurrentItem(0);
                        }
                    }
                });
            }
        }

    }

    /**
     * Non-cancelable, so only OK dismisses it; it needs a live activity, which the observers that
     * call it guarantee.
     */
    public void showPopup(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMessage(msg)
                .setCancelable(false)

                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }


}
