/*
 * Tests writing a product review from the details screen, both as a signed-in user, whose name and
 * mobile come prefilled, and as a guest who fills every field. writeReviewOf runs first: it opens
 * productDetailsFragment with the product id under "category_id" and taps through to
 * ratingFragment. After a submit, reviews() reads reviewListing from the server, and readReviewsOf
 * reopens the details, waits for the rating bar to show avg_star and checks that the listing
 * screen has one row per stored review. Validation tests check each field's error text and, where
 * they count reviews, that the count is unchanged.
 */
package com.telralia.main.ui.review;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RatingFragmentTest extends AppTestBase {

    /** Opens the product's details, then its review form. */
    private void writeReviewOf(String productId) {
        Bundle b = new Bundle();
        // The product id travels under the "category_id" key.
        b.putString("category_id", productId);
        open(R.id.productDetailsFragment, b);
        view(R.id.reviewPanel).performClick();
        settle();
        assertEquals(R.id.ratingFragment, nav().getCurrentDestination().getId());
    }

    /** Fills the whole form as a guest, under the title "Pure". */
    private void fillAsGuest(String review, float stars) {
        type(R.id.edtR_Name, "Ravi Kumar");
        type(R.id.edtR_EmailId, "ravi@example.com");
        type(R.id.edtR_Phone, "9123456780");
        type(R.id.edtTitle, "Pure");
        type(R.id.edtReview, review);
        ((RatingBar) view(R.id.ratingStar)).setRating(stars);
    }

    private JsonArray reviews(String productId) {
        // The checked exception is wrapped so reviews() can be called inside waitUntil conditions.
        try {
            return server("reviewListing", Map.of("product_id", productId)).getAsJsonArray("result");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private String avgStar(String productId) throws Exception {
        return server("productsDetails", Map.of("product_id", productId, "cookie_id", deviceId, "id", ""))
                .getAsJsonObject("result").getAsJsonObject("product_details").get("avg_star").getAsString();
    }

    /** Opens the details again and from there the product's reviews. */
    private void readReviewsOf(String productId) throws Exception {
        Bundle b = new Bundle();
        b.putString("category_id", productId);
        open(R.id.productDetailsFragment, b);
        // Waiting until the bar equals the server's avg_star makes sure the details have loaded
        // with the current average before the listing is opened.
        float stars = Float.parseFloat(avgStar(productId));
        waitUntil(() -> ((RatingBar) view(R.id.ratingBar)).getRating() == stars);
        view(R.id.ratingPanel).performClick();
        settle();
        assertEquals(R.id.ratingListingFragment, nav().getCurrentDestination().getId());
        assertEquals(reviews(productId).size(), count(R.id.reviewRecyclerView));
    }

    @Test
    public void aSignedInUsersReviewWithoutAPhotoIsListedAndCounted() throws Exception {
        JsonObject user = newUser("secret12");
        launch(user.get("id").getAsString());
        writeReviewOf("15");
        assertEquals(user.get("firstname").getAsString() + " " + user.get("lastname").getAsString(), ((EditText) view(R.id.edtR_Name)).getText().toString());
        // For a signed-in user the phone field cannot take focus, so the stored mobile is what
        // gets submitted.
        assertFalse(view(R.id.edtR_Phone).isFocusable());

        ((RatingBar) view(R.id.ratingStar)).setRating(3.5f);
        type(R.id.edtTitle, "Rich and nutty");
        type(R.id.edtReview, "Good for cooking.");
        view(R.id.Submit_Review).performClick();
        // Right after the click, before settle(), the form is still current because submitting is
        // asynchronous.
        assertEquals(R.id.ratingFragment, nav().getCurrentDestination().getId());
        settle();
        assertEquals("Review Added Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        waitUntil(() -> reviews("15").size() > 0);
        JsonObject mine = reviews("15").get(0).getAsJsonObject();
        assertEquals("Rich and nutty", mine.get("reviewTitle").getAsString());
        assertEquals("3.5", mine.get("reviewRating").getAsString());
        assertEquals(user.get("mobile_no").getAsString(), mine.get("mobileNumber").getAsString());
        // A review sent without a photo is stored with an empty reviewImage.
        assertEquals("", mine.get("reviewImage").getAsString());
        readReviewsOf("15");
    }

    @Test
    public void aGuestsReviewWithACameraPhotoUploadsIt() throws Exception {
        launch(null);
        writeReviewOf("16");
        fillAsGuest("Smells of fresh groundnuts.", 5);

        // Camera and storage permissions are granted before the camera option is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view(R.id.camera).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.tvCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // A 40x30 bitmap under "data" is returned as the camera's result.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        // Once a photo is attached, rel_Layout becomes visible.
        assertEquals(View.VISIBLE, view(R.id.rel_Layout).getVisibility());

        view(R.id.Submit_Review).performClick();
        waitUntil(() -> reviews("16").size() > 0);
        JsonObject mine = reviews("16").get(0).getAsJsonObject();
        assertEquals("Pure", mine.get("reviewTitle").getAsString());
        assertEquals("5", mine.get("reviewRating").getAsString());
        assertFalse(mine.get("reviewImage").getAsString().isEmpty());
        readReviewsOf("16");
    }

    @Test
    public void aHyphenatedNameASubdomainEmailAndABarSwipedToZeroAreSubmitted() throws Exception {
        JsonObject user = newUser("secret12");
        // The email is built from the mobile number so it differs per user, with a dotted local
        // part and several domain levels.
        String mobile = user.get("mobile_no").getAsString(), email = "a.b" + mobile + "@mail.example.co.in";
        // The profile is edited on the server before launch, so the form prefills the hyphenated
        // and apostrophed names.
        server("editProfile", Map.of("id", user.get("id").getAsString(), "firstname", "Anne-Marie", "lastname", "D'Souza", "email", email, "mobile_no", mobile));
        launch(user.get("id").getAsString());
        writeReviewOf("14");
        RatingBar bar = view(R.id.ratingStar);
        bar.setRating(3);
        // Setting 3 and then 0 leaves 0.5 on the bar, and that 0.5 is the rating stored.
        bar.setRating(0);
        assertEquals(0.5f, bar.getRating(), 0);
        type(R.id.edtTitle, "Crisp");
        type(R.id.edtReview, "Stays crunchy.");
        view(R.id.Submit_Review).performClick();
        settle();
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        JsonObject mine = reviews("14").get(0).getAsJsonObject();
        assertEquals("Anne-Marie D'Souza", mine.get("reviewName").getAsString());
        assertEquals(email, mine.get("reviewEmail").getAsString());
        assertEquals("0.5", mine.get("reviewRating").getAsString());
    }

    @Test
    public void anErrorStatusClearsProgressAndKeepsTheForm() throws Exception {
        launch(null);
        writeReviewOf("14");
        fillAsGuest("Fine.", 4);
        withServerError(() -> { view(R.id.Submit_Review).performClick(); settle(); });
        // After the failed submit, progress is false, the form is still current and no toast was
        // shown.
        assertFalse(new ViewModelProvider((RatingFragment) screen()).get(ReviewViewModel.class).progress.getValue());
        assertEquals(R.id.ratingFragment, nav().getCurrentDestination().getId());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFormIsRefusedFieldByField() throws Exception {
        launch(null);
        writeReviewOf("14");
        int before = reviews("14").size();
        view(R.id.Submit_Review).performClick();
        settle();
        assertEquals(R.id.ratingFragment, nav().getCurrentDestination().getId());
        assertEquals("Please enter your Name", error(R.id.edtR_Name));
        assertEquals("Please enter valid contact number", error(R.id.edtR_Phone));
        assertEquals("Please enter valid Email id", error(R.id.edtR_EmailId));
        assertEquals("Please enter Title", error(R.id.edtTitle));
        assertEquals("Please enter review", error(R.id.edtReview));
        // Besides the per-field errors, Errorlabel shows the general "Field cannot be empty"
        // message.
        assertEquals("Field cannot be empty", ((TextView) view(R.id.Errorlabel)).getText().toString());
        // The server's review count is unchanged, so nothing was sent.
        assertEquals(before, reviews("14").size());
    }

    @Test
    public void aBadEmailAShortPhoneAndDigitsInTheNameAreRefused() throws Exception {
        launch(null);
        writeReviewOf("14");
        type(R.id.edtR_Name, "Ann2");
        type(R.id.edtR_EmailId, "ann@example");
        type(R.id.edtR_Phone, "98765");
        type(R.id.edtTitle, "Ok");
        type(R.id.edtReview, "Fine.");
        ((RatingBar) view(R.id.ratingStar)).setRating(2);
        view(R.id.Submit_Review).performClick();
        settle();
        assertEquals(R.id.ratingFragment, nav().getCurrentDestination().getId());
        // A name containing a digit is cleared from the field instead of getting an error.
        assertEquals("", ((EditText) view(R.id.edtR_Name)).getText().toString());
        assertEquals("Invalid email address", error(R.id.edtR_EmailId));
        assertEquals("Enter valid phone number", error(R.id.edtR_Phone));
        // A short title such as "Ok" passes and carries no error.
        assertNull(error(R.id.edtTitle));
    }
}
