/*
 * Binds an order summary card: a CardView root with sixteen child views, among them TextViews for
 * order number, date, status, total and payment fields, three RelativeLayout groups, three
 * ImageViews and a nested RecyclerView. inflate builds the tree from R.layout.layout_order_item
 * and hands it to bind. bind resolves each id in turn, throws on the first one missing, and
 * otherwise returns a binding whose fields are all non-null. The binding sets no adapter or other
 * state on any view; it only exposes references.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class LayoutOrderItemBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot as a CardView, so code that adds this card to a
   * parent uses getRoot rather than any field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSimilarProductListing;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final RelativeLayout layCancel;

  @NonNull
  public final RelativeLayout layOrd;

  @NonNull
  public final RelativeLayout laySimilarProduct;

  @NonNull
  public final ImageView productImage;

  /**
   * Only the reference is held; bind attaches no adapter, so this list shows no items until an
   * adapter is set on it.
   */
  @NonNull
  public final RecyclerView rvdetails;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvSimilarProduct;

  /**
   * There are seventeen parameters, nine of them TextView, so the compiler cannot catch a swapped
   * pair of those; the order must match the constructor call at the end of bind.
   */
  private LayoutOrderItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgSimilarProductListing, @NonNull ImageView ivPdf,
      @NonNull RelativeLayout layCancel, @NonNull RelativeLayout layOrd,
      @NonNull RelativeLayout laySimilarProduct, @NonNull ImageView productImage,
      @NonNull RecyclerView rvdetails, @NonNull TextView tvCancel, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvPaymentMode,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvPaymentType,
      @NonNull TextView tvSimilarProduct) {
    this.rootView = rootView;
    this.imgSimilarProductListing = imgSimilarProductListing;
    this.ivPdf = ivPdf;
    this.layCancel = layCancel;
    this.layOrd = layOrd;
    this.laySimilarProduct = laySimilarProduct;
    this.productImage = productImage;
    this.rvdetails = rvdetails;
    this.tvCancel = tvCancel;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPaymentType = tvPaymentType;
    this.tvSimilarProduct = tvSimilarProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CardView's layout_ attributes are not applied; use the three-argument
    // overload with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned View is the card itself, which bind casts; the
    // addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen lookups run in field order, and id is overwritten before each one so that a
    // break carries the failing id out of the block. For example, a layout lacking ivPdf stops at
    // the second step, and the exception names ivPdf even if later views such as rvdetails are
    // missing too.
    missingId: {
      id = R.id.imgSimilarProductListing;
      ImageView imgSimilarProductListing = ViewBindings.findChildViewById(rootView, id);
      if (imgSimilarProductListing == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.layCancel;
      RelativeLayout layCancel = ViewBindings.findChildViewById(rootView, id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.layOrd;
      RelativeLayout layOrd = ViewBindings.findChildViewById(rootView, id);
      if (layOrd == null) {
        break missingId;
      }

      id = R.id.laySimilarProduct;
      RelativeLayout laySimilarProduct = ViewBindings.findChildViewById(rootView, id);
      if (laySimilarProduct == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.rvdetails;
      // The declared RecyclerView type must match the XML; a different widget at this id passes
      // the null check and then fails with ClassCastException on assignment.
      RecyclerView rvdetails = ViewBindings.findChildViewById(rootView, id);
      if (rvdetails == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTotal;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvSimilarProduct;
      TextView tvSimilarProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarProduct == null) {
        break missingId;
      }

      // Every child was found at this point, but the root must be a CardView or this cast throws
      // ClassCastException.
      return new LayoutOrderItemBinding((CardView) rootView, imgSimilarProductListing, ivPdf,
          layCancel, layOrd, laySimilarProduct, productImage, rvdetails, tvCancel, tvOrderDate,
          tvOrderNumber, tvOrderStatus, tvOrderTotal, tvPaymentMode, tvPaymentTitle, tvPaymentType,
          tvSimilarProduct);
    }
    // getResourceName converts the failed id into its full resource name so the message identifies
    // the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
