/*
 * Checks the manage-address list, opened from the profile and directly. The tests seed addresses
 * on the server, then tick a row to make it the default, delete a row through the confirm dialog
 * and open a row for editing. After each step they check the server data, the checkbox drawables
 * and the "address_size" preference. The second test checks that deleting the ticked default is
 * refused with a toast, while a row with no default mark gets the confirm dialog.
 */
package com.telralia.main.ui.cart;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telralia.R;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.ShippingAddress;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ManageAddressFragmentTest extends CartTestBase {

    @Test
    public void profileOpensTheListWhereADefaultIsSetAnotherDeletedAndOneEdited() throws Exception {
        newUser();
        addAddress("Home", "Kochi");
        addAddress("Work", "Thrissur");
        addAddress("Other", "Kollam");
        launchAs(account);
        open(R.id.nav_profile, null);
        // The profile item with id tvRateApp carries the "Manage Addresses" label in its first
        // child, so the click below is known to open the address list.
        assertEquals("Manage Addresses", ((TextView) ((ViewGroup) view(R.id.tvRateApp)).getChildAt(0)).getText().toString());
        view(R.id.tvRateApp).performClick();
        settle();
        assertEquals(R.id.manageAddressFragment, nav().getCurrentDestination().getId());
        assertEquals(3, count(R.id.rvAddress));
        // The "address_size" preference follows the list length: 3 here and 2 after the delete.
        assertEquals(3, addressSize());

        // Ticking row 1 sets default_checked to "1" on the second server address and moves the
        // tick off row 0, so only one row is ticked at a time.
        clickRow(R.id.rvAddress, 1, R.id.checkbox);
        assertEquals("1", addresses().get(1).getAsJsonObject().get("default_checked").getAsString());
        assertEquals(R.drawable.checked_image_name, tick(1));
        assertEquals(R.drawable.unchecked_image_name, tick(0));

        // Row 2 is not the default, so delete asks for confirmation, and the positive button
        // confirms it.
        clickRow(R.id.rvAddress, 2, R.id.btnDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(2, addresses().size());
        assertEquals(2, count(R.id.rvAddress));
        assertEquals(2, addressSize());

        clickRow(R.id.rvAddress, 0, R.id.btnEdit);
        assertEquals(R.id.addressFragment, nav().getCurrentDestination().getId());
        // The edit screen gets the row's ShippingAddress as the parcelable "product"; its id must
        // equal the first server address's id, so the edit targets that record.
        ShippingAddress edited = screen().getArguments().getParcelable("product");
        assertEquals(addresses().get(0).getAsJsonObject().get("shipping_address_id").getAsString(), edited.getShipping_address_id());
        assertEquals("Kochi", text(R.id.edtCity));
    }

    @Test
    public void theDefaultAddressIsNotDeleted() throws Exception {
        newUser();
        addAddress("Home", "Kochi");
        addAddress("Work", "Thrissur");
        launchAs(account);
        open(R.id.manageAddressFragment, null);
        // Row 0 is the first address and carries the default tick, so delete only shows a toast
        // and the server keeps both addresses.
        clickRow(R.id.rvAddress, 0, R.id.btnDelete);
        assertEquals("You cannot delete default address", ShadowToast.getTextOfLatestToast());
        assertEquals(2, addresses().size());
        assertEquals(R.drawable.checked_image_name, tick(0));
        // With the list replaced by one address that has no default mark, the tick disappears and
        // delete opens the dialog, so the refusal follows the row's mark, not its position.
        new ViewModelProvider(screen()).get(CartViewModel.class).alladdressList.setValue(
                new Gson().fromJson("[{\"address_type\":\"Home\"}]", new TypeToken<List<ShippingAddress>>() {}.getType()));
        settle();
        assertEquals(R.drawable.unchecked_image_name, tick(0));
        clickRow(R.id.rvAddress, 0, R.id.btnDelete);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Reads the "address_size" int preference with the application context.
     */
    private int addressSize() {
        return new SharedPreference().getIntValue(RuntimeEnvironment.getApplication(), "address_size");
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
