/*
 * Robolectric tests of the home screen, each launching the app and comparing the views with what
 * HomeViewModel holds. They cover the banner slider, the category grid with All first, the best
 * seller row and the featured row that switches between natural and organic lists. They also cover
 * the popup message, the saved cart and strip messages, and taps that change the wishlist or open
 * a category or product. Several tests push values straight into the view model's live data to
 * drive its observers without a server reply.
 */
package com.telralia.main.ui.home;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.telralia.AppTestBase;
import com.telralia.R;
import com.telralia.main.ui.adapters.ProductCategoryRVAdapter;
import com.telralia.models.response.FeatureProductResult;
import com.telralia.models.response.Message;
import com.telralia.models.response.Product;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeFragmentTest extends AppTestBase {

    private HomeViewModel viewModel() {
        return new ViewModelProvider(screen()).get(HomeViewModel.class);
    }

    @Test
    public void bannerSliderShowsTheStandInsBanners() {
        launch(null);
        SliderView slider = view(R.id.imageSlider);
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals(3, viewModel().bannerList.getValue().size());
        // The slider's first child is cast to a ViewPager, whose adapter count is taken as the
        // number of banner pages.
        ViewPager pages = (ViewPager) slider.getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
    }

    @Test
    public void categoryGridStartsWithAllThenTheNaturalCategories() {
        launch(null);
        RecyclerView grid = view(R.id.rvCateegory);
        assertTrue(grid.getAdapter() instanceof ProductCategoryRVAdapter);
        // The row count includes the All entry at position 0, so more than one row means real
        // categories follow it.
        assertEquals(viewModel().categoryList.getValue().size(), count(R.id.rvCateegory));
        assertEquals("All", viewModel().categoryList.getValue().get(0).getTitle());
        assertTrue(count(R.id.rvCateegory) > 1);
    }

    @Test
    public void bestSellersFillTheirRow() {
        launch(null);
        assertTrue(count(R.id.rvBestSeller) > 0);
        assertEquals(viewModel().productList.getValue().size(), count(R.id.rvBestSeller));
    }

    @Test
    public void featuredRowSwitchesBetweenNaturalAndOrganic() {
        launch(null);
        FeatureProductResult featured = viewModel().featureproductList.getValue();
        // One list view serves both groups; each label tap swaps its contents, checked by
        // switching away and back.
        assertEquals(featured.getNatural().size(), count(R.id.rvFeaturedProduct));
        view(R.id.text_Organic).performClick();
        assertEquals(featured.getOrganic().size(), count(R.id.rvFeaturedProduct));
        view(R.id.text_Natural).performClick();
        assertEquals(featured.getNatural().size(), count(R.id.rvFeaturedProduct));
    }

    @Test
    public void anEmptyFeaturedListShowsNoProductFound() {
        launch(null);
        // The organic list is cleared in place with no new value posted, so the change is only
        // seen when the organic label is tapped next.
        viewModel().featureproductList.getValue().getOrganic().clear();
        view(R.id.text_Organic).performClick();
        assertEquals(View.VISIBLE, view(R.id.tvNoProductFound).getVisibility());
        assertEquals(View.GONE, view(R.id.rvFeaturedProduct).getVisibility());
        view(R.id.text_Natural).performClick();
        assertEquals(View.GONE, view(R.id.tvNoProductFound).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.rvFeaturedProduct).getVisibility());
    }

    @Test
    public void popupShowsOnlyWhenActiveAndNotEmpty() {
        launch(null);
        // The stand-in's home message is inactive, so none showed on start.
        assertNull(ShadowDialog.getLatestDialog());
        // Active with empty text, then inactive with text, must each show no dialog; only an
        // active message with text shows one, whose message view holds that text.
        viewModel().homeMessage.setValue(message("1", ""));
        assertNull(ShadowDialog.getLatestDialog());
        viewModel().homeMessage.setValue(message("0", "Closed today"));
        assertNull(ShadowDialog.getLatestDialog());
        viewModel().homeMessage.setValue(message("1", "Open till 9"));
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Open till 9", ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void cartAndStripMessagesAreSavedAndTheStripShows() {
        launch(null);
        // Launch is expected to store these flags and texts in shared preferences, and the strip
        // view shows the saved stripe_mssage text.
        assertEquals("1", pref("is_cart_mssage"));
        assertEquals("Orders above 499 ship free.", pref("cart_mssage"));
        assertEquals("1", pref("is_strip_message"));
        TextView strip = view(R.id.MarqueeText);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(pref("stripe_mssage"), strip.getText().toString());
    }

    @Test
    public void wishlistTapIsKeptByTheStandInAndShownOnTheRow() throws Exception {
        launch(null);
        Product product = viewModel().productList.getValue().get(0);
        // The before value lets the wait end on any change; the asserts then require that the tap
        // added the product and that the server's wishlist agrees.
        int before = product.getIsWishlistAdded();
        clickRow(R.id.rvBestSeller, 0, R.id.ivfav);
        waitUntil(() -> product.getIsWishlistAdded() != before);
        JsonObject wishlist = server("getWishlist", Map.of("id", "", "cookie_id", deviceId));
        boolean kept = wishlist.getAsJsonArray("result").toString().contains("\"product_id\":\"" + product.getProduct_id() + "\"");
        assertEquals(product.getIsWishlistAdded() == 1, kept);
        assertEquals(1, product.getIsWishlistAdded());
        // A second tap that fails on the server must leave the product marked as added.
        withServerError(() -> clickRow(R.id.rvBestSeller, 0, R.id.ivfav));
        assertEquals(1, product.getIsWishlistAdded());
    }

    @Test
    public void categoryTapOpensItsProducts() throws Exception {
        launch(null);
        String title = viewModel().categoryList.getValue().get(1).getTitle();
        String id = viewModel().categoryList.getValue().get(1).getId();
        clickRow(R.id.rvCateegory, 1, 0);
        assertEquals(R.id.nav_product, nav().getCurrentDestination().getId());
        assertEquals(title, screen().getArguments().getString("cat_Name"));
        // Asks the server for the same listing with filter 0 and waits until the product list
        // shows that many rows.
        int listed = server("productsListing", Map.of("category_id", id, "filter_id", "0", "id", "", "cookie_id", deviceId)).getAsJsonArray("result").size();
        waitUntil(() -> count(R.id.rvProducts) == listed);
    }

    @Test
    public void productTapOpensItsDetails() {
        launch(null);
        Product product = viewModel().productList.getValue().get(0);
        clickRow(R.id.rvBestSeller, 0, 0);
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        // The details screen receives the product id under the category_id key.
        assertEquals(product.getProduct_id(), screen().getArguments().getString("category_id"));
    }

    /**
     * Builds a Message through Gson so isActive and message are set the same way a server reply
     * would set them.
     */
    private static Message message(String active, String text) {
        return new com.google.gson.Gson().fromJson("{\"isActive\":\"" + active + "\",\"message\":\"" + text + "\"}", Message.class);
    }
}
