/*
 * Gives typed, non-null handles to the return-product screen's views: the item's image, name,
 * price, quantity and variant, the reason field, the two refund-choice images, a progress bar and
 * the return button. The inflate overloads build the tree from the layout and delegate to bind.
 * bind finds each of the ten children by ID in field order and builds the binding only when all
 * are present; otherwise it throws with the resource name of the first one missing. The root is
 * cast to CoordinatorLayout and returned by getRoot.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

/**
 * Binds R.layout.fragment_retun_product: the returned item, the reason field, the two refund
 * choices and the return button.
 */
public final class FragmentRetunProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, after a cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnReturn;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final ImageView ivBankTransfer;

  @NonNull
  public final ImageView ivcheckInstantTransfer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvVarient;

  /**
   * Private, so every instance comes from bind with all ten views already checked for null.
   */
  private FragmentRetunProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnReturn, @NonNull EditText edtReason, @NonNull ImageView ivBankTransfer,
      @NonNull ImageView ivcheckInstantTransfer, @NonNull ImageView productImage,
      @NonNull ProgressBar progressCircular, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvQuantity, @NonNull TextView tvVarient) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.edtReason = edtReason;
    this.ivBankTransfer = ivBankTransfer;
    this.ivcheckInstantTransfer = ivcheckInstantTransfer;
    this.productImage = productImage;
    this.progressCircular = progressCircular;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
    this.tvVarient = tvVarient;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetunProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetunProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_retun_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetunProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when several IDs are missing only the first one in this order
    // is reported.
    missingId: {
      id = R.id.btnReturn;
      TextView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.edtReason;
      EditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.ivBankTransfer;
      ImageView ivBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivBankTransfer == null) {
        break missingId;
      }

      id = R.id.ivcheckInstantTransfer;
      ImageView ivcheckInstantTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivcheckInstantTransfer == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The layout ID is progress_circular and the field is its camel-case form, so searching for
      // one spelling does not find the other.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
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

      id = R.id.tvVarient;
      TextView tvVarient = ViewBindings.findChildViewById(rootView, id);
      if (tvVarient == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the layout's root is a
      // CoordinatorLayout; a root of any other type throws ClassCastException here.
      return new FragmentRetunProductBinding((CoordinatorLayout) rootView, btnReturn, edtReason,
          ivBankTransfer, ivcheckInstantTransfer, productImage, progressCircular, tvProductName,
          tvProductPrice, tvQuantity, tvVarient);
    }
    // Converts the ID left by the failed lookup into its package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
