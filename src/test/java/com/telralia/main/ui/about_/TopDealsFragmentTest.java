/*
 * Opens the top-deals screen and checks that its two sliders and super-deal list match the TopDeal
 * loaded into the shared AboutUsViewModel, then follows taps on banners, slider pages and list
 * rows to the product-details or product-list screens. openTopDeals must run first: it launches,
 * opens the screen, waits until topDealsResult is filled and returns that value, which the tests
 * use as the expected data. Navigation is checked through the current destination id and the
 * arguments of the screen now shown. Product lists are compared with the count from a direct
 * productsListing request.
 */
package com.telralia.main.ui.about_;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;
import com.telralia.AppTestBase;
import com.telralia.R;
import com.telralia.models.response.Product;
import com.telralia.models.response.TopDeal;
import com.telralia.models.response.TopDealsCategoryBanner;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class TopDealsFragmentTest extends AppTestBase {

    /**
     * Fetched again at each call rather than kept, because the screen it is taken from can change
     * after navigation.
     */
    private AboutUsViewModel viewModel() {
        return new ViewModelProvider(screen()).get(AboutUsViewModel.class);
    }

    private TopDeal openTopDeals() {
        launch(null);
        menu(R.id.topDealsFragment);
        assertEquals(R.id.topDealsFragment, nav().getCurrentDestination().getId());
        // The result arrives asynchronously; waiting on the LiveData keeps the test from reading
        // sliders before they are filled.
        waitUntil(() -> viewModel().topDealsResult.getValue() != null);
        return viewModel().topDealsResult.getValue();
    }

    private ViewPager pages(int sliderId) {
        return (ViewPager) ((SliderView) view(sliderId)).getChildAt(0);
    }

    /**
     * After popping back, the test waits for the top-deals result to be present again before
     * touching its views.
     */
    private void back() {
        nav().popBackStack();
        settle();
        waitUntil(() -> viewModel().topDealsResult.getValue() != null);
    }

    @Test
    public void slidersSuperDealsAndATopBannerTap() {
        TopDeal deals = openTopDeals();
        assertEquals(deals.getTopBanner().size(), pages(R.id.imageTopSlider).getAdapter().getCount());
        assertEquals(deals.getCategoryBanner().size(), pages(R.id.imageCategorySlider).getAdapter().getCount());
        assertEquals(deals.getSuperDeal().size(), count(R.id.rvTopBestSeller));

        pages(R.id.imageTopSlider).getChildAt(0).performClick();
        settle();
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        // Detail screens receive the product id under the key "category_id", so that key is what
        // is compared.
        assertEquals(deals.getTopBanner().get(0).getProduct_id(), screen().getArguments().getString("category_id"));
    }

    @Test
    public void foodBannersOpenTheirProductOrCategory() throws Exception {
        TopDeal deals = openTopDeals();
        // The first food banner has category "0", so its tap must open product details; the second
        // has product "0", so it opens its category's product list instead.
        assertEquals("0", deals.getFoodSection().get(0).getCategory_id());
        view(R.id.my_banner_image1).performClick();
        settle();
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        assertEquals(deals.getFoodSection().get(0).getProduct_id(), screen().getArguments().getString("category_id"));

        back();
        assertEquals("0", deals.getFoodSection().get(1).getProduct_id());
        String category = deals.getFoodSection().get(1).getCategory_id();
        view(R.id.my_banner_image2).performClick();
        settle();
        assertEquals(R.id.nav_product, nav().getCurrentDestination().getId());
        // Asks the listing route with the parameters the test expects the screen to send (empty
        // id, the device cookie, filter 0) to learn how many products should appear.
        JsonArray listing = server("productsListing", Map.of("category_id", category, "filter_id", "0", "id", "", "cookie_id", deviceId))
                .getAsJsonArray("result");
        waitUntil(() -> count(R.id.rvProducts) == listing.size());
    }

    @Test
    public void categorySliderTapOpensThatCategorysProducts() throws Exception {
        TopDeal deals = openTopDeals();
        int bakery = 1;
        TopDealsCategoryBanner banner = deals.getCategoryBanner().get(bakery);
        ViewPager pager = pages(R.id.imageCategorySlider);
        // The pager is moved to the second banner without animation and settled, so that page is
        // laid out before it is clicked.
        pager.setCurrentItem(bakery, false);
        settle();
        pager.getChildAt(bakery).performClick();
        settle();
        assertEquals(R.id.nav_product, nav().getCurrentDestination().getId());
        // The category title travels as "cat_Name", and the banner's link serves as the category
        // id for the listing request.
        assertEquals(banner.getCategoryTitle(), screen().getArguments().getString("cat_Name"));
        JsonArray listing = server("productsListing", Map.of("category_id", banner.getLink(), "filter_id", "0", "id", "", "cookie_id", deviceId))
                .getAsJsonArray("result");
        waitUntil(() -> count(R.id.rvProducts) == listing.size());
    }

    @Test
    public void superDealWishlistTapIsKeptAndARowTapOpensDetails() throws Exception {
        TopDeal deals = openTopDeals();
        Product product = deals.getSuperDeal().get(1);
        clickRow(R.id.rvTopBestSeller, 1, R.id.ivfav);
        // The tap updates the Product object held in the loaded result, so the test polls that
        // object rather than a view.
        waitUntil(() -> product.getIsWishlistAdded() == 1);
        JsonObject wishlist = server("getWishlist", Map.of("id", "", "cookie_id", deviceId));
        assertEquals(product.getProduct_id(), wishlist.getAsJsonArray("result").get(0).getAsJsonObject().get("product_id").getAsString());
        // A second tap under a server error must leave the flag at 1, so a failed toggle is not
        // applied locally.
        withServerError(() -> clickRow(R.id.rvTopBestSeller, 1, R.id.ivfav));
        assertEquals(1, product.getIsWishlistAdded());

        // The same row, clicked with 0 in place of a child id, must open details for that product.
        clickRow(R.id.rvTopBestSeller, 1, 0);
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        assertEquals(product.getProduct_id(), screen().getArguments().getString("category_id"));
    }

    @Test
    public void aResultWithTwoFoodBannersAndNoTopBannersShowsAndTheThirdBannerDoesNothing() {
        openTopDeals();
        // Replaces the loaded result with one that has no topBanner and only two food banners, so
        // the top slider must hide and the third banner slot has no data behind it.
        viewModel().topDealsResult.setValue(new Gson().fromJson("{superDeal:[], categoryBanner:[],"
                + " foodSection:[{product_id:'10', category_id:'0'}, {product_id:'0', category_id:'3'}]}", TopDeal.class));
        settle();
        assertEquals(View.GONE, view(R.id.imageTopSlider).getVisibility());
        view(R.id.my_banner_image3).performClick();
        settle();
        // The third banner's tap leaves the screen on top deals, while the first banner still
        // opens details.
        assertEquals(R.id.topDealsFragment, nav().getCurrentDestination().getId());
        view(R.id.my_banner_image1).performClick();
        settle();
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void anErrorStatusHidesTheSpinner() throws Exception {
        launch(null);
        // The screen is opened inside the error block, so its first load is the one that fails.
        withServerError(() -> menu(R.id.topDealsFragment));
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
    }
}
