/*
 * Gives typed access to the root and nine child views of the products_item layout; the view ids,
 * field types and flow match those of ProductItemBinding, and only the layout resource inflated
 * differs. inflate builds the tree and passes it to bind, or a caller passes an existing tree to
 * bind directly. bind checks the ids one by one and builds an instance only if none is missing,
 * which is why every public field can be declared non-null. The first missing id aborts with a
 * NullPointerException carrying its resource name.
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

public final class ProductsItemBinding implements ViewBinding {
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
   * Reachable only through bind, which has verified each view before this stores the references.
   */
  private ProductsItemBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar ProductRating,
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
  public static ProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the root; the parent is still passed so the root's
    // layout attributes become parameters for that parent type. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookups stop at the first miss. Example: if every id up to tvProductName is found but
    // tvProductPrice is not, id equals R.id.tvProductPrice at the break and tvStockAvailabilty is
    // never searched for.
    missingId: {
      id = R.id.ProductRating;
      // The generic lookup casts its result to RatingBar here, so a view with this id but another
      // class throws ClassCastException instead of breaking out.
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

      // Casting the root to ConstraintLayout happens last, after the nine child checks; another
      // root type fails here with ClassCastException.
      return new ProductsItemBinding((ConstraintLayout) rootView, ProductRating, ivProductImage,
          ivfav, rootLayout, tvDiscontProductPrice, tvProductDesc, tvProductName, tvProductPrice,
          tvStockAvailabilty);
    }
    // The resource name, for example com.telralia:id/tvProductName, is clearer in the message than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
