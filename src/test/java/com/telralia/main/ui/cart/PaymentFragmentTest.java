/*
 * Checks the payment screen's price breakdown, coupons, wallet use and what it hands on to the
 * payment activity. Each test seeds a user, cart lines and one address, reaches payment with
 * toPayment and reads the formatted amounts. couponSentToPayment presses continue and returns the
 * coupon_code extra of the started intent. The expected numbers follow one set of rules: 80
 * shipping on small orders and none on large ones, a percentage or flat coupon off the price, and
 * the wallet deducted for online payment but not for cash on delivery.
 */
package com.telralia.main.ui.cart;

import android.content.Intent;
import android.view.View;

import com.telralia.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PaymentFragmentTest extends CartTestBase {

    @Test
    public void priceShippingAndAPercentageCouponGoOnToTheOnlinePayment() throws Exception {
        newUser();
        addToCart("2", "21", 1);
        addToCart("3", "31", 1);
        addAddress("Home", "Kochi");
        toPayment();
        // Variants 21 and 31 cost 140 and 35, so the price is 175, and adding 80 for shipping
        // gives a total of 255.
        assertEquals("₹175.00", text(R.id.tvPrice));
        assertEquals("₹80.00", text(R.id.tvShippingcharges));
        assertEquals("₹255.00", text(R.id.tvTotal));

        // SAVE10 takes 10% of the 175 item price, not the shipping: 255 − 17.5 = 237.50.
        coupon("SAVE10");
        assertEquals("Congratulations! you are eligible for 10% discount on your order", text(R.id.tvCouponText));
        assertEquals("-₹17.5", text(R.id.tvDis));
        assertEquals("₹237.50", text(R.id.tvTotal));

        view(R.id.btnContinue).performClick();
        settle();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals("banktranfer", payment.getStringExtra("payment_mode"));
        // The total goes on unformatted as "237.5", coupon_code is "1" rather than the code typed,
        // and pre_booking_id must not be empty.
        assertEquals("237.5", payment.getStringExtra("total_price"));
        assertEquals("1", payment.getStringExtra("coupon_code"));
        assertFalse(payment.getStringExtra("pre_booking_id").isEmpty());
    }

    @Test
    public void shippingIsFreeAbove499() throws Exception {
        newUser();
        // Variant 12 costs 780, above 499, so shipping is 0.00 and the total equals the price.
        addToCart("1", "12", 1);
        addAddress("Home", "Kochi");
        toPayment();
        assertEquals("₹0.00", text(R.id.tvShippingcharges));
        assertEquals("₹780.00", text(R.id.tvTotal));
    }

    @Test
    public void aFlatCouponTakesItsAmountOffAndAnUnknownOneIsRefused() throws Exception {
        newUser();
        addToCart("2", "21", 1);
        addToCart("3", "31", 1);
        addAddress("Home", "Kochi");
        toPayment();
        // FLAT50 takes 50 off: 255 − 50 = 205, and the discount label shows the amount as a
        // double, 50.0.
        coupon("FLAT50");
        assertEquals("Congratulations! you are eligible for flat 50 discount on your order", text(R.id.tvCouponText));
        assertEquals("Discount(50.0)", text(R.id.tvDiscountName));
        assertEquals("₹205.00", text(R.id.tvTotal));

        // An unknown code after a valid one removes the discount: the discount row is hidden, the
        // total returns to 255 and an empty coupon is sent on.
        coupon("NOPE");
        assertEquals("Invalid coupon code", text(R.id.tvCouponText));
        assertEquals(View.GONE, view(R.id.layDiscount).getVisibility());
        assertEquals("₹255.00", text(R.id.tvTotal));
        assertEquals("", couponSentToPayment());
    }

    @Test
    public void aFlatCouponAboveTheOrderIsRefusedAndLeavesTheWalletTotal() throws Exception {
        // The wallet holds 100 and the order is 35 + 80 shipping = 115, so the total shown is 115
        // − 100 = 15.
        newUser();
        fundWallet("100");
        addToCart("3", "31", 1);
        addAddress("Home", "Kochi");
        toPayment();
        assertEquals("₹15.00", text(R.id.tvTotal));
        // A flat 50 is more than this order's amount, so the coupon is refused, the wallet total
        // of 15 stays and no coupon is sent.
        coupon("FLAT50");
        assertEquals("Sorry! Order amount must be greater than discount amount.", text(R.id.tvCouponText));
        assertEquals("₹15.00", text(R.id.tvTotal));
        assertEquals("", couponSentToPayment());
    }

    @Test
    public void cashOnDeliveryLeavesTheWalletOutAndOnlinePaymentTakesItAgain() throws Exception {
        newUser();
        fundWallet("100");
        addToCart("2", "21", 1);
        addToCart("3", "31", 1);
        addAddress("Home", "Kochi");
        toPayment();
        // The total is 255 − 100 from the wallet = 155; clicking bank transfer while it is already
        // chosen leaves that total as it is.
        assertEquals("₹155.00", text(R.id.tvTotal));
        assertEquals("100.00", text(R.id.tvWallleUsedAmount));
        view(R.id.checkboxBankTransfer).performClick();
        assertEquals("₹155.00", text(R.id.tvTotal));

        // Cash on delivery drops the wallet, so the total goes back to 255 and both wallet layouts
        // are hidden; choosing bank transfer again takes the 100 off once more.
        view(R.id.checkCOD).performClick();
        assertEquals("₹255.00", text(R.id.tvTotal));
        assertEquals(View.GONE, view(R.id.layWallet).getVisibility());
        assertEquals(View.GONE, view(R.id.layWall).getVisibility());

        view(R.id.checkboxBankTransfer).performClick();
        assertEquals("₹155.00", text(R.id.tvTotal));
        assertEquals(View.VISIBLE, view(R.id.layWallet).getVisibility());
    }

    /**
     * Continues to the payment activity and returns the coupon_code extra of the intent it
     * started.
     */
    private String couponSentToPayment() {
        view(R.id.btnContinue).performClick();
        settle();
        return shadowOf(activity).getNextStartedActivity().getStringExtra("coupon_code");
    }
}
