/*
 * Binds the rating listing layout, whose root is a LinearLayout, to nine typed child fields.
 * inflate always creates the view tree detached, attaches it to parent only when asked, and hands
 * the root to bind. bind finds each child by id in a fixed order. It breaks out of a labeled block
 * at the first child that is absent and reports that child's resource name in a
 * NullPointerException; otherwise it builds the binding with every field present.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class FragmentRatingListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView and fetched under the id edt_review; a view of another class under that id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView edtReview;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar rProgess;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView reviewCategoryName;

  @NonNull
  public final TextView reviewProductName;

  @NonNull
  public final TextView reviewProductVarient;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  private FragmentRatingListingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edtReview, @NonNull ImageView imgProduct, @NonNull TextView price,
      @NonNull ProgressBar rProgess, @NonNull TextView review,
      @NonNull TextView reviewCategoryName, @NonNull TextView reviewProductName,
      @NonNull TextView reviewProductVarient, @NonNull RecyclerView reviewRecyclerView) {
    this.rootView = rootView;
    this.edtReview = edtReview;
    this.imgProduct = imgProduct;
    this.price = price;
    this.rProgess = rProgess;
    this.review = review;
    this.reviewCategoryName = reviewCategoryName;
    this.reviewProductName = reviewProductName;
    this.reviewProductVarient = reviewProductVarient;
    this.reviewRecyclerView = reviewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while returning the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_rating_listing, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The only way past this block is a break from a failed lookup; the success path returns
    // inside it.
    missingId: {
      id = R.id.edt_review;
      TextView edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rProgess;
      ProgressBar rProgess = ViewBindings.findChildViewById(rootView, id);
      if (rProgess == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.reviewCategoryName;
      TextView reviewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (reviewCategoryName == null) {
        break missingId;
      }

      id = R.id.reviewProductName;
      TextView reviewProductName = ViewBindings.findChildViewById(rootView, id);
      if (reviewProductName == null) {
        break missingId;
      }

      id = R.id.reviewProductVarient;
      TextView reviewProductVarient = ViewBindings.findChildViewById(rootView, id);
      if (reviewProductVarient == null) {
        break missingId;
      }

      id = R.id.reviewRecyclerView;
      RecyclerView reviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root class throws
      // ClassCastException here, after all children were found.
      return new FragmentRatingListingBinding((LinearLayout) rootView, edtReview, imgProduct, price,
          rProgess, review, reviewCategoryName, reviewProductName, reviewProductVarient,
          reviewRecyclerView);
    }
    // Example: if edt_review and img_product are found but price is not, the block breaks with id
    // equal to R.id.price. The message then ends with a name of the form package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
