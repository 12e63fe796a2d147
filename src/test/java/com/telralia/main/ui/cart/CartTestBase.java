/*
 * Gives cart tests their shared setup and navigation on top of AppTestBase. newUser stores the
 * created account and its id in two fields that every server helper here reads, so it must run
 * before addToCart, addAddress or any of the read helpers. Data is seeded and read back through
 * server(...) calls. The UI helpers start the app as that account and walk from the toolbar cart
 * to checkout and then payment, asserting the destination at each step. sign rebuilds the payment
 * signature from a secret read from stubs/shop-data.json.
 */
package com.telralia.main.ui.cart;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telralia.AppTestBase;
import com.telralia.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;

/** A fresh user with a cart and addresses on the stand-in, and the way from the cart to payment. */
public abstract class CartTestBase extends AppTestBase {

    /**
     * Both are null until newUser runs; account is what launchAs takes, and user is sent as "id"
     * in every server call below.
     */
    protected JsonObject account;
    protected String user;

    /**
     * Creates the account through the inherited newUser and keeps both the account and its id; the
     * id is also returned so a caller can pass it straight to launch.
     */
    protected String newUser() throws Exception {
        account = newUser("secret12");
        user = account.get("id").getAsString();
        return user;
    }

    /**
     * Action 0 with an empty cookie_id puts the line in the user's own cart rather than a guest
     * cart, and the reply's "stats" must read success, so a rejected add fails the test at once.
     */
    protected void addToCart(String productId, String variantId, int quantity) throws Exception {
        assertEquals("success", server("addUpdateCart", Map.of("id", user, "cookie_id", "", "product_id", productId,
                "varient_id", variantId, "varient_qty", String.valueOf(quantity), "action", 0)).get("stats").getAsString());
    }

    protected void addAddress(String type, String city) throws Exception {
        // Map.of has overloads for at most ten pairs, so the nine fields here are copied into a
        // mutable HashMap and the last two are added with put.
        Map<String, String> a = new HashMap<>(Map.of("id", user, "f_name", "Cara", "l_name", "Test", "country", "India",
                "street_address", "1 Lane", "address_type", type, "city", city, "state", "Kerala", "postal_code", "682001"));
        a.put("contact_no", "7000000001");
        a.put("email_id", "cara@cart.test");
        server("addUpdateShippingAddress", a);
    }

    /**
     * Like the other read helpers, this returns the "result" array of a server call for the
     * current user, read fresh each time.
     */
    protected JsonArray cart() throws Exception {
        return server("getCartListing", Map.of("id", user, "cookie_id", "")).getAsJsonArray("result");
    }

    protected JsonArray addresses() throws Exception {
        return server("getShippingAddress", Map.of("id", user)).getAsJsonArray("result");
    }

    protected JsonArray orders() throws Exception {
        return server("getAllOrders", Map.of("id", user)).getAsJsonArray("result");
    }

    protected String wallet() throws Exception {
        return server("checkBalance", Map.of("id", user)).getAsJsonObject("result").get("balance").getAsString();
    }

    /** Gives the user a wallet balance the way the shop does: a paid order that is cancelled. */
    protected void fundWallet(String amount) throws Exception {
        // Adds a line, places an order for the amount with a signed payment and then cancels it,
        // so the cancel credits the wallet; fundWallet("150") leads to a balance of "150.00" in
        // checkout.
        addToCart("3", "31", 1);
        String order = server("generateOrderId", Map.of("id", user, "cookie_id", "", "amount", amount))
                .getAsJsonObject("result").get("order_id").getAsString();
        server("generateOrder", Map.of("id", user, "cookie_id", "", "amount", amount, "order_id", order,
                "payment_id", "pay_fund", "signature", sign(order, "pay_fund"), "coupon_id", "", "wallet", ""));
        server("cancelOrder", Map.of("id", user, "order_id", order, "cancel_note", "fund"));
    }

    /** What the payment gateway signs: HMAC-SHA256 of order_id|payment_id under the stand-in's secret. */
    protected static String sign(String orderId, String paymentId) throws Exception {
        // The secret is read from a path relative to the working directory each time, so tests
        // must run from the project root.
        String secret = JsonParser.parseString(Files.readString(Paths.get("stubs/shop-data.json")))
                .getAsJsonObject().get("payment_secret").getAsString();
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // Each MAC byte becomes two lowercase hex digits, so the 32-byte HMAC gives 64 characters;
        // %02x keeps the leading zero (0x0a gives "0a"), and a negative byte such as -1 prints as
        // "ff".
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal((orderId + "|" + paymentId).getBytes(StandardCharsets.UTF_8)))
            hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Starts the app as the user, opens the cart from the toolbar and goes on to checkout. */
    protected void toCheckout() {
        // Needs newUser first, since launchAs uses account; the final assert fails if proceed does
        // not lead to checkout.
        launchAs(account);
        view(R.id.layCart).performClick();
        settle();
        view(R.id.btnProceed).performClick();
        settle();
        assertEquals(R.id.checkoutFragment, nav().getCurrentDestination().getId());
    }

    /** From checkout to the payment screen. */
    protected void toPayment() {
        // Uses toCheckout, so the same precondition holds, and it adds the check that placing the
        // order opens the payment screen.
        toCheckout();
        view(R.id.btnPlaceOrder).performClick();
        settle();
        assertEquals(R.id.paymentFragment, nav().getCurrentDestination().getId());
    }

    /** Applies the coupon code on the payment screen. */
    protected void coupon(String code) {
        // Replaces any earlier code in the field before applying, so a second call tests the new
        // code alone; settle lets the reply update the totals.
        type(R.id.edtCouponCode, code);
        view(R.id.btnApplyCoupon).performClick();
        settle();
    }

    /**
     * Reads the current text of a TextView on the shown screen.
     */
    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
