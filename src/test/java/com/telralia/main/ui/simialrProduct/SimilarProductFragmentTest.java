/*
 * Robolectric tests of the similar-products screen reached from an order. They open it from the
 * orders list or straight by destination id, count its rows against the server's
 * getSimilarProducts answer, and toggle the wishlist heart. They also open a row's details and
 * check the empty text for an unknown order. A non-null similarProductList in the screen's view
 * model is taken as the sign that loading has finished.
 */
package com.telralia.main.ui.simialrProduct;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.telralia.AppTestBase;
import com.telralia.R;
import com.telralia.models.response.SimilarProductResult;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class SimilarProductFragmentTest extends AppTestBase {

    /**
     * ViewModelProvider hands back the instance already held for the current screen, so every call
     * sees the same list the screen shows.
     */
    private SimilarProductViewModel viewModel() {
        return new ViewModelProvider(screen()).get(SimilarProductViewModel.class);
    }

    /**
     * Asks the server for an order's similar products as the given user on this device's cookie
     * id; the result array gives the expected row count.
     */
    private JsonArray similar(String orderId, String userId) throws Exception {
        return server("getSimilarProducts", Map.of("order_id", orderId, "id", userId, "cookie_id", deviceId)).getAsJsonArray("result");
    }

    /** Opens the screen by its own id with the order id an order row hands it. */
    private void openFor(String orderId) {
        launch(null);
        Bundle b = new Bundle();
        b.putString("order_id", orderId);
        open(R.id.similarProductFragment, b);
        // Waits for the load, so each test can read the list at once.
        waitUntil(() -> viewModel().similarProductList.getValue() != null);
    }

    @Test
    public void anOrderRowListsProductsLikeTheOrdersItems() throws Exception {
        // Logged in as user 1, the orders menu lists that user's orders. The first row's
        // similar-product link must land on this screen carrying the order id.
        launch("1");
        menu(R.id.nav_orders);
        waitUntil(() -> count(R.id.rvCart) > 0);
        clickRow(R.id.rvCart, 0, R.id.laySimilarProduct);
        assertEquals(R.id.similarProductFragment, nav().getCurrentDestination().getId());
        String orderId = screen().getArguments().getString("order_id");
        // The expected count comes from the server for that order and user 1, so it follows
        // whatever the seed orders contain; a non-empty list also hides tvhide.
        int expected = similar(orderId, "1").size();
        waitUntil(() -> viewModel().similarProductList.getValue() != null);
        assertEquals(expected, count(R.id.rvOrderProducts));
        assertEquals(View.GONE, view(R.id.tvhide).getVisibility());
    }

    @Test
    public void wishlistTapIsKeptByTheStandIn() throws Exception {
        // The first heart tap must mark the product and put it first in the guest wishlist, read
        // back with an empty user id. A second tap made while the server answers with an error
        // must leave the flag at 1.
        openFor("1001");
        SimilarProductResult product = viewModel().similarProductList.getValue().get(0);
        clickRow(R.id.rvOrderProducts, 0, R.id.ivfav);
        waitUntil(() -> product.getIsWishlistAdded() == 1);
        JsonArray wishlist = server("getWishlist", Map.of("id", "", "cookie_id", deviceId)).getAsJsonArray("result");
        assertEquals(product.getProduct_id(), wishlist.get(0).getAsJsonObject().get("product_id").getAsString());
        withServerError(() -> clickRow(R.id.rvOrderProducts, 0, R.id.ivfav));
        assertEquals(1, product.getIsWishlistAdded());
    }

    @Test
    public void heartsTappedBeforeTheFirstReplyEachMarkTheirOwnItem() {
        openFor("1001");
        List<SimilarProductResult> products = viewModel().similarProductList.getValue();
        RecyclerView list = view(R.id.rvOrderProducts);
        View first = row(list, 0).findViewById(R.id.ivfav), second = row(list, 1).findViewById(R.id.ivfav);
        first.performClick();
        second.performClick();
        settle();
        assertEquals(1, products.get(0).getIsWishlistAdded());
        assertEquals(1, products.get(1).getIsWishlistAdded());
    }

    @Test
    public void rowTapOpensItsDetails() {
        openFor("1001");
        String id = viewModel().similarProductList.getValue().get(1).getProduct_id();
        // clickRow gets 0 as the child id, and the tap must open product details with row 1's
        // product id under category_id.
        clickRow(R.id.rvOrderProducts, 1, 0);
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        assertEquals(id, screen().getArguments().getString("category_id"));
    }

    @Test
    public void anUnknownOrderShowsTheEmptyText() {
        // An id that matches neither an order nor a product must show the empty text and hide the
        // list.
        openFor("no-such-order");
        assertEquals(View.VISIBLE, view(R.id.tvhide).getVisibility());
        assertEquals(View.GONE, view(R.id.rvOrderProducts).getVisibility());
    }
}
