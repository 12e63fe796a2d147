/*
 * Checks the profile screen for a signed-in user and for a guest: the name, email, mobile and
 * wallet balance shown, where each row leads, and logout. Tests reach the screen through the
 * drawer with menu(R.id.nav_profile). ordersEntry reads the drawer menu, so it reports whether the
 * orders item is visible for the current session.
 */
package com.telralia.main.ui.profile;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProfileFragmentTest extends AppTestBase {

    @Test
    public void userSeesSavedDetailsServerProfileAndWallet() throws Exception {
        JsonObject user = newUser("secret1");
        launchAs(user);
        menu(R.id.nav_profile);
        // The wallet line arrives after a server call, so the test waits for its prefix; a new
        // user's balance then reads 0.00.
        waitUntil(() -> text(R.id.tvWalletBalance).startsWith("Wallet Balance : "));
        assertEquals("Wallet Balance : 0.00", text(R.id.tvWalletBalance));
        assertEquals("Test User", text(R.id.tvUserName));
        assertEquals(user.get("email").getAsString(), text(R.id.tvUserEmail));
        assertEquals(user.get("mobile_no").getAsString(), text(R.id.tvUserMobiloe));
        ProfileViewModel viewModel = new ViewModelProvider(screen()).get(ProfileViewModel.class);
        assertEquals(user.get("email").getAsString(), viewModel.profile.getValue().getEmail());
        // "Show" reached MainActivity: the orders entry is there for a user.
        assertTrue(ordersEntry());
    }

    @Test
    public void aGuestIsSentToLoginFromProfile() {
        launch(null);
        menu(R.id.nav_profile);
        assertEquals(R.id.loginwithPasswordFragment, nav().getCurrentDestination().getId());
        // A guest is redirected to password login carrying "profile_fragment" under "from", and
        // the orders entry stays hidden.
        assertEquals("profile_fragment", screen().getArguments().getString("from"));
        assertFalse(ordersEntry());
    }

    @Test
    public void rowsLeadWhereTheCodeSendsThem() throws Exception {
        launchAs(newUser("secret1"));
        menu(R.id.nav_profile);
        // Each pair is a row id and the destination expected for it; tvRateApp leads to
        // manageAddressFragment.
        int[][] rows = {{R.id.tvChangePassword, R.id.changePasswordFragment}, {R.id.tvAcountDetails, R.id.editProfileFragment},
                {R.id.tvOrders, R.id.ordersFragment}, {R.id.tvRateApp, R.id.manageAddressFragment}};
        // Popping back after each check returns to the profile screen, so the next row is tapped
        // there.
        for (int[] row : rows) {
            view(row[0]).performClick();
            settle();
            assertEquals(row[1], nav().getCurrentDestination().getId());
            nav().popBackStack();
            settle();
        }
    }

    @Test
    public void logoutClearsTheUserButKeepsTheDevice() throws Exception {
        launchAs(newUser("secret1"));
        menu(R.id.nav_profile);
        view(R.id.tvLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNull(pref("user_id"));
        assertNull(pref("user_name"));
        assertNull(pref("email"));
        // Logout removes user_id, user_name and email, but device_id must keep its value.
        assertEquals(deviceId, pref("device_id"));
        assertEquals(R.id.loginwithPasswordFragment, nav().getCurrentDestination().getId());
        assertEquals("profile_fragment", screen().getArguments().getString("from"));
    }

    private boolean ordersEntry() {
        // Visibility of the nav_orders item in the drawer is the signal.
        return ((NavigationView) view(R.id.nav_view)).getMenu().findItem(R.id.nav_orders).isVisible();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
