/*
 * Drives the sign-up form and checks where a new user lands and what is saved. fillFresh types a
 * complete valid form around a new mobile number; registerFrom opens the password-login screen,
 * with a "from" argument only when one is given, taps register and submits. The destination after
 * sign-up follows that argument: the cart for "cart_fragment", home when absent, and profile when
 * reached from the profile tab. Other tests spoil fields to check that every error shows together
 * and that no user id is saved when validation or the server fails.
 */
package com.telralia.main.ui.auth;

import android.os.Bundle;
import android.widget.TextView;

import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class RegistrationFragmentTest extends AppTestBase {

    @Test
    public void guestRegistersFromProfileAndLandsOnProfile() {
        launch(null);
        menu(R.id.nav_profile);
        view(R.id.btnRegister).performClick();
        settle();
        String mobile = fillFresh("secret1");
        view(R.id.btnSignup).performClick();
        waitUntil(() -> nav().getCurrentDestination().getId() == R.id.nav_profile);
        // The user id must be set and non-empty, and the saved email is the one built from the
        // number.
        assertFalse(pref("user_id").isEmpty());
        assertEquals(mobile, pref("mobile_number"));
        assertEquals("u" + mobile + "@telralia.test", pref("email"));
        // Registration joins the names with no space.
        assertEquals("AshaRao", pref("user_name"));
        assertEquals("AshaRao", ((TextView) view(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void fromCartLeadsBackToTheCart() {
        launch(null);
        registerFrom("cart_fragment");
        waitUntil(() -> nav().getCurrentDestination().getId() == R.id.nav_cart);
    }

    @Test
    public void withoutFromRegistrationLeadsHome() {
        launch(null);
        registerFrom(null);
        // With no target, the test waits for the saved user id first and then settles so
        // navigation can reach home.
        waitUntil(() -> pref("user_id") != null);
        settle();
        assertEquals(R.id.nav_home, nav().getCurrentDestination().getId());
    }

    @Test
    public void everyBadFieldIsMarkedAndNothingIsSent() {
        launch(null);
        open(R.id.registrationFragment, null);
        fillFresh("secret1");
        // A single space in the first name counts as empty.
        type(R.id.tvFirstName, " ");
        type(R.id.tvMobile, "98765");
        type(R.id.tvEmail, "asha@telralia");
        type(R.id.tvConfrimPassword, "secret2");
        view(R.id.btnSignup).performClick();
        settle();
        assertEquals("Field cannot be empty", error(R.id.tvFirstName));
        assertEquals("Enter valid phone number", error(R.id.tvMobile));
        assertEquals("Invalid email address", error(R.id.tvEmail));
        // Name, number, email and confirmation errors appear from one tap, while the valid last
        // name shows none.
        assertEquals("Confirm password not match", error(R.id.tvConfrimPassword));
        assertNull(error(R.id.tvLastName));
        assertNull(pref("user_id"));
        assertEquals(R.id.registrationFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void aShortPasswordIsRefusedOnBothFieldsAndCaseCountsInTheMatch() {
        launch(null);
        open(R.id.registrationFragment, null);
        fillFresh("abc12");
        // A five-character password marks both password fields.
        view(R.id.btnSignup).performClick();
        assertEquals("Password must be at least 6 characters.", error(R.id.tvPassword));
        assertEquals("Password must be at least 6 characters.", error(R.id.tvConfrimPassword));
        // Passwords differing only in the case of the first letter are refused; the matching pair
        // then goes through and the user is saved.
        type(R.id.tvPassword, "Secret1");
        type(R.id.tvConfrimPassword, "secret1");
        view(R.id.btnSignup).performClick();
        assertEquals("Confirm password not match", error(R.id.tvConfrimPassword));
        type(R.id.tvConfrimPassword, "Secret1");
        view(R.id.btnSignup).performClick();
        waitUntil(() -> pref("user_id") != null);
    }

    @Test
    public void anErrorStatusKeepsTheFormAndSavesNobody() throws Exception {
        launch(null);
        open(R.id.registrationFragment, null);
        fillFresh("secret1");
        withServerError(() -> { view(R.id.btnSignup).performClick(); settle(); });
        assertNull(pref("user_id"));
        assertEquals(R.id.registrationFragment, nav().getCurrentDestination().getId());
    }

    private void registerFrom(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        // The Bundle is passed only when from is set; otherwise the screen opens with no arguments
        // at all.
        open(R.id.loginwithPasswordFragment, from == null ? null : args);
        view(R.id.btnRegister).performClick();
        settle();
        fillFresh("secret1");
        view(R.id.btnSignup).performClick();
    }

    /** Fills the form for a new e-mail and mobile number and returns the number. */
    private String fillFresh(String password) {
        // The number comes from freshMobile and also forms the email, so email and number change
        // together on each call.
        String mobile = freshMobile();
        type(R.id.tvFirstName, "Asha");
        type(R.id.tvLastName, "Rao");
        type(R.id.tvEmail, "u" + mobile + "@telralia.test");
        type(R.id.tvMobile, mobile);
        type(R.id.tvPassword, password);
        type(R.id.tvConfrimPassword, password);
        return mobile;
    }
}
