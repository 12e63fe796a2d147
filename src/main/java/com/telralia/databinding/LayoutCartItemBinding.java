/*
 * Wraps an inflated cart-item view tree whose root is a CardView and holds direct references to
 * its eleven child views, so callers can read and update them without repeated lookups. Both
 * inflate methods build the tree from R.layout.layout_cart_item and pass it to bind. bind resolves
 * every child by id and either returns a fully populated instance or throws. Instances cannot
 * change once built; their only state is the view references captured at bind time.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class LayoutCartItemBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot, which narrows the ViewBinding return type
   * to CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnLess;

  @NonNull
  public final RelativeLayout layStep;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStockAvailabilty;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that no reference is null.
   */
  private LayoutCartItemBinding(@NonNull CardView rootView, @NonNull ImageButton btnAdd,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnLess,
      @NonNull RelativeLayout layStep, @NonNull ImageView productImage,
      @NonNull TextView tvCatName, @NonNull TextView tvMeasure, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity,
      @NonNull TextView tvStockAvailabilty) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnLess = btnLess;
    this.layStep = layStep;
    this.productImage = productImage;
    this.tvCatName = tvCatName;
    this.tvMeasure = tvMeasure;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvStockAvailabilty = tvStockAvailabilty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; pass a
    // parent to the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout's own root rather than the
    // parent, which bind needs to cast; attaching is then done by hand. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null the break leaves id
    // holding exactly the missing view. Checks run in field order and stop at the first gap: if
    // both btnAdd and tvPrice were absent, only btnAdd would be reported.
    missingId: {
      id = R.id.btnAdd;
      ImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLess;
      ImageButton btnLess = ViewBindings.findChildViewById(rootView, id);
      if (btnLess == null) {
        break missingId;
      }

      id = R.id.layStep;
      RelativeLayout layStep = ViewBindings.findChildViewById(rootView, id);
      if (layStep == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tvMeasure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvStockAvailabilty;
      TextView tvStockAvailabilty = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAvailabilty == null) {
        break missingId;
      }

      // The passed view must be a CardView; any other root type fails here with ClassCastException
      // even when every child was found.
      return new LayoutCartItemBinding((CardView) rootView, btnAdd, btnDelete, btnLess, layStep,
          productImage, tvCatName, tvMeasure, tvPrice, tvProductName, tvQuantity,
          tvStockAvailabilty);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // full package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
