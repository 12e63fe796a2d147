/*
 * Binds each order into a card row showing header text, a shipping status label, a cancel button,
 * an invoice icon and a nested list of the order's items. The screen supplies orders through
 * updateOrders and receives row actions through OnItemClickListener. Each bind also builds a fresh
 * MyOrdersDetailsRVAdapter for the nested list and forwards its return callback. The cancel
 * button's visibility comes from addHour and CheckDates, which compare the order time plus one
 * hour with the clock, and calculateTime checks elapsed minutes again when the button is tapped.
 * All parsing uses the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone.
 */
package com.telralia.main.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telralia.R;
import com.telralia.models.response.MyOrderDetail;
import com.telralia.models.response.MyOrderResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyOrdersRVAdapter extends RecyclerView.Adapter<MyOrdersRVAdapter.OrdersViewHolder> {

    private Context context;
    private OnItemClickListener listener;
    /**
     * Null until updateOrders runs, and getItemCount reports zero rows while it is null.
     */
    private List<MyOrderResult> orders;
    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the row bound most
     * recently.
     */
    private MyOrdersDetailsRVAdapter adapter;
    private List<MyOrderDetail> detailsorders;
    /**
     * Row callbacks: the first two receive the order id, and the third receives the single detail
     * item reported by the nested adapter.
     */
    public interface OnItemClickListener
    {
        void onCancelOrder(String orderId);
        void onInvoice(String orderId);
        void onRetunClick(MyOrderDetail order);
    }

    public MyOrdersRVAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_order_item, parent, false);
        return new OrdersViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OrdersViewHolder holder, int position) {
        final MyOrderResult order = orders.get(position);
        try
        {
            holder.tvOrderNumber.setText("Order No : "+order.getOrder_id());
            holder.tvPaymentType.setText(order.getOrder_status());
            // convertDate returns an empty string when the date does not parse, which leaves this
            // field blank.
            holder.tvOrderDate.setText(convertDate(order.getOrder_date()));
            // The currency symbol comes from a string resource and sits between the label and the
            // amount.
            holder.tvOrderTotal.setText("Total : "+context.getResources().getString(R.string.ruppes)+order.getOrder_total());
            holder.tvPaymentMode.setText("Payment Mode : "+order.getOrder_status());

            // Shipping status codes "0" to "3" map to labels. Any other value, or null or empty,
            // shows no status.
            holder.tvOrderStatus.setText("");
            if(order.getShipping_status()!=null && !order.getShipping_status().equalsIgnoreCase(""))
            {
                if(order.getShipping_status().equalsIgnoreCase("0"))
                    holder.tvOrderStatus.setText("Status : CONFIRMED");
                else if(order.getShipping_status().equalsIgnoreCase("1"))
                    holder.tvOrderStatus.setText("Status : IN TRANSIT");
                else if(order.getShipping_status().equalsIgnoreCase("2"))
                    holder.tvOrderStatus.setText("Status : DELIVERED");
                else if(order.getShipping_status().equalsIgnoreCase("3"))
                    holder.tvOrderStatus.setText("Status : CANCELLED");
            }
            holder.laySimilarProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    // The id sent to the similar-products screen is read from the first detail
                    // entry, not from the order itself.
                    b.putString("order_id", order.getDetails().get(0).getOrder_id());
                    Navigation.findNavController(v).navigate(R.id.action_nav_orders_to_similarProductFragment, b);
                }
            });
            // Cancelling is offered only within one hour after the order was placed
            String dateAfterOneHour = addHour(order.getOrder_date(), 1);
            // Now is formatted with the same pattern as order dates, so CheckDates parses both
            // strings alike and milliseconds are dropped.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentDateandTime = sdf.format(new Date());
            // True while now is at or before the order time plus one hour. If addHour returned
            // null, CheckDates returns false.
            boolean mCheckDate = CheckDates(dateAfterOneHour, currentDateandTime);

            // For an order at 10:15:00, addHour gives 11:15:00, so the check is true at 11:15:00
            // and false at 11:15:01. Within the hour, status "3" hides the button and any other
            // non-empty status shows it. A null or empty status leaves visibility as this holder
            // had it from its previous bind.
            if (mCheckDate) {
                if(order.getShipping_status()!=null && !order.getShipping_status().equalsIgnoreCase(""))
                {
                    if(order.getShipping_status().equalsIgnoreCase("3"))
                    {
                        holder.layCancel.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.layCancel.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.layCancel.setVisibility(View.GONE);
            }
            System.out.println("Compare Dates ====Order Date " + order.getOrder_date() + "is greater than" + dateAfterOneHour + "==" + CheckDates(dateAfterOneHour, currentDateandTime));

            if(calculateTime(order.getOrder_date())>0 && calculateTime(order.getOrder_date())<=60)
            {
                if(order.getShipping_status().equalsIgnoreCase("0"))
                {
                }
            }

            System.out.println("====Minutes"+calculateTime(order.getOrder_date()));

            holder.layCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Checks again at tap time in whole elapsed minutes: 60 minutes 59 seconds
                   // truncates to 60 and passes, while 61 minutes does not. A date that fails to
                   // parse yields 0 and also passes.
                   if( calculateTime(order.getOrder_date())<=60)
                   {
                       listener.onCancelOrder(order.getOrder_id());
                   }
                }
            });
            holder.pdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                  // The invoice action has no time limit and only forwards the order id.
                  listener.onInvoice(order.getOrder_id());
                }
            });
        }
        catch (Exception e)
        {

        }

        // Runs outside the try, so the nested item list is still bound even when the header
        // binding threw.
        holder.rvdetails.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // The nested adapter gets this order's shipping status and delivered date, and each return
        // click it reports is passed on to onRetunClick.
        adapter=new MyOrdersDetailsRVAdapter(context, order.getShipping_status(), order.getDelivered_date(), new MyOrdersDetailsRVAdapter.MyOrderItemListners() {
            @Override
            public void onCancelClick(MyOrderDetail order) {
                listener.onRetunClick(order);
            }
        });
        holder.rvdetails.setAdapter(adapter);
        // Items are handed over after setAdapter, so the nested list is filled from this order's
        // details.
        adapter.updateOrdersDetails(order.getDetails());
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public void updateOrders(List<MyOrderResult> list) {
        this.orders = list;
        // Replaces the whole list reference and redraws every row, with no per-item diffing.
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once, so each bind reuses them instead of searching the
     * layout again.
     */
    public class OrdersViewHolder extends RecyclerView.ViewHolder{

        private TextView tvOrderNumber;
        private TextView tvOrderStatus;
        private TextView tvProductName;
        private TextView tvPaymentType;
        private TextView tvOrderDate;
        private TextView tvOrderTotal;
        private TextView tvPaymentMode;
        private ImageView productImage;
        private ImageView pdf;
        private RelativeLayout layCancel;
        private RecyclerView rvdetails;
        private RelativeLayout laySimilarProduct;
        public OrdersViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        public void initView(View view)
        {
            tvOrderNumber = view.findViewById(R.id.tvOrderNumber);
            pdf = view.findViewById(R.id.ivPdf);
            tvOrderStatus = view.findViewById(R.id.tvOrderStatus);
            productImage = view.findViewById(R.id.productImage);
            tvProductName = view.findViewById(R.id.tvProductName);
            rvdetails = view.findViewById(R.id.rvdetails);
            tvPaymentType = view.findViewById(R.id.tvPaymentType);
            tvOrderDate = view.findViewById(R.id.tvOrderDate);
            tvOrderTotal = view.findViewById(R.id.tvOrderTotal);
            tvPaymentMode = view.findViewById(R.id.tvPaymentMode);
            layCancel = view.findViewById(R.id.layCancel);
            laySimilarProduct = view.findViewById(R.id.laySimilarProduct);
        }
    }

    // Minutes elapsed since the given date, 0 if it cannot be parsed
    public long calculateTime(String delivery_date) {
        long difference = 0;
        try {

            Calendar calendar = Calendar.getInstance();
            Date delivery = calendar.getTime();
            SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentDateandTime = sdf.format(new Date());
            // Formatting now and parsing it back drops milliseconds, so both times are in whole
            // seconds.
            Date current_date = formats.parse(currentDateandTime);
            Date delivery_date_test = formats.parse(delivery_date);
             // Positive when delivery_date is in the past and negative when it is in the future.
             difference = current_date.getTime() - delivery_date_test.getTime();
            long seconds = difference / 1000 % 60;
            // Integer division truncates, so 125 seconds gives 2 minutes. Only this value is
            // returned, and the other units feed console output alone.
            long minutes = difference / (60 * 1000);
            long hours = difference / (60 * 60 * 1000) % 24;
            long days = difference / (24 * 60 * 60 * 1000);
            long hours_ = difference / (60 * 60 * 1000);
            System.out.print(days + " days, ");
            System.out.print(hours + " hours, ");
            System.out.print(minutes + " minutes, ");
            System.out.print(seconds + " seconds.");
            System.out.print(hours_ + " hours.");
            return minutes;
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.print("Execption hours, ");
            return 0;
        }
    }

/**
 * Parses myTime, adds number hours with a Calendar in the default time zone and formats the result
 * in the same pattern. With 1, 10:15:00 becomes 11:15:00 and 23:30:00 rolls to 00:30:00 of the
 * next day. Returns null when myTime does not parse.
 */
public static String addHour(String myTime, int number){

    String newTime;
    try {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = df.parse(myTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.HOUR, number);
        newTime = df.format(cal.getTime());
        return newTime;
    } catch (ParseException e) {
        System.out.println(" Parsing Exception");
        return null;
    }
}

    // True when startDate is at or after endDate
    public static boolean CheckDates(String startDate, String endDate) {
        SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean b = false;
        try {
            // Each string is parsed once for after and again for equals. A parse failure in either
            // one leaves b false.
            if (dfDate.parse(startDate).after(dfDate.parse(endDate))) {
                b = true;
            } else if (dfDate.parse(startDate).equals(dfDate.parse(endDate))) {
                b = true;
            } else {
                b = false;
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return b;
    }


    /**
     * Reformats yyyy-MM-dd HH:mm:ss into day, short month name and year, with the month name in
     * the default locale. Returns an empty string on any failure.
     */
    public String convertDate(String time)
    {
        String result="";
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(time);
            SimpleDateFormat finalDateFormat = new SimpleDateFormat("dd MMM yyyy");
            result = finalDateFormat.format(date);
            System.out.println("convertTimeToArabic = " + result);
        } catch (final ParseException e) {
            } catch (Exception e) {
             }
        return result;
    }


}
