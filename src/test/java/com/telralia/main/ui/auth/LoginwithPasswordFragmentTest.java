/*
 * Covers email-and-password login: a known user logs in from the profile screen, with the saved
 * preferences and profile name checked, while a wrong password, malformed or empty fields, or a
 * server error leave nothing saved. One test signs a user up straight through the server's signup
 * route with an email that has a dotted local part, digits, capitals and several domain labels, to
 * show the email check accepts it.
 */
package com.telralia.main.ui.auth;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LoginwithPasswordFragmentTest extends AppTestBase {

    @Test
    public void userLogsInFromProfileAndIsBackOnIt() throws Exception {
        JsonObject user = newUser("secret1");
        launch(null);
        menu(R.id.nav_profile);
        type(R.id.tvEmail, user.get("email").getAsString());
        // The password is typed with spaces around it, and the login must still succeed.
        type(R.id.tvPassword, " secret1 ");
        view(R.id.btnLogin).performClick();
        waitUntil(() -> nav().getCurrentDestination().getId() == R.id.nav_profile);
        // After reaching profile, settling lets the screen fill in the user name before it is
        // read.
        settle();
        assertEquals(user.get("id").getAsString(), pref("user_id"));
        assertEquals(user.get("mobile_no").getAsString(), pref("mobile_number"));
        assertEquals("Test User", pref("user_name"));
        assertEquals("Test User", ((TextView) view(R.id.tvUserName)).getText().toString());
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheScreenStays() throws Exception {
        JsonObject user = newUser("secret1");
        launch(null);
        open(R.id.loginwithPasswordFragment, null);
        type(R.id.tvEmail, user.get("email").getAsString());
        type(R.id.tvPassword, "secret2");
        view(R.id.btnLogin).performClick();
        waitUntil(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(pref("user_id"));
        assertEquals(R.id.loginwithPasswordFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void anAddressWithSeveralDomainPartsDigitsAndCapitalsLogsIn() throws Exception {
        // The number is also built into the email, so the address changes with each fresh number.
        String mobile = freshMobile();
        String email = "a.b" + mobile + "@Mail2.example.co.in";
        server("signup", Map.of("firstname", "Test", "lastname", "User", "email", email, "mobile_no", mobile, "password", "secret1"));
        launch(null);
        open(R.id.loginwithPasswordFragment, null);
        type(R.id.tvEmail, email);
        type(R.id.tvPassword, "secret1");
        view(R.id.btnLogin).performClick();
        waitUntil(() -> "Login successful".equals(ShadowToast.getTextOfLatestToast()));
        // The email is saved with its capitals as typed.
        assertEquals(email, pref("email"));
    }

    @Test
    public void emptyAndMalformedFieldsAreMarkedBeforeAnyRequest() {
        launch(null);
        open(R.id.loginwithPasswordFragment, null);
        // A bare phone number fails the email check, and the empty password is marked by the same
        // tap.
        type(R.id.tvEmail, "9876543210");
        view(R.id.btnLogin).performClick();
        assertEquals("Invalid email address", error(R.id.tvEmail));
        assertEquals("Field cannot be empty", error(R.id.tvPassword));
        type(R.id.tvEmail, "");
        type(R.id.tvPassword, "demo1234");
        view(R.id.btnLogin).performClick();
        settle();
        assertEquals("Field cannot be empty", error(R.id.tvEmail));
        // Once the password is filled, its earlier error is gone.
        assertNull(error(R.id.tvPassword));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorStatusHidesTheSpinnerAndShowsTheStatus() throws Exception {
        launch(null);
        open(R.id.loginwithPasswordFragment, null);
        type(R.id.tvEmail, "asha@telralia.test");
        type(R.id.tvPassword, "secret1");
        withServerError(() -> { view(R.id.btnLogin).performClick(); settle(); });
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
        // No user id after the failure means nothing was saved.
        assertNull(pref("user_id"));
    }
}
