/*
 * Drives the address form reached from checkout and checks both the screen and the addresses the
 * server then returns for the user. Each test first creates a new user with one cart line, which
 * is enough to reach checkout. It then fills fields with type(...), presses save and calls
 * settle() before it asserts on the navigation destination and on addresses(). The three tests
 * cover a new address with chosen spinner values, an edit that changes the existing record, and
 * field checks that keep the form open and send nothing.
 */
package com.telralia.main.ui.cart;

import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.telralia.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class AddressFragmentTest extends CartTestBase {

    @Test
    public void aNewAddressIsSavedFromCheckoutWithTheChosenStateTypeAndCountry() throws Exception {
        newUser();
        addToCart("5", "51", 1);
        toCheckout();
        view(R.id.btnAddNewAddress).performClick();
        settle();
        assertEquals(R.id.addressFragment, nav().getCurrentDestination().getId());
        // The states spinner has the id spinnerCity; before any choice the form has 36 states with
        // Madhya Pradesh preselected, 4 address types and India as the country.
        Spinner states = view(R.id.spinnerCity), types = view(R.id.spnAddType), countries = view(R.id.spinnerCountry);
        assertEquals(36, states.getCount());
        assertEquals("Madhya Pradesh", states.getSelectedItem());
        assertEquals(4, types.getCount());
        assertEquals("India", countries.getSelectedItem());

        type(R.id.edtFirstName, "Cara");
        type(R.id.edtLastName, "Test");
        type(R.id.edtEmail, "cara@cart.test");
        type(R.id.edtPhone, "7000000002");
        type(R.id.edtStreetAddress, "4 Beach Road");
        type(R.id.edtCity, "Kochi");
        type(R.id.edtPincode, "682001");
        // Index 16 of the states list is the entry that is saved as Kerala, and index 1 of the
        // types is Work; the test checks the stored JSON values, not the spinner labels.
        states.setSelection(16);
        types.setSelection(1);
        view(R.id.btnSaveAdress).performClick();
        settle();

        assertEquals(R.id.checkoutFragment, nav().getCurrentDestination().getId());
        // Back on checkout, the list shows exactly one address and the server holds it, so saving
        // both stored the address and left the form.
        assertEquals(1, count(R.id.rvAddress));
        JsonObject saved = addresses().get(0).getAsJsonObject();
        assertEquals("Kerala", saved.get("state").getAsString());
        assertEquals("Work", saved.get("address_type").getAsString());
        assertEquals("India", saved.get("country").getAsString());
        assertEquals("Kochi", saved.get("city").getAsString());
    }

    @Test
    public void editingPrefillsTheFormAndUpdatesTheSameAddress() throws Exception {
        newUser();
        addToCart("5", "51", 1);
        // The address is created on the server before launch, so checkout loads it and the edit
        // button opens the form prefilled from it.
        addAddress("Work", "Kochi");
        toCheckout();
        clickRow(R.id.rvAddress, 0, R.id.btnEdit);
        assertEquals(R.id.addressFragment, nav().getCurrentDestination().getId());
        assertEquals("Kochi", text(R.id.edtCity));
        assertEquals("Kerala", ((Spinner) view(R.id.spinnerCity)).getSelectedItem());
        assertEquals("Work", ((Spinner) view(R.id.spnAddType)).getSelectedItem());

        type(R.id.edtCity, "Ernakulam");
        view(R.id.btnSaveAdress).performClick();
        settle();
        assertEquals(R.id.checkoutFragment, nav().getCurrentDestination().getId());
        // There is still one address after saving, so the edit updated the record instead of
        // adding a second one.
        assertEquals(1, addresses().size());
        assertEquals("Ernakulam", addresses().get(0).getAsJsonObject().get("city").getAsString());
    }

    @Test
    public void fieldChecksKeepAnIncompleteAddressFromBeingSent() throws Exception {
        newUser();
        addToCart("5", "51", 1);
        toCheckout();
        view(R.id.btnAddNewAddress).performClick();
        settle();
        type(R.id.edtFirstName, "Cara");
        // The phone has only five digits and the email has no domain, so both fail their checks;
        // the last name, street, city and pincode stay blank.
        type(R.id.edtPhone, "70000");
        type(R.id.edtEmail, "cara@");
        view(R.id.btnSaveAdress).performClick();
        settle();
        assertEquals(R.id.addressFragment, nav().getCurrentDestination().getId());
        // The filled first name has no error while the blank city shows the empty-field message,
        // so one save checks every field, not just the first bad one.
        assertNull(error(R.id.edtFirstName));
        assertEquals("Enter valid phone number", error(R.id.edtPhone));
        assertEquals("Invalid email address", error(R.id.edtEmail));
        assertEquals("Field cannot be empty", error(R.id.edtCity));
        assertEquals(0, addresses().size());
    }
}
