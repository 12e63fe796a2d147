/*
 * Holds typed references to the root and nine child views of the product_item layout, so callers
 * reach each view as a field instead of searching the tree. Both inflate methods build the view
 * tree and hand it to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * up every id in a fixed order and calls the private constructor only when all of them are found,
 * so each public field of an existing instance is non-null. A missing id ends the lookups with a
 * NullPointerException that names it.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ProductRating;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivfav;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView tvDiscontProductPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvStockAvailabilty;

  /**
   * Private, so instances come only from bind after every reference has been found; the
   * constructor itself stores them without checks.
   */
  private ProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar ProductRating,
      @NonNull ImageView ivProductImage, @NonNull ImageView ivfav, @NonNull CardView rootLayout,
      @NonNull TextView tvDiscontProductPrice, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvStockAvailabilty) {
    this.rootView = rootView;
    this.ProductRating = ProductRating;
    this.ivProductImage = ivProductImage;
    this.ivfav = ivfav;
    this.rootLayout = rootLayout;
    this.tvDiscontProductPrice = tvDiscontProductPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStockAvailabilty = tvStockAvailabilty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; false stops the inflater from attaching the
    // root, which is done below instead. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out to the throw below, and the success path returns from inside,
    // so code after the block runs only on failure. Example: with ProductRating and ivProductImage
    // found but ivfav missing, id still holds R.id.ivfav and the remaining six ids are never
    // looked up.
    missingId: {
      id = R.id.ProductRating;
      // findChildViewById is generic, so its result is cast to RatingBar at this assignment; a
      // view with this id but another class throws ClassCastException rather than reaching the
      // break.
      RatingBar ProductRating = ViewBindings.findChildViewById(rootView, id);
      if (ProductRating == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivfav;
      ImageView ivfav = ViewBindings.findChildViewById(rootView, id);
      if (ivfav == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      CardView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvDiscontProductPrice;
      TextView tvDiscontProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscontProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvStockAvailabilty;
      TextView tvStockAvailabilty = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAvailabilty == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      return new ProductItemBinding((ConstraintLayout) rootView, ProductRating, ivProductImage,
          ivfav, rootLayout, tvDiscontProductPrice, tvProductDesc, tvProductName, tvProductPrice,
          tvStockAvailabilty);
    }
    // Turns the numeric id into a resource name such as com.telralia:id/ivfav, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
