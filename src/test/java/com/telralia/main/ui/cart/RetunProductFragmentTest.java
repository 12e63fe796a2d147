/*
 * Robolectric tests of the product-return flow. The first test finds a returnable line through the
 * CartViewModel's myOrders list, opens the return screen from that line and submits it. It then
 * checks both the reloaded list and the server's own getAllOrders reply. Rows are reached by
 * position, by walking the outer rvCart list and then each order's nested rvdetails list, while
 * refund statuses are looked up by order_details_id across all orders. A second test swaps in
 * hand-built orders to check which lines offer a return button and which label each refund status
 * gets; a third checks that a blank reason is refused.
 */
package com.telralia.main.ui.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telralia.AppTestBase;
import com.telralia.R;
import com.telralia.models.response.MyOrderDetail;
import com.telralia.models.response.MyOrderResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RetunProductFragmentTest extends AppTestBase {

    /**
     * Reads the orders held by the view model scoped to the current screen; the second test waits
     * for this to be non-null before replacing it.
     */
    private List<MyOrderResult> orders() {
        return new ViewModelProvider(screen()).get(CartViewModel.class).myOrders.getValue();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Line i of order position o in the orders list. */
    private View line(int o, int i) {
        // Positions o and i are adapter positions, so they match indexes in orders() and its
        // getDetails() only while the adapters list entries in that same order.
        RecyclerView lines = row(view(R.id.rvCart), o).findViewById(R.id.rvdetails);
        return row(lines, i);
    }

    /**
     * Scans every line of every order and returns the refund_status of the first line whose id
     * matches, or null when none matches, which keeps the waitUntil condition below false instead
     * of throwing.
     */
    private static String refundStatus(List<MyOrderResult> orders, String detailId) {
        for (MyOrderResult order : orders)
            for (MyOrderDetail d : order.getDetails())
                if (d.getOrder_details_id().equals(detailId)) return d.getRefund_status();
        return null;
    }

    @Test
    public void aLineOfTheDeliveredOrderIsReturnedFromTheProfilesOrders() throws Exception {
        launch("1");
        open(R.id.nav_profile, null);
        view(R.id.tvOrders).performClick();
        settle();
        // Finds the position of order 1001, then its first line with refund status 0, the status
        // the second test expects to offer a return; either loop throws IndexOutOfBoundsException
        // if no such order or line exists.
        int o = 0;
        while (!orders().get(o).getOrder_id().equals("1001")) o++;
        int i = 0;
        while (!orders().get(o).getDetails().get(i).getRefund_status().equals("0")) i++;
        // Captured before leaving the list so its id and title are still at hand after the screen
        // changes.
        MyOrderDetail detail = orders().get(o).getDetails().get(i);
        line(o, i).findViewById(R.id.btnReturn).performClick();
        settle();
        assertTrue(screen() instanceof RetunProductFragment);
        assertEquals(detail.getProduct_title(), ((TextView) view(R.id.tvProductName)).getText().toString());
        // Picks bank transfer, then types a reason padded with spaces, which still has non-blank
        // text, unlike the blank reason in the last test.
        view(R.id.ivBankTransfer).performClick();
        type(R.id.edtReason, "  Damaged pack ");
        view(R.id.btnReturn).performClick();
        // Waits until the app is back on the orders screen and its list shows status 1 for this
        // line; the server's getAllOrders reply for user 1 is then parsed the same way to confirm
        // the status was stored there too.
        waitUntil(() -> screen() instanceof OrdersFragment && "1".equals(refundStatus(orders(), detail.getOrder_details_id())));
        List<MyOrderResult> served = new Gson().fromJson(server("getAllOrders", Map.of("id", "1")).get("result"),
                new TypeToken<List<MyOrderResult>>() {}.getType());
        assertEquals("1", refundStatus(served, detail.getOrder_details_id()));
        // Status 1 is labelled Waiting for Approve, and the line no longer offers the return
        // button.
        assertEquals("Waiting for Approve", text(line(o, i), R.id.tvReturn));
        assertEquals(View.GONE, line(o, i).findViewById(R.id.btnReturn).getVisibility());
    }

    /**
     * Builds one order's JSON with id 9001, the given shipping status and a delivered_date
     * deliveredHoursAgo hours before now, plus one Rice line per refund status whose
     * order_details_id is its index; for example order("2", 25, "0") gives a single line "0"
     * delivered 25 hours ago.
     */
    private static String order(String status, long deliveredHoursAgo, String... refundStatuses) {
        // Hours times 3600000 gives milliseconds, and SimpleDateFormat uses the default time zone,
        // so the date reads as local time.
        String delivered = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - deliveredHoursAgo * 3600000));
        StringBuilder json = new StringBuilder("{\"order_id\":\"9001\",\"order_status\":\"COD\",\"order_date\":\"2024-01-01 10:00:00\","
                + "\"order_total\":\"100.00\",\"shipping_status\":\"" + status + "\",\"delivered_date\":\"" + delivered + "\",\"details\":[");
        for (int i = 0; i < refundStatuses.length; i++)
            json.append(i == 0 ? "" : ",").append("{\"order_id\":\"9001\",\"order_details_id\":\"").append(i)
                    .append("\",\"product_title\":\"Rice\",\"quantity\":\"1\",\"varient_dprice\":\"50\",\"refund_status\":\"")
                    .append(refundStatuses[i]).append("\"}");
        return json.append("]}").toString();
    }

    @Test
    public void returnIsOfferedOnlyWithinADayOfDeliveryAndLabelsItsProgress() {
        launch("1");
        menu(R.id.nav_orders);
        waitUntil(() -> orders() != null);
        List<MyOrderResult> shown = new Gson().fromJson("[" + order("2", 3, "0", "1", "2", "3", "4", "5") + "," + order("2", 25, "0") + ","
                + order("1", 3, "0") + "]", new TypeToken<List<MyOrderResult>>() {}.getType());
        // Setting the value directly replaces what the server returned, so positions 0 to 2 are
        // exactly these three orders.
        new ViewModelProvider(screen()).get(CartViewModel.class).myOrders.setValue(shown);
        settle();
        assertEquals(View.VISIBLE, line(0, 0).findViewById(R.id.btnReturn).getVisibility());
        // Labels for refund statuses 1 to 5 in that order, so line i expects labels[i - 1].
        String[] labels = {"Waiting for Approve", "In Transit", "Order Picked", "Refund Initiated", "Refunded"};
        for (int i = 1; i <= 5; i++) {
            assertEquals(labels[i - 1], text(line(0, i), R.id.tvReturn));
            assertEquals(View.GONE, line(0, i).findViewById(R.id.btnReturn).getVisibility());
        }
        assertEquals(View.GONE, line(1, 0).findViewById(R.id.btnReturn).getVisibility());
        assertEquals(View.GONE, line(2, 0).findViewById(R.id.btnReturn).getVisibility());
    }

    @Test
    public void aReturnWithoutReasonIsRefused() {
        launch("1");
        Bundle args = new Bundle();
        // A detail with only an id and a title is enough for the screen to open and run its reason
        // check.
        args.putParcelable("return_item", new Gson().fromJson("{\"order_details_id\":\"1\",\"product_title\":\"Rice\"}", MyOrderDetail.class));
        open(R.id.retunProductFragment, args);
        // Whitespace alone counts as no reason, so a toast appears and the screen stays open.
        type(R.id.edtReason, "   ");
        view(R.id.btnReturn).performClick();
        settle();
        assertEquals("Please enter reason", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof RetunProductFragment);
    }
}
