/*
 * Checks the forgot-password screen reached from the login screen: a known mobile number gets the
 * server's reset message as a toast, an unknown address gets the server's refusal, an empty field
 * is marked without a request, and a server error hides the spinner and toasts the status text.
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

public class ForgetPasswordFragmentTest extends AppTestBase {

    @Test
    public void resetIsAskedFromTheLoginScreenAndTheAnswerShown() throws Exception {
        JsonObject user = newUser("secret1");
        launch(null);
        menu(R.id.nav_profile);
        view(R.id.btnForgotPassword).performClick();
        settle();
        assertEquals(R.id.forgetPasswordFragment, nav().getCurrentDestination().getId());
        // The reset is asked by mobile number, so the field must accept a number as well as an
        // email.
        type(R.id.edtMobileOrEmail, user.get("mobile_no").getAsString());
        view(R.id.btnSubmit).performClick();
        // The reply toast comes after an asynchronous request, so the test waits for any toast and
        // then compares its text.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A password reset link has been sent to your registered email and mobile number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownAccountShowsTheServersRefusalAndAnEmptyFieldSendsNothing() {
        launch(null);
        open(R.id.forgetPasswordFragment, null);
        view(R.id.btnSubmit).performClick();
        settle();
        assertEquals("Field cannot be empty", error(R.id.edtMobileOrEmail));
        // No toast after the empty submit means no request went out.
        assertNull(ShadowToast.getTextOfLatestToast());
        type(R.id.edtMobileOrEmail, "nobody@telralia.test");
        view(R.id.btnSubmit).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account found for this email or mobile number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorStatusHidesTheSpinnerAndShowsTheStatus() throws Exception {
        launch(null);
        open(R.id.forgetPasswordFragment, null);
        type(R.id.edtMobileOrEmail, "9876543210");
        withServerError(() -> { view(R.id.btnSubmit).performClick(); settle(); });
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
        // The failing response's status text is what the toast shows.
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
    }
}
