/*
 * Checks the cart screen for a signed-in user and for a guest. The first test seeds two lines
 * through the server and opens the cart from the toolbar. It then raises a quantity, deletes a
 * line and pushes an edited price straight into CartViewModel, checking the rows, the toolbar
 * badge and the server's cart after each step. The guest test seeds a cart by device id and
 * expects checkout to lead to login, and the last test checks the progress spinner after a failed
 * load.
 */
package com.telralia.main.ui.cart;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.telralia.R;
import com.telralia.models.response.Product;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class CartFragmentTest extends CartTestBase {

    @Test
    public void linesChangeQuantityAndARemovedOneLeavesTheCartAndTheBadge() throws Exception {
        newUser();
        addToCart("2", "21", 1);
        addToCart("3", "31", 1);
        launchAs(account);
        view(R.id.layCart).performClick();
        settle();
        // Opening the cart shows a dialog whose message must equal the stored "cart_mssage"
        // preference; it is dismissed so that the rows beneath can be clicked.
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(pref("cart_mssage"), ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
        popup.dismiss();
        assertEquals(2, count(R.id.rvCart));
        assertEquals("2", activity.getCardCount().getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        clickRow(R.id.rvCart, 0, R.id.btnAdd);
        // waitUntil polls the server until variant 21 reaches quantity 2, and onRefresh then
        // reloads the rows so the shown price matches the new quantity.
        waitUntil(() -> quantity("21").equals("2"));
        ((CartFragment) screen()).onRefresh();
        settle();
        // At quantity 2 the row shows 280.00, which is 140.00 per unit.
        assertEquals("₹280.00", rowPrice(0));

        clickRow(R.id.rvCart, 1, R.id.btnDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, cart().size());
        assertEquals(1, count(R.id.rvCart));
        assertEquals("1", activity.getCardCount().getText().toString());

        // Setting varient_dprice to 40.50 on the remaining line and posting the list again shows
        // ₹81.00, which is 40.50 × 2, so the row price is the discounted unit price times the
        // line's quantity.
        CartViewModel viewModel = new ViewModelProvider(screen()).get(CartViewModel.class);
        List<Product> lines = viewModel.products.getValue();
        lines.get(0).setVarient_dprice("40.50");
        viewModel.products.setValue(lines);
        settle();
        assertEquals("₹81.00", rowPrice(0));
    }

    @Test
    public void aGuestIsSentToLoginFromTheCart() throws Exception {
        // A guest line uses an empty user id with the device id as cookie_id, and launch(null)
        // starts the app with no user, so the cart is loaded by device.
        server("addUpdateCart", Map.of("id", "", "cookie_id", deviceId, "product_id", "2", "varient_id", "21", "varient_qty", "1", "action", 0));
        launch(null);
        open(R.id.nav_cart, null);
        assertEquals(1, count(R.id.rvCart));
        view(R.id.btnProceed).performClick();
        settle();
        assertEquals(R.id.loginwithPasswordFragment, nav().getCurrentDestination().getId());
        // The login screen gets from=cart_fragment as an argument, which tells it where the user
        // came from.
        assertEquals("cart_fragment", screen().getArguments().getString("from"));
    }

    /**
     * Returns the quantity of the server cart line with this variant id, or "" if there is none;
     * checked exceptions are wrapped so the method can be called inside the waitUntil lambda.
     */
    private String quantity(String variantId) {
        try {
            for (com.google.gson.JsonElement line : cart())
                if (((JsonObject) line).get("varient_id").getAsString().equals(variantId))
                    return ((JsonObject) line).get("quantity").getAsString();
            return "";
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private String rowPrice(int position) {
        return ((TextView) row(view(R.id.rvCart), position).findViewById(R.id.tvPrice)).getText().toString();
    }

    @Test
    public void anErrorStatusHidesTheCartsSpinner() throws Exception {
        launch(null);
        // The cart is opened inside withServerError, and the spinner must still end up GONE rather
        // than stay visible.
        withServerError(() -> open(R.id.nav_cart, null));
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
    }
}
