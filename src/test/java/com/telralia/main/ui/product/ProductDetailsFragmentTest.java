/*
 * Robolectric tests of the product details screen, each opening it through openDetails and
 * comparing the views with what ProductsViewModel and the server replies hold. They cover the
 * shown product and its variants, quantity limits and price scaling, and the image zoom dialog.
 * They also check that adding to the cart and wishlist is stored on the server, and that buy now
 * works for a signed-in user and sends a guest to login. Taps before the details arrive, or with
 * partial details, must do nothing. A signed-in user is set by saving user_id 1 in
 * SharedPreference before launch.
 */
package com.telralia.main.ui.product;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telralia.AppTestBase;
import com.telralia.R;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.ProductDetailsResult;
import com.telralia.models.response.Varient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailsFragmentTest extends AppTestBase {

    private ProductsViewModel viewModel() {
        return new ViewModelProvider(screen()).get(ProductsViewModel.class);
    }

    /** Opens the details of a product as every list does: its id under "category_id". */
    private List<Varient> openDetails(String productId) {
        launch(null);
        Bundle b = new Bundle();
        b.putString("category_id", productId);
        open(R.id.productDetailsFragment, b);
        waitUntil(() -> viewModel().productDetail.getValue() != null);
        return viewModel().productDetail.getValue().getVarient_dropdown();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private JsonArray cart() throws Exception {
        return server("getCartListing", Map.of("id", "", "cookie_id", deviceId)).getAsJsonArray("result");
    }

    @Test
    public void detailsShowTheProductWithItsImagesVariantsRatingAndRelatedProducts() throws Exception {
        List<Varient> variants = openDetails("1");
        JsonObject result = server("productsDetails", Map.of("product_id", "1", "cookie_id", deviceId, "id", "")).getAsJsonObject("result");
        JsonObject product = result.getAsJsonObject("product_details");
        assertEquals(product.get("product_title").getAsString(), text(R.id.textProductName));
        // Prices show as the rupee sign plus currencyFormat of the first variant's discounted
        // price, the variant selected on open.
        assertEquals("₹" + ProductDetailsFragment.currencyFormat(variants.get(0).getVarient_dprice()), text(R.id.tvDiscontProductPrice));
        assertEquals("Only " + variants.get(0).getVarient_stock() + " in stock", text(R.id.textAvailableStock));
        assertEquals(result.getAsJsonArray("varient_dropdown").size(), count(R.id.rvProductVariant));
        int images = product.getAsJsonArray("details_images").size();
        assertEquals(images, ((ViewPager) view(R.id.view_pager)).getAdapter().getCount());
        // The dots indicator's first child is expected to hold one dot per image.
        assertEquals(images, ((ViewGroup) ((ViewGroup) view(R.id.dots_indicator)).getChildAt(0)).getChildCount());
        // avg_star arrives as a string, is parsed as a float and is compared with the rating bar
        // within 0.01.
        assertEquals(Float.parseFloat(product.get("avg_star").getAsString()), ((RatingBar) view(R.id.ratingBar)).getRating(), 0.01);
        assertEquals(result.getAsJsonArray("related_products").size(), count(R.id.rvProducts));

        String related = result.getAsJsonArray("related_products").get(0).getAsJsonObject().get("product_title").getAsString();
        clickRow(R.id.rvProductVariant, 1, R.id.rootLayout);
        clickRow(R.id.rvProducts, 0, 0);
        waitUntil(() -> text(R.id.textProductName).equals(related));
        // the related product starts on its first variant, not on the one picked before
        view(R.id.btnPlus).performClick();
        // Quantity is 2 after one plus tap, so the price is the first variant's dprice times 2; a
        // dprice of 50 gives currencyFormat("100.0").
        double dprice = Double.parseDouble(viewModel().productDetail.getValue().getVarient_dropdown().get(0).getVarient_dprice());
        assertEquals("₹" + ProductDetailsFragment.currencyFormat(String.valueOf(dprice * 2)), text(R.id.tvDiscontProductPrice));
    }

    @Test
    public void addToCartIsKeptByTheStandInAndCountedInTheBadge() throws Exception {
        List<Varient> variants = openDetails("1");
        view(R.id.btnAddToCart).performClick();
        // Waits on the cart badge; the server's first cart line must then hold the first variant
        // with quantity 1.
        waitUntil(() -> text(R.id.tvCartCount).equals("1"));
        JsonObject line = cart().get(0).getAsJsonObject();
        assertEquals(variants.get(0).getVarient_id(), line.get("varient_id").getAsString());
        assertEquals("1", line.get("quantity").getAsString());
    }

    @Test
    public void choosingAVariantChangesPriceStockAndWhatGoesToTheCart() throws Exception {
        List<Varient> variants = openDetails("1");
        // Selecting variant 1 must update the discounted price, the list price and the stock text,
        // and change what add to cart sends.
        clickRow(R.id.rvProductVariant, 1, R.id.rootLayout);
        Varient second = variants.get(1);
        assertEquals("₹" + ProductDetailsFragment.currencyFormat(second.getVarient_dprice()), text(R.id.tvDiscontProductPrice));
        assertEquals("₹" + ProductDetailsFragment.currencyFormat(second.getVarient_price()), text(R.id.tvProductPrice));
        assertEquals("Only " + second.getVarient_stock() + " in stock", text(R.id.textAvailableStock));

        view(R.id.btnAddToCart).performClick();
        waitUntil(() -> text(R.id.tvCartCount).equals("1"));
        assertEquals(second.getVarient_id(), cart().get(0).getAsJsonObject().get("varient_id").getAsString());
    }

    @Test
    public void quantityStaysBetweenOneAndTenAndScalesThePrice() {
        List<Varient> variants = openDetails("1");
        // Minus at 1 stays at 1 and twelve plus taps stop at 10, so the price is dprice times 10.
        view(R.id.btnMinus).performClick();
        assertEquals("1", text(R.id.tvQuantity));
        for (int i = 0; i < 12; i++) view(R.id.btnPlus).performClick();
        assertEquals("10", text(R.id.tvQuantity));
        double dprice = Double.parseDouble(variants.get(0).getVarient_dprice());
        assertEquals("₹" + ProductDetailsFragment.currencyFormat(String.valueOf(dprice * 10)), text(R.id.tvDiscontProductPrice));
        // Setting the variant's dprice to 49.5 and stepping down to 9 gives 49.5 × 9 = 445.5, so
        // the price is recomputed from the variant on each tap.
        variants.get(0).setVarient_dprice("49.5");
        view(R.id.btnMinus).performClick();
        assertEquals("₹" + ProductDetailsFragment.currencyFormat("445.5"), text(R.id.tvDiscontProductPrice));
    }

    @Test
    public void imageTapOpensTheZoomDialogOnThatImage() {
        openDetails("1");
        ViewPager pager = view(R.id.view_pager);
        // Idling the main looper lets the pager lay out page 1 before its image is tapped.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View page = pager.getChildAt(1).findViewById(R.id.my_featured_image);
        page.performClick();
        // Advances the main looper by 200 ms before reading the latest dialog, which must show the
        // same image count and start on page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewPager zoom = dialog.findViewById(R.id.view_pager);
        assertEquals(pager.getAdapter().getCount(), zoom.getAdapter().getCount());
        assertEquals(1, zoom.getCurrentItem());
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wishlistTapIsKeptByTheStandIn() throws Exception {
        openDetails("3");
        view(R.id.fav).performClick();
        // addedWishlist turning true marks the reply; the server's wishlist must then start with
        // product 3.
        waitUntil(() -> Boolean.TRUE.equals(viewModel().addedWishlist.getValue()));
        JsonArray wishlist = server("getWishlist", Map.of("id", "", "cookie_id", deviceId)).getAsJsonArray("result");
        assertEquals("3", wishlist.get(0).getAsJsonObject().get("product_id").getAsString());
    }

    @Test
    public void buyNowHandsThePaymentScreenItsBundle() {
        // Saving user_id 1 before launch makes this a signed-in user; without it buy now goes to
        // login, as the next test checks.
        new SharedPreference().save(RuntimeEnvironment.getApplication(), "user_id", "1");
        List<Varient> variants = openDetails("1");
        view(R.id.btnPlus).performClick();
        view(R.id.btnBuy).performClick();
        settle();
        assertEquals(R.id.paymentFragment, nav().getCurrentDestination().getId());
        Bundle args = screen().getArguments();
        assertEquals("buy_now", args.getString("buy_type"));
        assertEquals(variants.get(0).getVarient_id(), args.getString("varient_id"));
        assertEquals("2", args.getString("quantity"));
        // The price is twice dprice with two decimals, so a dprice of 50 gives "100.00";
        // String.format uses the default locale for the decimal separator.
        assertEquals(String.format("%.2f", 2 * Double.parseDouble(variants.get(0).getVarient_dprice())), args.getString("price"));
    }

    @Test
    public void buyNowSendsAGuestToLogin() {
        openDetails("1");
        view(R.id.btnBuy).performClick();
        settle();
        assertEquals(R.id.loginwithPasswordFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void tapsBeforeTheDetailsArriveDoNothing() {
        new SharedPreference().save(RuntimeEnvironment.getApplication(), "user_id", "1");
        launch(null);
        Bundle b = new Bundle();
        b.putString("category_id", "1");
        // Navigates without waiting for the details, running only the pending fragment
        // transactions so the views exist while productDetail is still empty.
        nav().navigate(R.id.productDetailsFragment, b);
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().executePendingTransactions();
        // Plus, add to cart, buy and both review panels are tapped before the reply arrives; the
        // screen must stay open with quantity 1.
        for (int id : new int[]{R.id.btnPlus, R.id.btnAddToCart, R.id.btnBuy, R.id.reviewPanel, R.id.ratingPanel})
            view(id).performClick();
        settle();
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        assertEquals("1", text(R.id.tvQuantity));
    }

    @Test
    public void aReplyWithoutVariantsOrWithoutTheProductLeavesCartAndBuyDoingNothing() {
        new SharedPreference().save(RuntimeEnvironment.getApplication(), "user_id", "1");
        openDetails("1");
        // The loaded reply is turned back into JSON, and each pass drops one part, first
        // varient_dropdown, then product_details; deepCopy keeps each removal out of the next
        // pass.
        JsonObject reply = new Gson().toJsonTree(viewModel().productDetail.getValue()).getAsJsonObject();
        for (String part : new String[]{"varient_dropdown", "product_details"}) {
            JsonObject partial = reply.deepCopy();
            partial.remove(part);
            viewModel().productDetail.setValue(new Gson().fromJson(partial, ProductDetailsResult.class));
            view(R.id.btnAddToCart).performClick();
            view(R.id.btnBuy).performClick();
            settle();
        }
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void reviewPanelsOpenTheReviewScreensForThisProduct() {
        openDetails("1");
        // The rating panel passes the id under Product_id and the review panel under product_id;
        // the two keys differ in case.
        view(R.id.ratingPanel).performClick();
        settle();
        assertEquals(R.id.ratingListingFragment, nav().getCurrentDestination().getId());
        assertEquals("1", screen().getArguments().getString("Product_id"));
        // After popping back, the test waits for productDetail again, since taps before the
        // details arrive do nothing.
        nav().popBackStack();
        settle();
        waitUntil(() -> viewModel().productDetail.getValue() != null);
        view(R.id.reviewPanel).performClick();
        settle();
        assertEquals(R.id.ratingFragment, nav().getCurrentDestination().getId());
        assertEquals("1", screen().getArguments().getString("product_id"));
    }

    @Test
    public void errorStatusesCrashNothingAndHideTheSpinner() throws Exception {
        openDetails("1");
        // Both the add-to-cart call and a fresh details load fail inside withServerError;
        // afterwards the progress spinner must be hidden.
        withServerError(() -> {
            view(R.id.btnAddToCart).performClick();
            settle();
            Bundle b = new Bundle();
            b.putString("category_id", "2");
            open(R.id.productDetailsFragment, b);
        });
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
    }
}
