/*
 * Fills the contact form and checks what follows a tap on save: a sent message toasts and empties
 * the fields, while empty, malformed or server-failed input keeps the typed text. The fill helper
 * types all four fields, taps save and settles, so each test only varies the values and reads the
 * outcome through field errors, the latest toast and the spinner.
 */
package com.telralia.main.ui.about_;

import android.view.View;
import android.widget.EditText;

import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ContactUsFragmentTest extends AppTestBase {

    private String text(int id) {
        return ((EditText) view(id)).getText().toString();
    }

    /**
     * The fourth argument, the message, goes into edtLastName. Settling after the click lets
     * validation and any request callback run before the test reads the form.
     */
    private void fill(String name, String email, String phone, String note) {
        type(R.id.edtFirstName, name);
        type(R.id.edtEmail, email);
        type(R.id.edtPhone, phone);
        type(R.id.edtLastName, note);
        view(R.id.btnSaveAdress).performClick();
        settle();
    }

    @Test
    public void aMessageIsSentAndTheFormCleared() {
        launch(null);
        menu(R.id.nav_contact_us);
        fill("Kiran", "kiran@mail.example.com", "9876501234", "Do you deliver on Sundays?");
        // The form empties only after the request answers, so the test waits on the first field
        // rather than asserting at once.
        waitUntil(() -> text(R.id.edtFirstName).isEmpty());
        assertEquals("Thank you for contacting us", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.edtLastName));
        assertEquals("", text(R.id.edtEmail));
    }

    @Test
    public void emptyFieldsAreRefusedAndTheFormKept() {
        launch(null);
        menu(R.id.nav_contact_us);
        // The message is only spaces, so whitespace alone must also count as empty.
        fill("", "", "", "   ");
        for (int id : new int[]{R.id.edtFirstName, R.id.edtEmail, R.id.edtPhone, R.id.edtLastName})
            assertEquals("Field cannot be empty", error(id));
        // No toast means no message was sent.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aBadEmailAndAShortPhoneAreRefused() {
        launch(null);
        menu(R.id.nav_contact_us);
        // The email has no dot after the at sign and the phone holds a space and eight digits;
        // both are refused, while the valid name shows no error and the message stays.
        fill("Kiran", "kiran@example", "98765 012", "Hello");
        assertEquals("Invalid email address", error(R.id.edtEmail));
        assertEquals("Enter valid phone number", error(R.id.edtPhone));
        assertNull(error(R.id.edtFirstName));
        assertEquals("Hello", text(R.id.edtLastName));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void anErrorStatusHidesTheSpinnerAndKeepsTheForm() throws Exception {
        launch(null);
        menu(R.id.nav_contact_us);
        withServerError(() -> fill("Kiran", "kiran@mail.example.com", "9876501234", "Hello"));
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
        assertEquals("Hello", text(R.id.edtLastName));
    }
}
