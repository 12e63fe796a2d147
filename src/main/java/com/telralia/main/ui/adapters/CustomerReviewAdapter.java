/*
 * Binds a list of customer reviews to RecyclerView rows: reviewer name, HTML-rendered description,
 * title, star rating, formatted date, an optional admin reply panel, a verified label and an
 * optional photo loaded with Glide. The list and a click listener come in through the constructor;
 * tapping the photo hands the image's full address to the listener's imageZoom so the host can
 * show it larger. getDate turns the stored year-month-day string into display form. addReadMore
 * and addReadLess call each other from their click spans, so one TextView toggles between a
 * shortened text and the full text.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.ReviewListing;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CustomerReviewAdapter extends RecyclerView.Adapter<CustomerReviewAdapter.ReviewVH> {
    private Context context;
    private ArrayList<ReviewListing> reviewListings;
    /**
     * Receives imageZoom callbacks from photo taps; supplied by the constructor.
     */
    OnItemClickListener listener;

    public CustomerReviewAdapter(Context context, ArrayList<ReviewListing> reviewListings, OnItemClickListener listener) {
        this.context = context;
        this.reviewListings = reviewListings;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReviewVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.customer_review_layout, parent, false);
        return new ReviewVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewVH holder, int position) {
        holder.Name.setText(reviewListings.get(position).getReviewName());
        holder.ProductDescription.setText(Html.fromHtml(reviewListings.get(position).getReviewDescription()));
        holder.ProductName.setText(reviewListings.get(position).getReviewTitle());
        // The rating string must parse as a float, e.g. "4.5" fills four and a half stars; a
        // non-numeric value throws out of this bind.
        holder.ratingBar.setRating(Float.parseFloat(reviewListings.get(position).getReviewRating()));
        String admin_Rply = reviewListings.get(position).getAdminReply();
        // The reply panel is shown only for a non-null, non-empty reply. Both branches set
        // visibility because holders are recycled and would otherwise keep the previous review's
        // state.
        if (admin_Rply != null && !admin_Rply.equalsIgnoreCase("")) {
            holder.AdminRply.setText(Html.fromHtml(admin_Rply));
            holder.AdminPanel.setVisibility(View.VISIBLE);
        } else {
            holder.AdminRply.setText(reviewListings.get(position).getAdminReply());
            holder.AdminPanel.setVisibility(View.GONE);
        }
        // getDate returns an empty string when the stored date does not parse, leaving the date
        // blank.
        holder._Date.setText(getDate(reviewListings.get(position).getDateAdded()));
        // A user id of "0" hides the verified label; any other id shows "Verified".
        if (reviewListings.get(position).getUser_id().equalsIgnoreCase("0")) {
            holder.Verification.setVisibility(View.GONE);
        } else {
            holder.Verification.setText("Verified");
            holder.Verification.setVisibility(View.VISIBLE);
        }
        // The photo card appears only when an image file name is present; the name is appended to
        // the review-uploads base path to form the address Glide loads.
        if ( reviewListings.get(position).getReviewImage()!=null && !reviewListings.get(position).getReviewImage().equalsIgnoreCase("")){
            holder.cardView.setVisibility(View.VISIBLE);
            holder.ProductImageview.setVisibility(View.VISIBLE);
            Glide.with(context).load( "https://store.example/beta/uploads/reviews/" + reviewListings.get(position).getReviewImage()).into(holder.ProductImageview);
        } else {
            holder.cardView.setVisibility(View.GONE);
            holder.ProductImageview.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, replacing the one from the holder's previous use,
        // and it captures this row's position.
        holder.ProductImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.imageZoom( "https://store.example/beta/uploads/reviews/" + reviewListings.get(position).getReviewImage());
            }
        });

    }

    @Override
    public int getItemCount() {
        return reviewListings == null ? 0 : reviewListings.size();
    }

    public class ReviewVH extends RecyclerView.ViewHolder {
        private ImageView CustomerimageView;
        private ImageView ProductImageview;
        private CardView cardView;
        private TextView Name;
        private TextView _Date;
        private TextView ProductName;
        private TextView ProductDescription;
        private RatingBar ratingBar;
        private ReadMoreTextView AdminRply;
        private TextView Verification;
        /**
         * Its visibility tracks whether the review has an admin reply.
         */
        private TextView AdminPanel;

        public ReviewVH(@NonNull View itemView) {
            super(itemView);
            CustomerimageView = itemView.findViewById(R.id.imgCustomer);
            ProductImageview = itemView.findViewById(R.id.ProductImages);
            Name = itemView.findViewById(R.id.tvCustomerName);
            _Date = itemView.findViewById(R.id.tvReviewDate);
            ProductName = itemView.findViewById(R.id.ReviewProductName);
            ProductDescription = itemView.findViewById(R.id.ReviewDescription);
            ratingBar = itemView.findViewById(R.id.CustomerRating);
            AdminRply = itemView.findViewById(R.id.tvAdminReply);
            Verification = itemView.findViewById(R.id.tvVerify);
            AdminPanel = itemView.findViewById(R.id.AdminPanel);
            cardView   = itemView.findViewById(R.id.cardView);
        }
    }

    private void addReadMore(final String text, final TextView textView) {
        // Keeps the first 30 characters and appends "... read more"; text shorter than 30
        // characters makes substring throw.
        SpannableString ss = new SpannableString(text.substring(0, 30) + "... read more");
        ClickableSpan readMoreClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the collapsed tail switches to the full text with a collapse link.
                addReadLess(text, textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text without an underline, in the primary color.
                ds.setUnderlineText(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.setColor(context.getResources().getColor(R.color.color_primary));
                    ds.setColor(context.getResources().getColor(R.color.color_primary));
                } else {
                    ds.setColor(context.getResources().getColor(R.color.color_primary));
                }
            }
        };
        // The last 10 characters of the 13-character suffix are exactly " read more", so only that
        // phrase is clickable and not the dots.
        ss.setSpan(readMoreClickableSpan, ss.length() - 10, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addReadLess(final String text, final TextView textView) {
        // The appended " read less" is exactly 10 characters, so the span set below covers the
        // whole suffix.
        SpannableString ss = new SpannableString(text + " read less");
        ClickableSpan readLessClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping collapses back to the 30-character form, so the two methods alternate.
                addReadMore(text, textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.setColor(context.getResources().getColor(R.color.color_primary));
                } else {
                    ds.setColor(context.getResources().getColor(R.color.color_primary));
                }
            }
        };
        ss.setSpan(readLessClickableSpan, ss.length() - 10, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public String getDate(String givenDate) {
        String _date = "";
        try {
            // The input must be year-month-day; the output is day, abbreviated month name and
            // four-digit year, with the month name in the default locale.
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
            Date newDate = spf.parse(givenDate);
            spf = new SimpleDateFormat("dd MMM yyyy");
            _date = spf.format(newDate);
        } catch (Exception e) {
            // A parse failure is only logged, and the method returns the initial empty string.
            Log.d("print", e.getMessage());
        }
        return _date;
    }
    /**
     * Implemented by the host to show a review photo at full size from the given address.
     */
    public interface  OnItemClickListener {
        void imageZoom(String ImageUrl);
    }
}
