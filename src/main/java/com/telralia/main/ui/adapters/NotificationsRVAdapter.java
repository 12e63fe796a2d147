/*
 * Shows a notification list in which some entries are date section headers and the rest are
 * notifications with a title, content, time and an unread dot. The list arrives through
 * updateNotifications, and onBindViewHolder picks the row form from isSectionHeader. Both branches
 * set the visibility of tvDate and layNoti, so a recycled holder shows only the parts its current
 * row needs. Header dates go through stringToDate and date2DayTime to read Today, Yesterday or a
 * formatted date, and notification times go through convertTime. Taps on a notification go to
 * OnItemClickListener.
 */
package com.telralia.main.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telralia.R;
import com.telralia.models.response.Notification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationsRVAdapter extends RecyclerView.Adapter<NotificationsRVAdapter.NotificationViewHolder> {

    private Context context;
    OnItemClickListener listener;
    private List<Notification> notifications;
    private static SimpleDateFormat yyyy_MM_dd_HH_mm = new SimpleDateFormat("yyyy-MM-dd HH:mm ", Locale.getDefault());
    private static SimpleDateFormat HHmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static SimpleDateFormat MM_dd_HHmm = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    /**
     * Static, so every instance shares it. date2DayTime uses it for any day other than today or
     * yesterday.
     */
    private static SimpleDateFormat dd_MMM_yyyy = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());


    public NotificationsRVAdapter(Context context,OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        void onNotificationDetailClick(Notification item);
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.notification_item, parent, false);
        return new NotificationViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // Any exception while binding is printed, and the row keeps whatever the holder showed
        // before.
        try
        {
            final Notification notification = notifications.get(position);
            if (notification.isSectionHeader()) {
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.layNoti.setVisibility(View.GONE);
                // Header rows put the raw created_at text into tvTime.
                holder.tvTime.setText(notification.getCreated_at());
                String time = notification.getCreated_at_time();
                // stringToDate falls back to the current time when parsing fails, so such a header
                // reads "Today ".
                Date date = stringToDate(time);
                String newDate = date2DayTime(date);
                holder.tvDate.setText(newDate);
            }else {
                holder.title.setText(notification.getTitle());
                holder.description.setText(notification.getContent());
                holder.tvDate.setVisibility(View.GONE);
                holder.layNoti.setVisibility(View.VISIBLE);
                String time = notification.getCreated_at_time();
                holder.tvTime.setText(convertTime(time));



                holder.layNoti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click hands over the whole Notification object captured at bind
                        // time.
                        listener.onNotificationDetailClick(notification);
                    }
                });

                // is_read "1" hides the unread dot and any other value shows it. INVISIBLE keeps
                // the dot's space, so the row layout does not shift. A null is_read shows it too.
                if("1".equalsIgnoreCase(notification.isIs_read()))
                {
                    holder.tvRead.setVisibility(View.INVISIBLE);
                }
                else
                {
                    holder.tvRead.setVisibility(View.VISIBLE);
                }

                Date date1 = Calendar.getInstance().getTime();
                Log.d("Date formated ",date1.toString());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until updateNotifications supplies a list.
        return notifications == null ? 0 : notifications.size();
    }

    public void updateNotifications(List<Notification> list) {
        this.notifications = list;
        // Replaces the list reference and redraws all rows.
        notifyDataSetChanged();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder{

        private TextView title;
        private TextView description;
        private TextView tvTime;
        private TextView tvDate;
        private ImageView tvRead;
        private RelativeLayout layNoti;
        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view){

            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.textDesc);
            tvDate = view.findViewById(R.id.tvvDate);
            layNoti = view.findViewById(R.id.layNoti);
            tvTime = view.findViewById(R.id.time);
            tvRead = view.findViewById(R.id.tvDot);
        }
    }

    /**
     * Turns yyyy-MM-dd HH:mm:ss into 12-hour time with an AM/PM marker, then uppercases it. Under
     * an English default locale, 14:05:00 becomes 02:05 PM. Returns an empty string when the input
     * does not parse.
     */
    public static String convertTime(String time)
    {
        String result="";
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(time);
            SimpleDateFormat finalDateFormat = new SimpleDateFormat("hh:mm aa");
            result = finalDateFormat.format(date);
            System.out.println("convertTimeToArabic = " + result);
        } catch (final Exception e) {
            Log.e("asd",e.getMessage());
        }
        return result.toUpperCase();
    }
    /**
     * Compares day of year only when the years match. Old day 44 against today's 45 gives -1 and
     * returns "Yesterday ", 0 returns "Today ", and any other difference gives the dd MMM yyyy
     * form. When the years differ, December 31 seen on January 1 shows the full date rather than
     * Yesterday.
     */
    public static String date2DayTime(Date oldTime) {

        Date newTime = new Date();
        try {
            Calendar cal=Calendar.getInstance();
            cal.setTime(newTime);
            Calendar oldCal=Calendar.getInstance();
            oldCal.setTime(oldTime);
            int oldYear=oldCal.get(Calendar.YEAR);
            int year=cal.get(Calendar.YEAR);
            int oldDay=oldCal.get(Calendar.DAY_OF_YEAR);
            int day=cal.get(Calendar.DAY_OF_YEAR);

            if(oldYear==year){
                int value = oldDay-day;
                if(value == -1) {
                    return "Yesterday ";
                }
                else if(value==0) {
                    return "Today ";
                }else if(value==1){
                    return dd_MMM_yyyy.format(oldTime);
                }
                else{
                    return dd_MMM_yyyy.format(oldTime);
                }
            }
        } catch (Exception e) {
        }
        return dd_MMM_yyyy.format(oldTime);
    }


    private Date getDateFromString(String ate) {

        Date newDate = null;
        try {
            String strDate = "Jan 17, 2012";
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
            Date objDate = null;
            objDate = dateFormat.parse(strDate);
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            String finalDate = s.format(objDate);
            Log.d("Date Format:", "Final Date:" + finalDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }
    private Date getDateStr(String olddate)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date = null;
        try {
            date = format.parse(olddate);
            Log.e("formated date " ,""+date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Starts from the current time and replaces it with the parsed value, so input that fails to
     * parse returns the current time. formatterOut is used only for console output.
     */
    private Date stringToDate(String aDate) {

        Date date = new Date();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat formatterOut = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy");
            date = formatter.parse(aDate);

            System.out.println(date);
            System.out.println(formatterOut.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }
}
