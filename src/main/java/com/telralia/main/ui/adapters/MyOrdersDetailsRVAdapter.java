/*
 * Lists the items of one order, each row showing category, product, variant, quantity, line price
 * and image, and decides per row whether a return may still be requested. Shipping status and
 * delivery time are fixed at construction and apply to every row, while the items arrive later
 * through updateOrdersDetails. A row shows the Return button only when shipping status is "2", the
 * current time is no later than 24 hours after delivery, and its refund_status is "0"; other
 * non-empty refund states show a progress label instead. Tapping Return hands the item to the
 * listener's onCancelClick. addHour, CheckDates and calculateTime work on "yyyy-MM-dd HH:mm:ss"
 * strings.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.MyOrderDetail;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyOrdersDetailsRVAdapter extends RecyclerView.Adapter<MyOrdersDetailsRVAdapter.MyOrdersDetailsViewHolder> {

    private Context context;
    private List<MyOrderDetail> orders;
    private MyOrderItemListners listener;
    /**
     * Shared by all instances; always two decimals with no grouping, so 1234.5 formats as
     * "1234.50".
     */
    private static final DecimalFormat df = new DecimalFormat("0.00");
    /**
     * shipping_status and delivery_date are set once by the constructor and read for every row.
     */
    private String order_id, shipping_status, delivery_date;

    public MyOrdersDetailsRVAdapter(Context context, String shipping_status, String delivery_date, MyOrderItemListners listener) {
        this.listener = listener;
        this.context = context;
        this.shipping_status = shipping_status;
        this.delivery_date = delivery_date;
    }

    @NonNull
    @Override
    public MyOrdersDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_myorder_item, parent, false);
        return new MyOrdersDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrdersDetailsViewHolder holder, int position) {
        // updateOrdersDetails must have supplied a list before any row is bound.
        final MyOrderDetail order = orders.get(position);
        try {
            holder.tvCatName.setText(order.getCategoryTitle());
            holder.tvProductName.setText(order.getProduct_title());
            // Name and type are joined with no separator, e.g. "500" and "ml" show as "500ml".
            holder.tvVarient.setText(order.getVarient_name() + order.getVarient_type());
            holder.tvQuantity.setText(order.getQuantity());
            // The price must be a number and the quantity an integer string. A failure skips the
            // rest of this block, including the return-button logic, for this row.
            double price = Double.parseDouble(order.getVarient_dprice());
            double qty = Integer.parseInt(order.getQuantity());
            // Example: price "120.00" and quantity "2" give 240.0, shown as the rupee string
            // followed by "240.00".
            double total = price * qty;

            holder.tvProductPrice.setText(context.getResources().getString(R.string.ruppes) + df.format(total));

            Glide.with(context).load("https://store.example/" + order.getImage_title())
                    .into(holder.productImage);


            // The return deadline is delivery time plus 24 hours. If delivery_date does not parse,
            // addHour returns null, CheckDates then throws, and the catch skips the return logic
            // for this row.
            String dateAfterTwentyFourHour = addHour(delivery_date,24);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            System.out.print("Date after 24 hours =="+dateAfterTwentyFourHour);
            // The current time is formatted with the same pattern so both strings compare at
            // one-second precision.
            String currentDateandTime = sdf.format(new Date());
            CheckDates(dateAfterTwentyFourHour,currentDateandTime);
            // CheckDates is true while the deadline is at or after now. For delivery at 10:00, the
            // window stays open until 10:00 the next day.
            if (shipping_status.equalsIgnoreCase("2") && CheckDates(dateAfterTwentyFourHour,currentDateandTime)) {
                // Delivered and still within 24 hours of delivery
                System.out.println("==Delivery Minutes"+calculateTime(delivery_date));
                // Refund status "0" shows the button labelled "Return"; the click handler checks
                // for exactly this label.
                if (order.getRefund_status().equalsIgnoreCase("0")) {
                    holder.btnReturn.setVisibility(View.VISIBLE);
                    holder.tvReturn.setVisibility(View.GONE);
                    holder.tvReturnTitle.setVisibility(View.GONE);
                    holder.btnReturn.setText("Return");
                } else if (!(order.getRefund_status()==null || order.getRefund_status().equalsIgnoreCase(""))) {
                    holder.btnReturn.setVisibility(View.GONE);
                    holder.tvReturn.setVisibility(View.VISIBLE);
                    holder.tvReturnTitle.setVisibility(View.VISIBLE);
                    if (order.getRefund_status().equalsIgnoreCase("1")) {
                        holder.tvReturn.setText("Waiting for Approve");
                    } else if (order.getRefund_status().equalsIgnoreCase("2")) {
                        holder.tvReturn.setText("In Transit");
                    } else if (order.getRefund_status().equalsIgnoreCase("3")) {
                        holder.tvReturn.setText("Order Picked");
                    } else if (order.getRefund_status().equalsIgnoreCase("4")) {
                        holder.tvReturn.setText("Refund Initiated");
                    } else if (order.getRefund_status().equalsIgnoreCase("5")) {
                        holder.tvReturn.setText("Refunded");
                    }
                }
            } else {
                // Only the button is hidden here; the return labels' visibility is left as it was.
                holder.btnReturn.setVisibility(View.GONE);
            }

        } catch (Exception ex) {

        }

        // The divider is hidden under the last row only.
        if (position == orders.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // Re-set on every bind. It fires only when the button text, trimmed and compared ignoring
        // case, is "Return", and it passes this row's item.
        holder.btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.btnReturn.getText().toString().trim().equalsIgnoreCase("Return")) {
                    listener.onCancelClick(order);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public class MyOrdersDetailsViewHolder extends RecyclerView.ViewHolder {

        private TextView tvProductName;
        private TextView tvVarient;
        private TextView tvQuantity;
        private TextView tvProductPrice;
        private TextView line;
        private TextView btnReturn;
        private TextView tvCatName;
        private ImageView productImage;
        private TextView tvReturn, tvReturnTitle;

        public MyOrdersDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            tvProductName = view.findViewById(R.id.tvProductName);
            tvVarient = view.findViewById(R.id.tvVarient);
            tvQuantity = view.findViewById(R.id.tvQuantity);
            tvProductPrice = view.findViewById(R.id.tvProductPrice);
            line = view.findViewById(R.id.line);
            productImage = view.findViewById(R.id.productImage);
            // btnReturn is a TextView used as a button; its text decides whether a tap does
            // anything.
            this.btnReturn = (TextView) view.findViewById(R.id.btnReturn);
            this.tvCatName = (TextView) view.findViewById(R.id.tvCatName);
            this.tvReturn = (TextView) view.findViewById(R.id.tvReturn);
            this.tvReturnTitle = (TextView) view.findViewById(R.id.tvReturnTitle);
        }
    }

    /**
     * Replaces the whole list and rebinds every visible row.
     */
    public void updateOrdersDetails(List<MyOrderDetail> list) {
        this.orders = list;
        notifyDataSetChanged();
    }

    public interface MyOrderItemListners {
        void onCancelClick(MyOrderDetail order);
    }

    /**
     * Returns whole minutes from delivery_date to now: 90 minutes and 30 seconds gives 90, and a
     * future delivery gives a negative count. A parse failure returns 0.
     */
    public long calculateTime(String delivery_date) {
        //milliseconds
        long different = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentDateandTime = sdf.format(new Date());
            // Formatting and reparsing the current time drops its milliseconds, so the difference
            // is in whole seconds.
            Date d1 = format.parse(currentDateandTime);
            Date d2 = format.parse(delivery_date);
            // Get msec from each, and subtract.
             different = d1.getTime() - d2.getTime();

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            // Example: 93,784,000 ms gives 4 seconds, 1563 total minutes, 2 hours within the day,
            // 1 day and 26 total hours.
            long elapsedSeconds = different / secondsInMilli % 60;
            // Total minutes elapsed since delivery
            long elapsedMinutes = different / minutesInMilli;
            long elapsedHours = different / hoursInMilli % 24;
            long elapsedDays = different / daysInMilli;
            long elapsedHoursOnly = different / hoursInMilli;

            System.out.print(elapsedDays + " days, ");
            System.out.print(elapsedHours + " hours, ");
            System.out.print(elapsedMinutes + " minutes, ");
            System.out.print(elapsedSeconds + " seconds.");
            System.out.print(elapsedHoursOnly + " hours.");
            return elapsedMinutes;
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.print("Execption hours, ");
        }

        return 0;
    }

    /**
     * Returns myTime moved by number hours in the same pattern, so 22:30:00 plus 24 gives 22:30:00
     * on the following day. It returns null when myTime does not match the pattern.
     */
    public static String addHour(String myTime,int number) {
        try {
            // 01- parse the given string to `date` object
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Parsing and the later formatting use the same formatter, so the output pattern
            // matches the input pattern.
            Date d = df.parse(myTime);
            // 02- convert date to calendar
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            // 03- apply changes
            cal.add(Calendar.HOUR, number);
            // 04- convert calendar to String
            String newTime = df.format(cal.getTime());
            // Formatting uses the same pattern as parsing, so the result can be passed to
            // CheckDates directly.
            return newTime;
        } catch (ParseException e) {
            System.out.println(" Parsing Exception");
        }
        return null;
    }


    /**
     * Returns true when startDate is at or after endDate. Returns false when startDate is earlier
     * or either string fails to parse. A null string throws.
     */
    public static boolean CheckDates(String startDate ,String endDate)  {
        // Both strings must match this pattern, including seconds, or parsing fails and the result
        // stays false.
        SimpleDateFormat dfDate  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean b = false;
        try {
        // Both strings are parsed again in the equality branch, so each comparison works on fresh
        // Date values.
        if(dfDate.parse(startDate).after(dfDate.parse(endDate)))
        {
            b = true;//If start date is after end date
            System.out.println("startDate "+startDate+" is before "+endDate+""+"true");

        }
        else if(dfDate.parse(startDate).equals(dfDate.parse(endDate)))
        {
            b = true;//If two dates are equal
            System.out.println("startDate "+startDate+" is equal "+endDate+""+"true");
        }
        else
        {
            b = false; //If start date is before end date
            System.out.println("startDate "+startDate+" is before "+endDate+""+"false");
        }
        } catch(ParseException e){
            e.printStackTrace();
        }

        return b;
    }
}
