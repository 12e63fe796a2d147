/*
 * Binds the views of the cart_fragment layout, among them a RecyclerView, a SwipeRefreshLayout and
 * a LinearLayout named layEmpty, to typed public fields. inflate inflates the layout and passes
 * its root to bind. bind looks up children by id in a fixed order, builds the binding only when
 * all succeed, and otherwise throws with the name of the first missing view. The root must be a
 * CoordinatorLayout and is exposed both by getRoot and as coordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

/**
 * The constructor is private and only bind calls it, so all fields hold views found under one
 * root.
 */
public final class CartFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView MarqueeText;

  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivEmptyCart;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final TextView tvNoProductFound;

  private CartFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView MarqueeText,
      @NonNull TextView btnContinueShopping, @NonNull TextView btnProceed,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivEmptyCart,
      @NonNull LinearLayout layEmpty, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView rvCart, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textProductTitle, @NonNull TextView tvNoProductFound) {
    this.rootView = rootView;
    this.MarqueeText = MarqueeText;
    this.btnContinueShopping = btnContinueShopping;
    this.btnProceed = btnProceed;
    this.coordinatorLayout = coordinatorLayout;
    this.ivEmptyCart = ivEmptyCart;
    this.layEmpty = layEmpty;
    this.progressCircular = progressCircular;
    this.rvCart = rvCart;
    this.swipeContainer = swipeContainer;
    this.textProductTitle = textProductTitle;
    this.tvNoProductFound = tvNoProductFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and placing getRoot() in a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Three lookups run before the root is cast, so a missing MarqueeText, btnContinueShopping or
    // btnProceed is reported before a wrong root type would be detected.
    missingId: {
      id = R.id.MarqueeText;
      TextView MarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (MarqueeText == null) {
        break missingId;
      }

      id = R.id.btnContinueShopping;
      TextView btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // No search is made here: the field is the root itself, so a root of another type throws
      // ClassCastException at this point instead of breaking out.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivEmptyCart;
      ImageView ivEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCart == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // Like the other children, it is searched for among the root's descendants, so it need not
      // be a direct child of the root.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.tvNoProductFound;
      TextView tvNoProductFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductFound == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and coordinatorLayout are the same instance.
      return new CartFragmentBinding((CoordinatorLayout) rootView, MarqueeText, btnContinueShopping,
          btnProceed, coordinatorLayout, ivEmptyCart, layEmpty, progressCircular, rvCart,
          swipeContainer, textProductTitle, tvNoProductFound);
    }
    // For example, if rvCart is the first absent view, the message ends with its name in
    // package:id/rvCart form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
