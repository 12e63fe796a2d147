/*
 * Gives typed, final references to all 23 views of the payment screen, so callers read and update
 * them without id lookups. inflate creates the layout and passes its root to bind, which can also
 * be called alone on an existing tree. bind looks the views up by id in a fixed order and throws
 * on the first one absent. Only then does it pass all 23 to the private constructor, which just
 * stores them. Because every view is required, each layout resource for fragment_payment,
 * including any qualified variant, must define all 23 ids.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

/**
 * Binds R.layout.fragment_payment: the price breakdown, the coupon form, the payment method
 * choices, the wallet section, order notes and the continue button.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Set by casting the view bind receives; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A TextView rather than a Button, so clicks come from whatever listener the caller sets on it.
   */
  @NonNull
  public final TextView btnApplyCoupon;

  @NonNull
  public final TextView btnContinue;

  /**
   * An ImageView, so it has no checked state of its own; any selected look it shows is whatever
   * image the caller sets.
   */
  @NonNull
  public final ImageView checkCOD;

  /**
   * Also an ImageView, with the same lack of built-in checked state as checkCOD.
   */
  @NonNull
  public final ImageView checkboxBankTransfer;

  /**
   * One of two editable fields; their text is read straight from these EditText references.
   */
  @NonNull
  public final EditText edtCouponCode;

  /**
   * edtnotes keeps the lower-case spelling of its layout id.
   */
  @NonNull
  public final EditText edtnotes;

  /**
   * Held as LinearLayout, like the two below, so a whole group of views can be shown or hidden
   * through one reference.
   */
  @NonNull
  public final LinearLayout layDiscount;

  @NonNull
  public final LinearLayout layWall;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * A SwipeRefreshLayout, giving callers its refresh listener and spinner state.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * From here to the end of the list the fields are plain TextViews, whose text is set by the code
   * using the binding.
   */
  @NonNull
  public final TextView tvCashNeedAmount;

  @NonNull
  public final TextView tvCashNeedTitle;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShippingcharges;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWalletAmt;

  /**
   * tvWallleAmount and tvWallleUsedAmount keep the spelling of their layout ids; use these names
   * as written.
   */
  @NonNull
  public final TextView tvWallleAmount;

  @NonNull
  public final TextView tvWallleUsedAmount;

  /**
   * Private, so bind is the only way in. The 24 parameters, root first, must stay in the order
   * bind passes them, since many share the TextView type and a swap would still compile.
   */
  private FragmentPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnApplyCoupon, @NonNull TextView btnContinue, @NonNull ImageView checkCOD,
      @NonNull ImageView checkboxBankTransfer, @NonNull EditText edtCouponCode,
      @NonNull EditText edtnotes, @NonNull LinearLayout layDiscount, @NonNull LinearLayout layWall,
      @NonNull LinearLayout layWallet, @NonNull ProgressBar progressCircular,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvCashNeedAmount,
      @NonNull TextView tvCashNeedTitle, @NonNull TextView tvCouponText, @NonNull TextView tvDis,
      @NonNull TextView tvDiscountName, @NonNull TextView tvPrice,
      @NonNull TextView tvShippingcharges, @NonNull TextView tvSubtotal, @NonNull TextView tvTotal,
      @NonNull TextView tvWalletAmt, @NonNull TextView tvWallleAmount,
      @NonNull TextView tvWallleUsedAmount) {
    this.rootView = rootView;
    this.btnApplyCoupon = btnApplyCoupon;
    this.btnContinue = btnContinue;
    this.checkCOD = checkCOD;
    this.checkboxBankTransfer = checkboxBankTransfer;
    this.edtCouponCode = edtCouponCode;
    this.edtnotes = edtnotes;
    this.layDiscount = layDiscount;
    this.layWall = layWall;
    this.layWallet = layWallet;
    this.progressCircular = progressCircular;
    this.swipeContainer = swipeContainer;
    this.tvCashNeedAmount = tvCashNeedAmount;
    this.tvCashNeedTitle = tvCashNeedTitle;
    this.tvCouponText = tvCouponText;
    this.tvDis = tvDis;
    this.tvDiscountName = tvDiscountName;
    this.tvPrice = tvPrice;
    this.tvShippingcharges = tvShippingcharges;
    this.tvSubtotal = tvSubtotal;
    this.tvTotal = tvTotal;
    this.tvWalletAmt = tvWalletAmt;
    this.tvWallleAmount = tvWallleAmount;
    this.tvWallleUsedAmount = tvWallleUsedAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false; the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 23 steps writes its id into id before looking it up, so a break leaves id on the
    // view that was not found.
    missingId: {
      id = R.id.btnApplyCoupon;
      TextView btnApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCoupon == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // If the view with this id is not an ImageView, assigning it here throws ClassCastException.
      id = R.id.checkCOD;
      ImageView checkCOD = ViewBindings.findChildViewById(rootView, id);
      if (checkCOD == null) {
        break missingId;
      }

      id = R.id.checkboxBankTransfer;
      ImageView checkboxBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBankTransfer == null) {
        break missingId;
      }

      id = R.id.edtCouponCode;
      EditText edtCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCouponCode == null) {
        break missingId;
      }

      id = R.id.edtnotes;
      EditText edtnotes = ViewBindings.findChildViewById(rootView, id);
      if (edtnotes == null) {
        break missingId;
      }

      id = R.id.layDiscount;
      LinearLayout layDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layDiscount == null) {
        break missingId;
      }

      id = R.id.layWall;
      LinearLayout layWall = ViewBindings.findChildViewById(rootView, id);
      if (layWall == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      // The layout id progress_circular becomes the field progressCircular.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // Likewise swipe_container becomes swipeContainer.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvCashNeedAmount;
      TextView tvCashNeedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNeedAmount == null) {
        break missingId;
      }

      id = R.id.tvCashNeedTitle;
      TextView tvCashNeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNeedTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponText;
      TextView tvCouponText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponText == null) {
        break missingId;
      }

      id = R.id.tvDis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShippingcharges;
      TextView tvShippingcharges = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingcharges == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWalletAmt;
      TextView tvWalletAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmt == null) {
        break missingId;
      }

      id = R.id.tvWallleAmount;
      TextView tvWallleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWallleAmount == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 23 views were found.
      id = R.id.tvWallleUsedAmount;
      TextView tvWallleUsedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWallleUsedAmount == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is itself a CoordinatorLayout.
      return new FragmentPaymentBinding((CoordinatorLayout) rootView, btnApplyCoupon, btnContinue,
          checkCOD, checkboxBankTransfer, edtCouponCode, edtnotes, layDiscount, layWall, layWallet,
          progressCircular, swipeContainer, tvCashNeedAmount, tvCashNeedTitle, tvCouponText, tvDis,
          tvDiscountName, tvPrice, tvShippingcharges, tvSubtotal, tvTotal, tvWalletAmt,
          tvWallleAmount, tvWallleUsedAmount);
    }
    // Lookups stop at the first null, so with both tvTotal and tvWallleUsedAmount missing only
    // tvTotal is reported, in a message ending in id/tvTotal. Adding it then reveals the next
    // missing view on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
