/*
 * Binds the customer_review_layout tree to eleven typed child views and its LinearLayout root. The
 * views are a mix of TextViews, a RatingBar, an ImageView, a CardView, a CircleImageView and two
 * ReadMoreTextViews. Either inflate method creates the tree and then delegates to bind. bind
 * checks each child in a fixed order and throws on the first one it cannot find. An instance
 * therefore exists only when every field refers to a found view, and getRoot exposes the root that
 * was bound.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.telralia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomerReviewLayoutBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AdminPanel;

  @NonNull
  public final RatingBar CustomerRating;

  @NonNull
  public final ImageView ProductImages;

  @NonNull
  public final ReadMoreTextView ReviewDescription;

  @NonNull
  public final TextView ReviewProductName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView imgCustomer;

  @NonNull
  public final ReadMoreTextView tvAdminReply;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvReviewDate;

  @NonNull
  public final TextView tvVerify;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup has
   * returned non-null.
   */
  private CustomerReviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView AdminPanel,
      @NonNull RatingBar CustomerRating, @NonNull ImageView ProductImages,
      @NonNull ReadMoreTextView ReviewDescription, @NonNull TextView ReviewProductName,
      @NonNull CardView cardView, @NonNull CircleImageView imgCustomer,
      @NonNull ReadMoreTextView tvAdminReply, @NonNull TextView tvCustomerName,
      @NonNull TextView tvReviewDate, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.AdminPanel = AdminPanel;
    this.CustomerRating = CustomerRating;
    this.ProductImages = ProductImages;
    this.ReviewDescription = ReviewDescription;
    this.ReviewProductName = ReviewProductName;
    this.cardView = cardView;
    this.imgCustomer = imgCustomer;
    this.tvAdminReply = tvAdminReply;
    this.tvCustomerName = tvCustomerName;
    this.tvReviewDate = tvReviewDate;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned root as the
    // layout's own top view. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerReviewLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow the order of the constructor arguments and stop at the first gap. If a layout
    // lacks both tvAdminReply and tvVerify, only tvAdminReply is reported, because it is checked
    // first.
    missingId: {
      id = R.id.AdminPanel;
      TextView AdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (AdminPanel == null) {
        break missingId;
      }

      id = R.id.CustomerRating;
      // findChildViewById is generic, so the result is cast at this assignment. A view with this
      // ID but of another type throws ClassCastException here rather than the missing-view
      // exception.
      RatingBar CustomerRating = ViewBindings.findChildViewById(rootView, id);
      if (CustomerRating == null) {
        break missingId;
      }

      id = R.id.ProductImages;
      ImageView ProductImages = ViewBindings.findChildViewById(rootView, id);
      if (ProductImages == null) {
        break missingId;
      }

      id = R.id.ReviewDescription;
      ReadMoreTextView ReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (ReviewDescription == null) {
        break missingId;
      }

      id = R.id.ReviewProductName;
      TextView ReviewProductName = ViewBindings.findChildViewById(rootView, id);
      if (ReviewProductName == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgCustomer;
      CircleImageView imgCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.tvAdminReply;
      ReadMoreTextView tvAdminReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminReply == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvReviewDate;
      TextView tvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDate == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a LinearLayout fails with
      // ClassCastException after all eleven lookups have passed.
      return new CustomerReviewLayoutBinding((LinearLayout) rootView, AdminPanel, CustomerRating,
          ProductImages, ReviewDescription, ReviewProductName, cardView, imgCustomer, tvAdminReply,
          tvCustomerName, tvReviewDate, tvVerify);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
