/*
 * Runs checkout from a cart and an address built with CartTestBase helpers, through the payment
 * screen and into RazorPaymentActivity, then checks the order, cart and wallet the server reports.
 * pay() taps Continue, takes the Intent the screen started and builds the payment activity from
 * it, so every test must first fill a cart, add an address and reach the payment screen. Online
 * payments start Razorpay Checkout for a result: paySigned answers it with a paid result signed by
 * sign(), while the unreachable-gateway test drives a real CheckoutActivity into NETWORK_ERROR.
 * Amounts are checked three ways: the total shown, the extras on the payment Intent and the
 * order_total the server records.
 */
package com.telralia.main.ui.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.CheckoutActivity;
import com.telralia.R;
import com.telralia.main.MainActivity;
import com.telralia.main.ui.cart.CartTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RazorPaymentActivityTest extends CartTestBase {

    @Test
    public void cashOnDeliveryWithACouponPlacesTheOrderAndTheResultLeadsHome() throws Exception {
        cartOf175();
        toPayment();
        view(R.id.checkCOD).performClick();
        coupon("SAVE10");
        // The coupon is applied with cash on delivery chosen, and the ₹237.50 shown must equal the
        // order_total the server records below.
        assertEquals("₹237.50", text(R.id.tvTotal));
        type(R.id.edtnotes, "Ring twice");
        RazorPaymentActivity payment = pay();
        Intent sent = payment.getIntent();
        assertEquals("cod", sent.getStringExtra("payment_mode"));
        // The coupon reaches the payment activity as "1" under coupon_code, not as the code text.
        assertEquals("1", sent.getStringExtra("coupon_code"));
        assertEquals("Ring twice", sent.getStringExtra("note"));

        assertEquals("Order placed", status(payment));
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("237.50", order.get("order_total").getAsString());
        assertEquals("COD", order.get("order_status").getAsString());
        // The toast embeds the order id the server assigned.
        assertEquals("Order placed successfully. Order No " + order.get("order_id").getAsString(), ShadowToast.getTextOfLatestToast());
        // A placed order leaves the cart empty.
        assertEquals(0, cart().size());

        // btnHome must start MainActivity and finish the payment activity.
        payment.findViewById(R.id.btnHome).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        assertTrue(payment.isFinishing());
    }

    @Test
    public void aWalletThatCoversTheTotalPaysTheWholeOrder() throws Exception {
        newUser();
        fundWallet("1000");
        cartOf175();
        toPayment();
        // A wallet of 1000 covers the 255.00 order, so nothing is left to pay, the mode is
        // "wallet", and 1000 − 255 leaves 745.00.
        assertEquals("₹0.00", text(R.id.tvTotal));
        RazorPaymentActivity payment = pay();
        assertEquals("wallet", payment.getIntent().getStringExtra("payment_mode"));

        assertEquals("Order placed", status(payment));
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("255.00", order.get("order_total").getAsString());
        assertEquals("Wallet", order.get("order_status").getAsString());
        assertEquals("745.00", wallet());
    }

    @Test
    public void anOnlinePaymentOpensCheckoutAndEndsUnpaidWhenTheGatewayCannotBeReached() throws Exception {
        cartOf175();
        toPayment();
        RazorPaymentActivity payment = pay();
        ShadowActivity.IntentForResult opened = shadowOf(payment).getNextStartedActivityForResult();
        // Checkout receives its options as JSON in the "OPTIONS" extra; order_id must be the
        // pre_booking_id, and amount is in paise, 255.00 × 100 = 25500.
        JSONObject options = new JSONObject(opened.intent.getStringExtra("OPTIONS"));
        assertEquals(payment.getIntent().getStringExtra("pre_booking_id"), options.getString("order_id"));
        assertEquals(25500, options.getInt("amount"));

        // A real CheckoutActivity is built from the same Intent, and making its WebView fail to
        // connect sets NETWORK_ERROR as its result code.
        Activity gateway = Robolectric.buildActivity(CheckoutActivity.class, opened.intent).setup().get();
        WebView page = ((CheckoutActivity) gateway).getWebView(1);
        shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", "https://api.razorpay.com/");
        assertEquals(Checkout.NETWORK_ERROR, shadowOf(gateway).getResultCode());
        // That code and result Intent are handed back to the payment activity as the answer to its
        // request.
        shadowOf(payment).receiveResult(opened.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        settle();

        assertEquals("Order failed", status(payment));
        assertEquals("Payment error please try again", ((TextView) payment.findViewById(R.id.tvPayment)).getText().toString());
        // A failed payment creates no order and leaves both cart lines in place.
        assertEquals(0, orders().size());
        assertEquals(2, cart().size());
    }

    @Test
    public void aTotalWithPaiseGoesToCheckoutInWholePaise() throws Exception {
        newUser();
        addToCart("3", "32", 1);
        addAddress("Home", "Kochi");
        toPayment();
        coupon("SAVE10");
        assertEquals("₹141.20", text(R.id.tvTotal));
        RazorPaymentActivity payment = pay();
        // ₹141.20 must arrive as exactly 14120 paise, and comparing with an int requires the
        // amount to be stored as an integer.
        assertEquals(14120, new JSONObject(shadowOf(payment).getNextStartedActivityForResult().intent.getStringExtra("OPTIONS")).get("amount"));
    }

    @Test
    public void aWalletCoveringPartLeavesTheRestToASignedOnlinePayment() throws Exception {
        newUser();
        fundWallet("100");
        cartOf175();
        toPayment();
        // 100 from the wallet leaves ₹155.00 of the 255.00 for online payment, and wallet_balance
        // carries the 100.00 used.
        assertEquals("₹155.00", text(R.id.tvTotal));
        RazorPaymentActivity payment = pay();
        assertEquals("100.00", payment.getIntent().getStringExtra("wallet_balance"));
        paySigned(payment);

        assertEquals("Order placed", status(payment));
        assertEquals("255.00", orders().get(0).getAsJsonObject().get("order_total").getAsString());
        // After the signed payment the wallet is emptied and the full 255.00 is recorded.
        assertEquals("0.00", wallet());
        assertEquals(0, cart().size());
    }

    @Test
    public void buyNowOrdersOneProductOutsideTheCart() throws Exception {
        cartOf175();
        // Launching again as the cart's account opens the product details with that user signed
        // in.
        launchAs(account);
        open(R.id.productDetailsFragment, bundle("category_id", "8"));
        // One plus tap raises the quantity from 1 to 2, which the order line confirms as "2".
        view(R.id.btnPlus).performClick();
        view(R.id.btnBuy).performClick();
        settle();
        assertEquals("₹278.00", text(R.id.tvTotal));
        coupon("SAVE10");
        view(R.id.checkboxBankTransfer).performClick();
        assertEquals("₹258.20", text(R.id.tvTotal));
        // For buy now the wallet section is hidden.
        assertEquals(View.GONE, view(R.id.layWallet).getVisibility());
        RazorPaymentActivity payment = pay();
        paySigned(payment);

        assertEquals("Order placed", status(payment));
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("258.20", order.get("order_total").getAsString());
        JsonObject line = order.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(1, order.getAsJsonArray("details").size());
        assertEquals("81", line.get("varient_id").getAsString());
        assertEquals("2", line.get("quantity").getAsString());
        // Buy now orders only variant 81 and leaves the two cart lines untouched.
        assertEquals(2, cart().size());
    }

    /** Taps Continue on the payment screen and opens the payment activity it starts. */
    private RazorPaymentActivity pay() {
        view(R.id.btnContinue).performClick();
        settle();
        // Reading the next started activity consumes it, so each pay() call sees only the Intent
        // its own Continue tap started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RazorPaymentActivity.class.getName(), intent.getComponent().getClassName());
        // setup() carries the activity through its lifecycle to resumed, and settle() then lets
        // its requests finish.
        RazorPaymentActivity payment = Robolectric.buildActivity(RazorPaymentActivity.class, intent).setup().get();
        settle();
        return payment;
    }

    private void cartOf175() throws Exception {
        // An existing user is reused, so a wallet funded before this call stays with the account.
        if (user == null)
            newUser();
        addToCart("2", "21", 1);
        addToCart("3", "31", 1);
        addAddress("Home", "Kochi");
    }

    /** Answers the opened Checkout as the gateway does for a paid order, signed with the stand-in's secret. */
    private void paySigned(RazorPaymentActivity payment) throws Exception {
        ShadowActivity.IntentForResult opened = shadowOf(payment).getNextStartedActivityForResult();
        String order = new JSONObject(opened.intent.getStringExtra("OPTIONS")).getString("order_id");
        // The payment id is "pay_" plus the order id, and sign() computes the signature over that
        // pair.
        JSONObject paid = new JSONObject().put("razorpay_payment_id", "pay_" + order).put("razorpay_order_id", order)
                .put("razorpay_signature", sign(order, "pay_" + order));
        // Checkout reads result code 1 as a paid order.
        shadowOf(payment).receiveResult(opened.intent, 1, new Intent().putExtra("RESULT", paid.toString()));
        settle();
    }

    private static String status(RazorPaymentActivity payment) {
        // The result card must be visible before its status text is read.
        assertEquals(View.VISIBLE, payment.findViewById(R.id.cardView).getVisibility());
        return ((TextView) payment.findViewById(R.id.tvOrderStatus)).getText().toString();
    }

    private static Bundle bundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }
}
