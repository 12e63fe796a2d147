/*
 * Robolectric tests of the product review list. They post reviews and read the listing through
 * server(...), then open the list either from the product details rating panel or straight by its
 * destination id. They check the list rows, the photo zoom dialog, the spinner after an error
 * status, and a row holder that is bound twice. Expected counts come from the server's own listing
 * rather than fixed numbers, while the row positions assume the newest review comes first.
 */
package com.telralia.main.ui.review;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telralia.AppTestBase;
import com.telralia.R;
import com.telralia.models.response.ReviewListingResponse;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RatingListingFragmentTest extends AppTestBase {

    /**
     * Posts one four-star review of product 13 from a fixed reviewer, sending the given photo text
     * as reviewImage alongside the title and description.
     */
    private void review(String title, String description, String photo) throws Exception {
        Map<String, String> r = new HashMap<>(Map.of("product_id", "13", "id", "", "reviewName", "Meera", "reviewEmail", "meera@example.com",
                "mobileNumber", "9000000001", "reviewRating", "4", "reviewTitle", title, "reviewDescription", description));
        r.put("reviewImage", photo);
        server("addReview", r);
    }

    @Test
    public void theProductsReviewsShowWithTheirPhotosInAPager() throws Exception {
        launch(null);
        // Of the three reviews, only Strong has no photo, and its twenty-sentence description is
        // long enough to be cut short with a trailing Read more in its row.
        review("Strong", "Bright colour. ".repeat(20), "");
        review("Fresh", "Ground fine.", "cGhvdG8x");
        review("Golden", "Good in curries.", "cGhvdG8y");
        Bundle b = new Bundle();
        b.putString("category_id", "13");
        // The product details screen takes the product id under category_id; tapping its rating
        // panel leads on to the review list.
        open(R.id.productDetailsFragment, b);
        view(R.id.ratingPanel).performClick();
        settle();

        // Expected sizes are read back from the listing itself: all of product 13's reviews, and
        // how many of them have a non-empty reviewImage, which must match the zoom pager's page
        // count.
        JsonArray reviews = server("reviewListing", Map.of("product_id", "13")).getAsJsonArray("result");
        int photos = 0;
        for (JsonElement r : reviews)
            if (!r.getAsJsonObject().get("reviewImage").getAsString().isEmpty())
                photos++;
        assertEquals(reviews.size(), count(R.id.reviewRecyclerView));
        RecyclerView list = view(R.id.reviewRecyclerView);
        // Newest first: Golden, posted last, is row 0 and Strong, posted first, is row 2.
        View golden = row(list, 0), strong = row(list, 2);
        assertEquals("Golden", ((TextView) golden.findViewById(R.id.ReviewProductName)).getText().toString());
        assertEquals(View.VISIBLE, golden.findViewById(R.id.cardView).getVisibility());
        assertEquals(View.GONE, strong.findViewById(R.id.cardView).getVisibility());
        assertTrue(((TextView) strong.findViewById(R.id.ReviewDescription)).getText().toString().endsWith("Read more"));

        // Tapping the first row's photo must open a dialog whose pager has one page per
        // photo-bearing review, and whose dots indicator's first child holds one dot per page.
        clickRow(R.id.reviewRecyclerView, 0, R.id.ProductImages);
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        ViewPager pager = zoom.findViewById(R.id.view_pager);
        assertEquals(photos, pager.getAdapter().getCount());
        DotsIndicator dots = zoom.findViewById(R.id.dots_indicator);
        assertEquals(pager.getAdapter().getCount(), ((LinearLayout) dots.getChildAt(0)).getChildCount());
        // The close button must dismiss the dialog, not just hide the pager.
        zoom.findViewById(R.id.btnClose).performClick();
        assertFalse(zoom.isShowing());
    }

    @Test
    public void anErrorStatusHidesTheSpinner() throws Exception {
        launch(null);
        Bundle b = new Bundle();
        b.putString("Product_id", "13");
        withServerError(() -> open(R.id.ratingListingFragment, b));
        assertEquals(R.id.ratingListingFragment, nav().getCurrentDestination().getId());
        assertEquals(View.GONE, view(R.id.rProgess).getVisibility());
    }

    @Test
    public void aRowBoundAgainShowsOnlyTheNewReviewsReplyPhotoAndLabel() {
        launch(null);
        Bundle b = new Bundle();
        b.putString("Product_id", "13");
        open(R.id.ratingListingFragment, b);
        String guest = "{'reviewName':'Ravi','reviewTitle':'Fresh','reviewDescription':'Fine.','reviewRating':'4','dateAdded':'2024-05-06',"
                + "'user_id':'0','reviewImage':'photo1.jpg','adminReply':'<b>Thank you</b>, Ravi'}";
        String verified = "{'reviewName':'Meera','reviewTitle':'Good','reviewDescription':'Fine.','reviewRating':'5','dateAdded':'2024-05-07',"
                + "'user_id':'1','reviewImage':'','adminReply':''}";
        // The rows come from setting the fragment's own ReviewViewModel value directly, so no
        // server answer decides them.
        ReviewViewModel model = new ViewModelProvider((RatingListingFragment) screen()).get(ReviewViewModel.class);
        model.reviewListResponse.setValue(new Gson().fromJson("{'result':[" + guest + "," + verified + "]}", ReviewListingResponse.class));
        RecyclerView list = view(R.id.reviewRecyclerView);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        // The adminReply HTML tags must be dropped from the shown text, leaving only the plain
        // words.
        assertEquals("Thank you, Ravi", ((TextView) holder.itemView.findViewById(R.id.tvAdminReply)).getText().toString());
        list.getAdapter().bindViewHolder(holder, 1);
        // After the rebind, the verified badge must show and the photo card must be gone, so
        // nothing from row 0 carries over.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvVerify).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.cardView).getVisibility());
    }
}
