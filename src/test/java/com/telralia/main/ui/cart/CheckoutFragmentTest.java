/*
 * Checks that checkout lists the cart lines and addresses, marks the default address, and passes
 * the total and the wallet balance on to payment. The test funds a wallet of 150, adds two units
 * of variant 21 and two addresses, then goes to checkout. It swaps CartViewModel's address list
 * for a one-entry list to see how a row without the default mark behaves, then restores the real
 * list and places the order.
 */
package com.telralia.main.ui.cart;

import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.telralia.R;
import com.telralia.models.response.ShippingAddress;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckoutFragmentTest extends CartTestBase {

    @Test
    public void linesAndAddressesShowAndPaymentGetsTheTotalAndTheWallet() throws Exception {
        newUser();
        fundWallet("150");
        addToCart("2", "21", 2);
        addAddress("Home", "Kochi");
        addAddress("Work", "Thrissur");
        toCheckout();
        // Two units of one variant make a single line whose total is 280.00.
        assertEquals(1, count(R.id.checkoutList));
        assertEquals("₹280.00", text(R.id.tvTotalPrice));
        assertEquals(2, count(R.id.rvAddress));
        // The first address added carries the tick, so it is the default.
        assertEquals(R.drawable.checked_image_name, tick(0));
        assertEquals(R.drawable.unchecked_image_name, tick(1));
        CartViewModel viewModel = new ViewModelProvider(screen()).get(CartViewModel.class);
        List<ShippingAddress> shown = viewModel.alladdressList.getValue();
        // The parsed address has only address_type and no default mark, so its row shows unticked
        // and its delete opens a confirm dialog; the saved list is put back before ordering.
        viewModel.alladdressList.setValue(new Gson().fromJson("[{\"address_type\":\"Home\"}]", new TypeToken<List<ShippingAddress>>() {}.getType()));
        settle();
        assertEquals(R.drawable.unchecked_image_name, tick(0));
        clickRow(R.id.rvAddress, 0, R.id.btnDelete);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        viewModel.alladdressList.setValue(shown);
        settle();

        view(R.id.btnPlaceOrder).performClick();
        settle();
        assertEquals(R.id.paymentFragment, nav().getCurrentDestination().getId());
        // The price is compared as a number so that its string formatting does not matter, while
        // the wallet arrives as the string "150.00", matching the funded amount.
        assertEquals(280.0, Double.parseDouble(screen().getArguments().getString("price")), 0);
        assertEquals("150.00", screen().getArguments().getString("wallet_balance"));
    }

    /**
     * Returns the drawable resource the row's checkbox image was created from, which tells a
     * ticked row from an unticked one.
     */
    private int tick(int position) {
        ImageView box = row(view(R.id.rvAddress), position).findViewById(R.id.checkbox);
        return shadowOf(box.getDrawable()).getCreatedFromResId();
    }
}
