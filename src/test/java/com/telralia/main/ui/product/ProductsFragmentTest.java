/*
 * Drives the products screen through the base class's UI helpers and checks that the grid,
 * category chips, organic and natural tabs, a notification deep link, the wishlist and error
 * handling match what the server returns. Each test launches the app, reaches the products
 * destination, then compares the ProductsViewModel's LiveData and the RecyclerView contents with
 * listings fetched from the same server endpoints. viewModel() resolves against whatever fragment
 * is current, so it is only meaningful once navigation has put the products screen up.
 * waitForProductsOf, shownIds and chipSelected are the shared checks, with waitForProductsOf tying
 * the expected id order to both the view model list and the adapter row count.
 */
package com.telralia.main.ui.product;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telralia.AppTestBase;
import com.telralia.R;
import com.telralia.models.response.Categories;
import com.telralia.models.response.Category;
import com.telralia.models.response.Notification;
import com.telralia.models.response.Product;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ProductsFragmentTest extends AppTestBase {

    /**
     * The provider is scoped to screen(), so each call returns the model owned by the current
     * fragment; calling it before the products screen shows gets a different owner's instance.
     */
    private ProductsViewModel viewModel() {
        return new ViewModelProvider(screen()).get(ProductsViewModel.class);
    }

    /** Waits until the grid shows what the stand-in lists for the category. */
    private void waitForProductsOf(String categoryId) throws Exception {
        // The listing is requested with filter "0", an empty user id and the device's cookie id,
        // and the order of its "result" array is the order the grid is expected to show.
        JsonArray listing = server("productsListing", Map.of("category_id", categoryId, "filter_id", "0", "id", "", "cookie_id", deviceId))
                .getAsJsonArray("result");
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < listing.size(); i++) expected.add(listing.get(i).getAsJsonObject().get("product_id").getAsString());
        // Both conditions are needed because LiveData can change before the RecyclerView lays out
        // its rows; with three listed ids the wait ends only when shownIds returns those three in
        // the same order and count reports 3.
        waitUntil(() -> expected.equals(shownIds()) && count(R.id.rvProducts) == expected.size());
    }

    private List<String> shownIds() {
        List<String> ids = new ArrayList<>();
        // A null list, as before loading or after a failed listing, gives an empty id list instead
        // of throwing.
        if (viewModel().productList.getValue() != null)
            for (Product p : viewModel().productList.getValue()) ids.add(p.getProduct_id());
        return ids;
    }

    private boolean chipSelected(int position) {
        View chip = row(view(R.id.rvCategory), position).findViewById(R.id.rootLayout);
        // A chip counts as selected only when its background is a ColorDrawable whose colour
        // equals color_primary; any other drawable type would throw ClassCastException here.
        return ((ColorDrawable) chip.getBackground()).getColor() == ContextCompat.getColor(activity, R.color.color_primary);
    }

    @Test
    public void homeCategoryTapShowsThatCategorysProductsWithItsChipSelected() throws Exception {
        launch(null);
        // Taps row 1 of the home screen's rvCateegory list, which is a different list from
        // rvCategory on the products screen; child id 0 clicks the row itself.
        clickRow(R.id.rvCateegory, 1, 0);
        List<Category> natural = viewModel().categoryList.getValue().getNatural();
        // Natural index 0 must be the "all" entry, so home row 1 lines up with natural index 1,
        // whose products and chip are checked next.
        assertEquals("all", natural.get(0).getTitle());
        assertEquals(natural.size(), count(R.id.rvCategory));
        waitForProductsOf(natural.get(1).getId());
        assertEquals(true, chipSelected(1));
        assertEquals(false, chipSelected(0));
        TextView strip = view(R.id.MarqueeText);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The marquee strip must be visible and show the text saved under the "stripe_mssage"
        // preference.
        assertEquals(pref("stripe_mssage"), strip.getText().toString());
    }

    @Test
    public void menuOpensAllProductsAndTheOrganicTabShowsItsFirstCategory() throws Exception {
        launch(null);
        menu(R.id.nav_product);
        // Arriving from the drawer menu lists category "0", the same request as all products.
        waitForProductsOf("0");

        view(R.id.tvOrganic).performClick();
        List<Category> organic = viewModel().categoryList.getValue().getOrganic();
        assertEquals(organic.size(), count(R.id.rvCategory));
        waitForProductsOf(organic.get(0).getId());
        // The active tab is recognised by its text turning white.
        assertEquals(ContextCompat.getColor(activity, R.color.white), ((TextView) view(R.id.tvOrganic)).getCurrentTextColor());

        clickRow(R.id.rvCategory, 2, R.id.rootLayout);
        waitForProductsOf(organic.get(2).getId());
        assertEquals(true, chipSelected(2));

        view(R.id.tvNatural).performClick();
        // Setting the current value again makes the observers run once more, so the chip list is
        // rebuilt now that the natural tab is active.
        viewModel().categoryList.setValue(viewModel().categoryList.getValue());
        assertEquals(viewModel().categoryList.getValue().getNatural().size(), count(R.id.rvCategory));
        // Switching back to natural returns the grid to category "0".
        waitForProductsOf("0");
    }

    @Test
    public void aNotificationsOrganicCategoryIdOpensTheOrganicTabOnThatCategory() throws Exception {
        launch(null);
        JsonArray notifications = server("notificationListing", Map.of("id", "", "cookie_id", deviceId)).getAsJsonArray("result");
        Notification offer = null;
        for (int i = 0; i < notifications.size(); i++) {
            Notification n = new Gson().fromJson(notifications.get(i), Notification.class);
            // Only notifications that name a category but product "0" qualify; if several do, the
            // last one in the list is kept.
            if (n.getProduct_id().equals("0") && !n.getCategory_id().equals("0")) offer = n;
        }
        assertNotNull(offer);
        Bundle b = new Bundle();
        b.putParcelable("notification", offer);
        // The notification travels as a Parcelable under the "notification" key.
        open(R.id.notificationDetailFragment, b);
        view(R.id.btnNavigate).performClick();
        // settle() lets the navigation started by btnNavigate complete before the destination is
        // checked.
        settle();

        assertEquals(R.id.nav_product, nav().getCurrentDestination().getId());
        List<Category> organic = viewModel().categoryList.getValue().getOrganic();
        int pos = -1;
        // Finds the chip index of the notification's category among the organic categories; with
        // several matches the last wins.
        for (int i = 0; i < organic.size(); i++) if (organic.get(i).getId().equals(offer.getCategory_id())) pos = i;
        assertEquals(organic.size(), count(R.id.rvCategory));
        waitForProductsOf(offer.getCategory_id());
        assertEquals(true, chipSelected(pos));
        assertEquals(ContextCompat.getColor(activity, R.color.white), ((TextView) view(R.id.tvOrganic)).getCurrentTextColor());

        // Categories parsed from JSON holding only an empty natural array must make
        // tvNoProductFound appear.
        viewModel().categoryList.setValue(new Gson().fromJson("{\"natural\":[]}", Categories.class));
        assertEquals(View.VISIBLE, view(R.id.tvNoProductFound).getVisibility());
    }

    @Test
    public void aProductWithoutOriginalPriceShowsNoneAndAFailedListingShowsComingSoon() {
        launch(null);
        open(R.id.nav_product, null);
        waitUntil(() -> viewModel().productList.getValue() != null);
        List<Product> shown = viewModel().productList.getValue();
        row(view(R.id.rvProducts), 0);
        // Clearing varient_price and posting the same list again checks that a product with no
        // price gets an empty price text.
        shown.get(0).setVarient_price(null);
        viewModel().productList.setValue(shown);
        assertEquals("", ((TextView) row(view(R.id.rvProducts), 0).findViewById(R.id.tvProductPrice)).getText().toString());
        // A null list is how a failed listing is modelled: the empty message then reads "Coming
        // soon!" and the grid has no rows.
        viewModel().productList.setValue(null);
        TextView none = view(R.id.tvNoProductFound);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("Coming soon!", none.getText().toString());
        assertEquals(0, count(R.id.rvProducts));
    }

    @Test
    public void wishlistTapOnARowIsKeptByTheStandIn() throws Exception {
        launch(null);
        open(R.id.nav_product, null);
        waitUntil(() -> viewModel().productList.getValue() != null);
        Product product = viewModel().productList.getValue().get(0);
        clickRow(R.id.rvProducts, 0, R.id.ivfav);
        // The very Product object taken from the list is polled, so the tap has to update that
        // instance's wishlist flag to 1.
        waitUntil(() -> product.getIsWishlistAdded() == 1);
        JsonObject wishlist = server("getWishlist", Map.of("id", "", "cookie_id", deviceId));
        assertEquals(1, wishlist.getAsJsonArray("result").size());
        assertEquals(product.getProduct_id(), wishlist.getAsJsonArray("result").get(0).getAsJsonObject().get("product_id").getAsString());
        // A second tap whose request fails must leave the flag at 1 instead of toggling it off.
        withServerError(() -> clickRow(R.id.rvProducts, 0, R.id.ivfav));
        assertEquals(1, product.getIsWishlistAdded());
    }

    @Test
    public void rowTapOpensItsDetails() {
        launch(null);
        open(R.id.nav_product, null);
        waitUntil(() -> viewModel().productList.getValue() != null);
        String id = viewModel().productList.getValue().get(1).getProduct_id();
        clickRow(R.id.rvProducts, 1, 0);
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        // The product id reaches the details screen under the "category_id" argument key.
        assertEquals(id, screen().getArguments().getString("category_id"));
    }

    @Test
    public void errorStatusesCrashNothingAndHideTheSpinner() throws Exception {
        launch(null);
        open(R.id.nav_product, null);
        waitUntil(() -> viewModel().productList.getValue() != null);
        // Every request inside this block fails; the wishlist tap, a category tap and reopening
        // the products screen must not crash, and the failed category listing leaves no rows and
        // shows the empty message.
        withServerError(() -> {
            clickRow(R.id.rvProducts, 0, R.id.ivfav);
            clickRow(R.id.rvCategory, 1, R.id.rootLayout);
            assertEquals(View.VISIBLE, view(R.id.tvNoProductFound).getVisibility());
            assertEquals(0, count(R.id.rvProducts));
            open(R.id.nav_product, null);
        });
        // Once the failing requests are done, the progress spinner must be GONE.
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
    }
}
