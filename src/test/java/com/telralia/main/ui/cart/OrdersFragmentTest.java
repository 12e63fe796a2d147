/*
 * Checks the orders list: status labels, line details, cancelling, the invoice link, similar
 * products, the empty state and the cancel time window. Some tests open user "1" from the drawer
 * and find the seeded order 1001 by its id, since its row position is not fixed. Others create a
 * user and place an order through server calls. show() replaces CartViewModel's myOrders with
 * orders built as JSON, so the status and cancel rules can be checked at chosen ages. Most helpers
 * read the list through the current screen's view model, so they only work while the orders screen
 * is shown.
 */
package com.telralia.main.ui.cart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telralia.R;
import com.telralia.main.ui.simialrProduct.SimilarProductFragment;
import com.telralia.models.response.MyOrderResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersFragmentTest extends CartTestBase {

    /**
     * A new ViewModelProvider on the same fragment returns that fragment's existing CartViewModel,
     * so this reads the data the list is bound to.
     */
    private CartViewModel viewModel() {
        return new ViewModelProvider(screen()).get(CartViewModel.class);
    }

    /** The seeded user's orders, from the drawer's orders entry. */
    private void openOrdersFromMenu() {
        // Starts the app as user id "1" and opens the orders entry from the drawer menu.
        launch("1");
        menu(R.id.nav_orders);
        assertTrue(screen() instanceof OrdersFragment);
        assertEquals(R.id.nav_orders, nav().getCurrentDestination().getId());
    }

    /**
     * Order rows live in the RecyclerView with id rvCart, the same id the cart list uses.
     */
    private View order(int position) {
        return row(view(R.id.rvCart), position);
    }

    /** Row of the seeded, delivered order 1001. */
    private View delivered() {
        // Finds order 1001 in myOrders and returns the row at the same index, which relies on the
        // rows following the list's order; it fails with an error if the order is missing.
        List<MyOrderResult> orders = viewModel().myOrders.getValue();
        for (int i = 0; i < orders.size(); i++)
            if (orders.get(i).getOrder_id().equals("1001")) return order(i);
        throw new AssertionError("order 1001 not listed");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOrdersShowThePlacedOrderWithItsLinesAndTotal() {
        openOrdersFromMenu();
        View row = delivered();
        assertEquals("Order No : 1001", text(row, R.id.tvOrderNumber));
        // The total of 455.00 covers two detail lines, the first of which is 320.00.
        assertEquals("Total : \u20b9455.00", text(row, R.id.tvOrderTotal));
        assertEquals("Payment Mode : COD", text(row, R.id.tvPaymentMode));
        assertEquals("Status : DELIVERED", text(row, R.id.tvOrderStatus));
        RecyclerView lines = row.findViewById(R.id.rvdetails);
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("\u20b9320.00", text(row(lines, 0), R.id.tvProductPrice));
        assertEquals(View.GONE, view(R.id.tvNoData).getVisibility());
    }

    /** A new user with one order of product 2 paid online, so a cancel has something to credit. */
    private String userWithPaidOrder() throws Exception {
        // One unit of variant 21 is paid online for 220 with wallet "0", so nothing comes from the
        // wallet and a cancel has the full 220 to credit.
        newUser();
        addToCart("2", "21", 1);
        String orderId = server("generateOrderId", Map.of("id", user, "cookie_id", "", "amount", "220"))
                .getAsJsonObject("result").get("order_id").getAsString();
        JsonObject paid = server("generateOrder", Map.of("order_id", orderId, "payment_id", "pay_1", "signature", sign(orderId, "pay_1"),
                "id", user, "amount", "220", "wallet", "0", "coupon_id", ""));
        // The whole reply is used as the failure message, so a refused order shows the reason.
        assertEquals(paid.toString(), "success", paid.get("stats").getAsString());
        return user;
    }

    @Test
    public void cancelWithinTheHourCancelsTheOrderAndCreditsTheWallet() throws Exception {
        // The profile shows a wallet of 0.00 before the cancel; after cancelling and going back up
        // it must read 220.00, the full amount paid.
        launch(userWithPaidOrder());
        open(R.id.nav_profile, null);
        waitUntil(() -> text(R.id.tvWalletBalance).equals("Wallet Balance : 0.00"));
        view(R.id.tvOrders).performClick();
        settle();
        assertEquals(R.id.ordersFragment, nav().getCurrentDestination().getId());
        assertEquals("Status : CONFIRMED", text(order(0), R.id.tvOrderStatus));
        order(0).findViewById(R.id.layCancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtReason)).setText("  Ordered by mistake ");
        // The reason typed has spaces around it, and the test only requires the cancel to go
        // through with it.
        dialog.findViewById(R.id.btnYes).performClick();
        // The row is awaited until it shows CANCELLED, and its cancel option must then be hidden.
        waitUntil(() -> text(order(0), R.id.tvOrderStatus).equals("Status : CANCELLED"));
        assertEquals(View.GONE, order(0).findViewById(R.id.layCancel).getVisibility());
        nav().navigateUp();
        waitUntil(() -> text(R.id.tvWalletBalance).equals("Wallet Balance : 220.00"));
    }

    @Test
    public void invoiceOpensTheStandInsUrlWhichServesIt() throws Exception {
        openOrdersFromMenu();
        delivered().findViewById(R.id.ivPdf).performClick();
        // The click starts a view intent asynchronously, so the test waits with peek, which leaves
        // the intent queued, before taking it with get.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        String url = intent.getDataString();
        // The URL must start with the base URL in the "telralia.base_url" system property, and
        // fetching it must return 200 with the invoice text for order 1001; try-with-resources
        // closes the response.
        assertTrue(url, url.startsWith(System.getProperty("telralia.base_url")));
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("Invoice for order #1001"));
        }
    }

    @Test
    public void similarProductsOpenForTheOrdersLines() {
        openOrdersFromMenu();
        delivered().findViewById(R.id.laySimilarProduct).performClick();
        settle();
        assertTrue(screen() instanceof SimilarProductFragment);
        // The similar-products screen gets order_id 1001 as an argument and lists at least one
        // product.
        assertEquals("1001", screen().getArguments().getString("order_id"));
        assertTrue(count(R.id.rvOrderProducts) > 0);
    }

    @Test
    public void noOrdersShowNoDataUntilARefreshFindsOne() throws Exception {
        // A new user has no orders, so the no-data text shows and the list is hidden; after a cash
        // order is added, onRefresh reloads and the list shows that one order.
        launch(newUser());
        menu(R.id.nav_orders);
        assertEquals(View.VISIBLE, view(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, view(R.id.rvCart).getVisibility());
        addToCart("2", "21", 1);
        server("addCodOrder", Map.of("id", user, "cookie_id", "", "amount", "220", "coupon_id", ""));
        ((OrdersFragment) screen()).onRefresh();
        waitUntil(() -> view(R.id.rvCart).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.tvNoData).getVisibility());
        assertEquals(1, count(R.id.rvCart));
    }

    /** Shows orders as the server sends them: pairs of shipping status and minutes since placing. */
    private void show(String... statusAndMinutesAgo) {
        // Waits for the first server load so that the built list is set after it, not before.
        // Arguments must come in status-and-minutes pairs, or i + 1 runs past the array. Order ids
        // are 9000 + i, so 9000, 9002 and so on, and order_date is now minus the minutes in the
        // default time zone; ("0", "5") gives a status-0 order placed five minutes ago.
        waitUntil(() -> viewModel().myOrders.getValue() != null);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < statusAndMinutesAgo.length; i += 2) {
            String placed = format.format(new Date(System.currentTimeMillis() - Long.parseLong(statusAndMinutesAgo[i + 1]) * 60000));
            json.append(i == 0 ? "" : ",").append("{\"order_id\":\"").append(9000 + i).append("\",\"order_status\":\"COD\",\"order_date\":\"")
                    .append(placed).append("\",\"order_total\":\"100.00\",\"shipping_status\":\"").append(statusAndMinutesAgo[i])
                    .append("\",\"delivered_date\":\"\",\"details\":[]}");
        }
        List<MyOrderResult> orders = new Gson().fromJson(json.append("]").toString(), new TypeToken<List<MyOrderResult>>() {}.getType());
        viewModel().myOrders.setValue(orders);
        settle();
    }

    @Test
    public void statusCodesShowTheirLabels() {
        openOrdersFromMenu();
        // All four are placed 200 minutes ago, so only the status code differs: 0, 1, 2 and 3 show
        // CONFIRMED, IN TRANSIT, DELIVERED and CANCELLED.
        show("0", "200", "1", "200", "2", "200", "3", "200");
        assertEquals("Status : CONFIRMED", text(order(0), R.id.tvOrderStatus));
        assertEquals("Status : IN TRANSIT", text(order(1), R.id.tvOrderStatus));
        assertEquals("Status : DELIVERED", text(order(2), R.id.tvOrderStatus));
        assertEquals("Status : CANCELLED", text(order(3), R.id.tvOrderStatus));
    }

    @Test
    public void cancelIsOfferedOnlyWithinTheHourAndNotOnceCancelled() {
        openOrdersFromMenu();
        // Cancel shows for status 0 at 5 minutes and status 1 at 59 minutes, but not for a
        // cancelled order at 5 minutes or for status 0 at 61 minutes, so it needs an open status
        // and an age under an hour.
        show("0", "5", "1", "59", "3", "5", "0", "61");
        assertEquals(View.VISIBLE, order(0).findViewById(R.id.layCancel).getVisibility());
        assertEquals(View.VISIBLE, order(1).findViewById(R.id.layCancel).getVisibility());
        assertEquals(View.GONE, order(2).findViewById(R.id.layCancel).getVisibility());
        assertEquals(View.GONE, order(3).findViewById(R.id.layCancel).getVisibility());
        // An order_date that cannot be parsed, here "soon", hides cancel for that row rather than
        // breaking the list.
        viewModel().myOrders.setValue(new Gson().fromJson("[{\"order_id\":\"9100\",\"order_date\":\"soon\",\"shipping_status\":\"0\",\"details\":[]}]",
                new TypeToken<List<MyOrderResult>>() {}.getType()));
        settle();
        assertEquals(View.GONE, order(0).findViewById(R.id.layCancel).getVisibility());
    }
}
