/*
 * Covers changing a password: a valid change returns to profile with a toast and the new password
 * then logs in, while a wrong old password, failed field checks or a server error leave the
 * change-password screen showing. Each test creates a user through newUser with a known password,
 * and the fill helper types old, new and confirm values before the button is tapped.
 */
package com.telralia.main.ui.auth;

import android.view.View;

import com.google.gson.JsonObject;
import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ChangePasswordFragmentTest extends AppTestBase {

    @Test
    public void userChangesThePasswordFromProfileAndLogsInWithTheNewOne() throws Exception {
        JsonObject user = newUser("secret1");
        // The app starts as this user, so the profile offers the change-password link.
        launchAs(user);
        menu(R.id.nav_profile);
        view(R.id.tvChangePassword).performClick();
        settle();
        fill("secret1", "better2", "better2");
        view(R.id.btnChangePassword).performClick();
        waitUntil(() -> nav().getCurrentDestination().getId() == R.id.nav_profile);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password shows the server stored it, not only that the screen
        // reported success.
        open(R.id.loginwithPasswordFragment, null);
        type(R.id.tvEmail, user.get("email").getAsString());
        type(R.id.tvPassword, "better2");
        view(R.id.btnLogin).performClick();
        waitUntil(() -> "Login successful".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWrongOldPasswordIsShownAndTheScreenStays() throws Exception {
        launch(newUser("secret1").get("id").getAsString());
        open(R.id.changePasswordFragment, null);
        fill("secret9", "better2", "better2");
        view(R.id.btnChangePassword).performClick();
        waitUntil(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.id.changePasswordFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void fieldChecksMarkEveryBadFieldAndSendNothing() throws Exception {
        launch(newUser("secret1").get("id").getAsString());
        open(R.id.changePasswordFragment, null);
        // One tap must report every problem at once: an empty old password, a five-letter new
        // password and a confirmation that differs from it.
        fill("", "short", "better2");
        view(R.id.btnChangePassword).performClick();
        assertEquals("Field cannot be empty", error(R.id.edtOldPasswoord));
        assertEquals("Password must be at least 6 characters.", error(R.id.edtNewPassword));
        assertEquals("Confirm password not match.", error(R.id.edtConfirmPassword));
        // The confirmation differs from the new password only by case, so the match is
        // case-sensitive; with the error still set and no toast, nothing was sent.
        fill("secret1", "Better2", "better2");
        view(R.id.btnChangePassword).performClick();
        settle();
        assertEquals("Confirm password not match.", error(R.id.edtConfirmPassword));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorStatusKeepsTheScreen() throws Exception {
        launch(newUser("secret1").get("id").getAsString());
        open(R.id.changePasswordFragment, null);
        fill("secret1", "better2", "better2");
        // Click and settle run inside the error block so the response handled is the failing one.
        withServerError(() -> { view(R.id.btnChangePassword).performClick(); settle(); });
        assertEquals(R.id.changePasswordFragment, nav().getCurrentDestination().getId());
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
    }

    /**
     * Only types the three fields and does not tap the button, so each test chooses when to
     * submit.
     */
    private void fill(String old, String next, String confirm) {
        type(R.id.edtOldPasswoord, old);
        type(R.id.edtNewPassword, next);
        type(R.id.edtConfirmPassword, confirm);
    }
}
