/*
 * Robolectric tests of the notifications list and its detail screen. They cover time formatting
 * and list order when the view model delivers its list again, and the unread dot and count that a
 * tap clears by marking the notification read on the server. They also cover the detail button
 * that leads to a product or a category. The list puts a day header above its notifications, so
 * notification rows start at position 1.
 */
package com.telralia.main.ui.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telralia.AppTestBase;
import com.telralia.R;
import com.telralia.models.response.Notification;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class NotificationFragmentTest extends AppTestBase {

    /**
     * Scans the server's notificationListing for this device and returns the is_read value of the
     * matching notification, or null when none matches.
     */
    private String readFlag(String notificationId) throws Exception {
        for (JsonElement n : server("notificationListing", Map.of("id", "", "cookie_id", deviceId)).getAsJsonArray("result"))
            if (n.getAsJsonObject().get("notification_id").getAsString().equals(notificationId))
                return n.getAsJsonObject().get("is_read").getAsString();
        return null;
    }

    private String shown(int position, int id) {
        return ((TextView) row(view(R.id.rvNoti), position).findViewById(id)).getText().toString();
    }

    private static Notification note(String title, String time) {
        // Gson's fromJson on a string reads leniently, so unquoted names and single-quoted values
        // parse; both notes share one date, so they sit under a single header at rows 1 and 2.
        return new Gson().fromJson("{title:'" + title + "',created_at:'02 May 2024',created_at_time:'" + time + "',is_read:'0'}", Notification.class);
    }

    @Test
    public void aNoonNotificationShowsPmAndTheListKeepsItsOrderWhenDeliveredAgain() {
        launch(null);
        menu(R.id.nav_notification);
        NotificationViewModel viewModel = new ViewModelProvider(screen()).get(NotificationViewModel.class);
        viewModel.notifications.setValue(new ArrayList<>(List.of(note("Breakfast", "2024-05-02 08:00:00"), note("Lunch", "2024-05-02 12:30:00"))));
        // Breakfast was given first, yet Lunch is expected at row 1, so the later time is shown
        // first; the 12:30 hour formats as 12:30 PM, not 00:30.
        assertEquals("Lunch", shown(1, R.id.title));
        assertEquals("12:30 PM", shown(1, R.id.time));
        // What the observer gets on a return to the screen: the list the view model holds.
        viewModel.notifications.setValue(viewModel.notifications.getValue());
        // Delivering the same list again must leave the order unchanged, with Lunch still above
        // Breakfast.
        assertEquals("Lunch", shown(1, R.id.title));
        assertEquals("Breakfast", shown(2, R.id.title));
    }

    /** The list is newest first, each under its day's header: row 1 is "Organic spices week", row 3 "Mango season is here". */
    @Test
    public void unreadShowsUntilATapReadsItAndOpensItsDetail() throws Exception {
        launch(null);
        menu(R.id.nav_notification);
        // Four rows are two headers and two notifications, both unread, so the count reads 2.
        assertEquals(4, count(R.id.rvNoti));
        assertEquals(View.VISIBLE, row(view(R.id.rvNoti), 1).findViewById(R.id.tvDot).getVisibility());
        assertEquals("2", ((TextView) view(R.id.tvNotificationCount)).getText().toString());

        // Tapping the row's layout opens the detail and is expected to mark notification 2 read on
        // the server.
        clickRow(R.id.rvNoti, 1, R.id.layNoti);
        assertEquals(R.id.notificationDetailFragment, nav().getCurrentDestination().getId());
        assertEquals("Organic spices week", ((TextView) view(R.id.title)).getText().toString());
        assertEquals("1", readFlag("2"));

        // Back returns to the list, which must now make row 1's dot INVISIBLE, keep row 3's dot
        // and count 1 unread.
        activity.onBackPressed();
        settle();
        assertEquals(View.INVISIBLE, row(view(R.id.rvNoti), 1).findViewById(R.id.tvDot).getVisibility());
        assertEquals(View.VISIBLE, row(view(R.id.rvNoti), 3).findViewById(R.id.tvDot).getVisibility());
        assertEquals("1", ((TextView) view(R.id.tvNotificationCount)).getText().toString());
    }

    @Test
    public void aProductOfferLeadsToTheProduct() {
        launch(null);
        menu(R.id.nav_notification);
        // Row 3 is a product offer, so its button opens product 1, passed under category_id.
        clickRow(R.id.rvNoti, 3, R.id.layNoti);
        assertEquals("Alphonso mangoes are back in stock. Order today!", ((TextView) view(R.id.textDesc)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.btnNavigate).getVisibility());
        view(R.id.btnNavigate).performClick();
        settle();
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        assertEquals("1", screen().getArguments().getString("category_id"));
    }

    @Test
    public void aCategoryOfferLeadsToThatCategorysProducts() {
        launch(null);
        menu(R.id.nav_notification);
        // Row 1 is a category offer for category 7, and the product list also receives from set to
        // Notification_detail.
        clickRow(R.id.rvNoti, 1, R.id.layNoti);
        view(R.id.btnNavigate).performClick();
        settle();
        assertEquals(R.id.nav_product, nav().getCurrentDestination().getId());
        assertEquals("7", screen().getArguments().getString("category_id"));
        assertEquals("Notification_detail", screen().getArguments().getString("from"));
    }

    @Test
    public void onlyAnOfferPointingSomewhereHasAButton() {
        launch(null);
        // An offer with product and category both 0, a general notice naming a product, and an
        // offer with only a category must each show no button; each JSON doubles as the assertion
        // message so a failure names its case.
        for (String json : new String[]{
                "{notification_type:'Offer',product_id:'0',category_id:'0'}",
                "{notification_type:'General',product_id:'1',category_id:'0'}",
                "{notification_type:'Offer',category_id:'7'}"}) {
            Bundle b = new Bundle();
            b.putParcelable("notification", new Gson().fromJson(json, Notification.class));
            open(R.id.notificationDetailFragment, b);
            assertEquals(json, View.GONE, view(R.id.btnNavigate).getVisibility());
        }
    }
}
