/*
 * Holds typed references to the twelve child views of an ordered-item row whose root is a
 * LinearLayout: an image, several TextViews and three LinearLayouts. inflate builds the tree from
 * R.layout.layout_myorder_item and passes it to bind. bind looks up every child by id, stops at
 * the first one that is missing, and otherwise constructs the binding. Nothing changes after
 * construction; callers write to the public view fields directly.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class LayoutMyorderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type must match the view class in the layout XML. bind assigns the lookup result
   * to a TextView, so a different widget at this id fails with ClassCastException.
   */
  @NonNull
  public final TextView btnReturn;

  @NonNull
  public final LinearLayout layQty;

  @NonNull
  public final LinearLayout layVariant;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvVarient;

  /**
   * The argument order mirrors the lookup order in bind. Many parameters share the TextView type,
   * so swapping two would still compile; keep both lists in step.
   */
  private LayoutMyorderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReturn,
      @NonNull LinearLayout layQty, @NonNull LinearLayout layVariant, @NonNull TextView line,
      @NonNull ImageView productImage, @NonNull TextView tvCatName, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvQuantity, @NonNull TextView tvReturn,
      @NonNull TextView tvReturnTitle, @NonNull TextView tvVarient) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.layQty = layQty;
    this.layVariant = layVariant;
    this.line = line;
    this.productImage = productImage;
    this.tvCatName = tvCatName;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
    this.tvReturn = tvReturn;
    this.tvReturnTitle = tvReturnTitle;
    this.tvVarient = tvVarient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped. For list rows, the
    // three-argument overload with the list as parent and attachToParent false keeps them and lets
    // the list attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies LayoutParams; the explicit addView below is the only
    // attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_myorder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyorderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnReturn is found but layQty is not, the break leaves id equal to R.id.layQty and the
    // message below names that view; the later lookups never run.
    missingId: {
      id = R.id.btnReturn;
      TextView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.layQty;
      LinearLayout layQty = ViewBindings.findChildViewById(rootView, id);
      if (layQty == null) {
        break missingId;
      }

      id = R.id.layVariant;
      LinearLayout layVariant = ViewBindings.findChildViewById(rootView, id);
      if (layVariant == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvReturnTitle;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tvVarient;
      TextView tvVarient = ViewBindings.findChildViewById(rootView, id);
      if (tvVarient == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups succeeded; the root itself must still be a
      // LinearLayout or the cast throws.
      return new LayoutMyorderItemBinding((LinearLayout) rootView, btnReturn, layQty, layVariant,
          line, productImage, tvCatName, tvProductName, tvProductPrice, tvQuantity, tvReturn,
          tvReturnTitle, tvVarient);
    }
    // This line is reached only by breaking out of the block above, with id still set to the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
