/*
 * Tests login by one-time code: the mobile number is typed, send is tapped, and the code is read
 * from what the server prints to standard output, then typed and verified. sendCode captures
 * System.out only while the send tap and its toast are awaited and finds the code with a regex
 * keyed on the number. A correct code saves user id, mobile and name in preferences and returns to
 * profile; a wrong or missing code, a short number or a server error leaves the screen and saves
 * nothing.
 */
package com.telralia.main.ui.auth;

import android.view.View;

import com.google.gson.JsonObject;
import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginFragmentTest extends AppTestBase {

    @Test
    public void userLogsInWithTheCodeTheStandInSent() throws Exception {
        JsonObject user = newUser("secret1");
        String mobile = user.get("mobile_no").getAsString();
        launch(null);
        menu(R.id.nav_profile);
        view(R.id.btnLoginWithOtp).performClick();
        settle();
        assertEquals(R.id.loginFragment, nav().getCurrentDestination().getId());
        // The code field stays hidden until a code has been sent.
        assertEquals(View.GONE, view(R.id.layOtp).getVisibility());
        type(R.id.tvMobile, mobile);
        String code = sendCode(mobile);
        assertEquals(View.VISIBLE, view(R.id.layOtp).getVisibility());
        type(R.id.tvOtp, code);
        view(R.id.btnVerifyOtp).performClick();
        waitUntil(() -> nav().getCurrentDestination().getId() == R.id.nav_profile);
        assertEquals(user.get("id").getAsString(), pref("user_id"));
        assertEquals(mobile, pref("mobile_number"));
        assertEquals("Test User", pref("user_name"));
    }

    @Test
    public void aWrongCodeIsRefusedAndNobodyIsSaved() throws Exception {
        String mobile = newUser("secret1").get("mobile_no").getAsString();
        launch(null);
        open(R.id.loginwithPasswordFragment, null);
        view(R.id.btnLoginWithOtp).performClick();
        settle();
        type(R.id.tvMobile, mobile);
        String code = sendCode(mobile);
        // Picks a code that surely differs from the sent one: "0001" when the sent code is "0000",
        // otherwise "0000".
        type(R.id.tvOtp, code.equals("0000") ? "0001" : "0000");
        view(R.id.btnVerifyOtp).performClick();
        waitUntil(() -> "OTP Not Matched.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(pref("user_id"));
        assertEquals(R.id.loginFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void aShortNumberAndAnEmptyCodeAreRefused() {
        launch(null);
        open(R.id.loginFragment, null);
        type(R.id.tvMobile, "98765");
        // Both buttons are tapped without settling, so the field errors come from local checks
        // alone; the empty toast after settling shows no request went out.
        view(R.id.btnSendOtp).performClick();
        assertEquals("Enter valid phone number", error(R.id.tvMobile));
        view(R.id.btnVerifyOtp).performClick();
        assertEquals("Field cannot be empty", error(R.id.tvOtp));
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorStatusToSendOrVerifyHidesTheSpinnerAndShowsTheStatus() throws Exception {
        launch(null);
        open(R.id.loginFragment, null);
        type(R.id.tvMobile, "9876543210");
        type(R.id.tvOtp, "1234");
        // Send and verify are tapped in the same error block, and the spinner must already be
        // hidden between them.
        withServerError(() -> {
            view(R.id.btnSendOtp).performClick();
            settle();
            assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
            view(R.id.btnVerifyOtp).performClick();
            settle();
        });
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.loginFragment, nav().getCurrentDestination().getId());
    }

    /** Taps send and returns the code the stand-in printed for the number. */
    private String sendCode(String mobile) {
        // The original stream is kept so finally can restore it even when the wait fails;
        // otherwise later output would keep going into this buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Auto-flush is on so each println reaches the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            view(R.id.btnSendOtp).performClick();
            waitUntil(() -> ("OTP sent to " + mobile).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setOut(out);
        }
        // The number goes into the pattern as written and the code is the digit run after it; for
        // "OTP for 9876543210: 4821" the group is "4821".
        Matcher code = Pattern.compile("OTP for " + mobile + ": (\\d+)").matcher(printed.toString());
        // The captured output is the failure message, so a missing code shows what was printed.
        assertTrue(printed.toString(), code.find());
        return code.group(1);
    }
}
