/*
 * Tests the edit-profile form: plain name edits, saving with a camera or a gallery picture, and
 * validation of bad fields. Each test creates a user with newUser, launches as that user and waits
 * until the form holds the first name "Test" before typing, then saves and checks both the profile
 * screen and the viewProfile record returned by profile(). The two picture tests share
 * saveWithPicture, which answers the activity started from the picture chooser with a prepared
 * result Intent. Before that, the gallery test registers a content provider for the "media"
 * authority so the picked URI resolves to a real JPEG on disk.
 */
package com.telralia.main.ui.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class EditProfileFragmentTest extends AppTestBase {

    @Test
    public void userEditsTheDetailsWithoutAPicture() throws Exception {
        JsonObject user = newUser("secret1");
        launchAs(user);
        menu(R.id.nav_profile);
        view(R.id.tvAcountDetails).performClick();
        // The form fills asynchronously, so typing only after "Test" appears keeps the edits from
        // being overwritten by the load.
        waitUntil(() -> "Test".equals(text(R.id.edtFirstName)));
        type(R.id.edtFirstName, "Meera");
        type(R.id.edtLastName, "Iyer");
        view(R.id.btnSave).performClick();
        waitUntil(() -> nav().getCurrentDestination().getId() == R.id.nav_profile);
        assertEquals("Meera Iyer", text(R.id.tvUserName));
        assertEquals("Meera", profile(user).get("firstname").getAsString());
        // Saving without a picture leaves the picture_path preference empty.
        assertEquals("", pref("picture_path"));
    }

    @Test
    public void userEditsWithAPictureFromTheCamera() throws Exception {
        // An 8x8 bitmap under the "data" extra is the result the camera action is answered with.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        saveWithPicture(R.id.tvCamera, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", photo));
    }

    @Test
    public void userEditsWithAPictureFromTheGallery() throws Exception {
        File jpeg = File.createTempFile("gallery", ".jpg");
        jpeg.deleteOnExit();
        // The JPEG has to exist on disk because the provider below hands back its path in the DATA
        // column.
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MatrixCursor item = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        item.addRow(new Object[]{jpeg.getPath()});
        // Every query on the "media" authority returns the same one-row cursor, so the gallery URI
        // resolves to the temporary file whatever its id.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return item; }
            public String getType(Uri uri) { return "image/jpeg"; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        saveWithPicture(R.id.tvGallery, Intent.ACTION_PICK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    @Test
    public void everyBadFieldIsMarkedAndNothingIsSent() throws Exception {
        JsonObject user = newUser("secret1");
        launchAs(user);
        open(R.id.editProfileFragment, null);
        waitUntil(() -> "Test".equals(text(R.id.edtFirstName)));
        // Three faults at once: an empty first name, an email with no domain and a five-digit
        // mobile, while the last name stays valid and must show no error.
        type(R.id.edtFirstName, "");
        type(R.id.edtEmail, "meera@");
        type(R.id.edtMobile, "12345");
        view(R.id.btnSave).performClick();
        settle();
        assertEquals("Field cannot be empty", error(R.id.edtFirstName));
        assertNull(error(R.id.edtLastName));
        assertEquals("Invalid email address", error(R.id.edtEmail));
        assertEquals("Enter valid phone number", error(R.id.edtMobile));
        // Staying on the form, with the server still holding "Test", shows that nothing was sent.
        assertEquals(R.id.editProfileFragment, nav().getCurrentDestination().getId());
        assertEquals("Test", profile(user).get("firstname").getAsString());
    }

    /** Chooses a picture through the chooser, answered with the given result, saves, and sees it on the profile. */
    private void saveWithPicture(int choice, String action, Intent result) throws Exception {
        JsonObject user = newUser("secret1");
        launchAs(user);
        // Grants camera and storage permissions on the application before the picture chooser is
        // used.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        menu(R.id.nav_profile);
        view(R.id.tvAcountDetails).performClick();
        waitUntil(() -> "Test".equals(text(R.id.edtFirstName)));
        view(R.id.tvChangePicture).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(choice).performClick();
        // The option with the given id has been clicked in the chooser dialog, and the activity it
        // started for a result is read from the activity's shadow.
        ShadowActivity shadow = shadowOf(activity);
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        assertEquals(action, asked.getAction());
        // Returning RESULT_OK with the prepared Intent delivers the picture to the form, as the
        // camera or gallery app would.
        shadow.receiveResult(asked, Activity.RESULT_OK, result);
        view(R.id.btnSave).performClick();
        waitUntil(() -> nav().getCurrentDestination().getId() == R.id.nav_profile);
        // The server must store a non-empty profile_image, and the same value must be saved under
        // the picture_path preference.
        String picture = profile(user).get("profile_image").getAsString();
        assertFalse(picture.isEmpty());
        assertEquals(picture, pref("picture_path"));
        ProfileViewModel shown = new ViewModelProvider(screen()).get(ProfileViewModel.class);
        // The profile screen's view model must eventually carry that same image path.
        waitUntil(() -> shown.profile.getValue() != null && picture.equals(shown.profile.getValue().getProfile_image()));
    }

    private JsonObject profile(JsonObject user) throws Exception {
        // Looks the profile up by the user's id and returns its "result" object.
        return server("viewProfile", Map.of("id", user.get("id").getAsString())).getAsJsonObject("result");
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
