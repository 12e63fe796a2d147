/*
 * Binds the f_a_q_fragment tree to its views under a CoordinatorLayout root: two CardViews, two
 * RecyclerViews, a SwipeRefreshLayout, a ProgressBar and three TextViews. bind resolves the
 * children in a fixed order and stops with an exception at the first one it cannot find. The
 * coordinatorLayout field is not looked up. It is the root itself, so it and rootView refer to one
 * object. inflate creates the tree and delegates to bind, and getRoot returns that same
 * CoordinatorLayout.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class FAQFragmentBinding implements ViewBinding {
  /**
   * This is the same object as the public coordinatorLayout field. Both are set from the view
   * passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView bottom;

  /**
   * This field exposes the root view publicly, because bind assigns it from rootView rather than
   * from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvGeneralFaq;

  @NonNull
  public final RecyclerView rvOtherFaq;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textBestSeller;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final CardView top;

  private FAQFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView bottom,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView rvGeneralFaq, @NonNull RecyclerView rvOtherFaq,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textBestSeller,
      @NonNull TextView textOther, @NonNull TextView textProductTitle, @NonNull CardView top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.coordinatorLayout = coordinatorLayout;
    this.progressCircular = progressCircular;
    this.rvGeneralFaq = rvGeneralFaq;
    this.rvOtherFaq = rvOtherFaq;
    this.swipeContainer = swipeContainer;
    this.textBestSeller = textBestSeller;
    this.textOther = textOther;
    this.textProductTitle = textProductTitle;
    this.top = top;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FAQFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAQFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.f_a_q_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAQFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottom;
      CardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, because the lookup helper searches
      // only below the root. This step does not touch id. A root that is not a CoordinatorLayout
      // throws ClassCastException here, before the remaining children are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The two RecyclerViews are checked separately in sequence. If rvGeneralFaq is missing,
      // rvOtherFaq is never looked up and only rvGeneralFaq is reported.
      id = R.id.rvGeneralFaq;
      RecyclerView rvGeneralFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralFaq == null) {
        break missingId;
      }

      id = R.id.rvOtherFaq;
      RecyclerView rvOtherFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherFaq == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The resource ID is text_BestSeller with mixed case, while the field is textBestSeller. A
      // missing-view message shows the resource form.
      id = R.id.text_BestSeller;
      TextView textBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (textBestSeller == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextView textOther = ViewBindings.findChildViewById(rootView, id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.top;
      CardView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The first two arguments are the same CoordinatorLayout, once as the root and once as the
      // named field.
      return new FAQFragmentBinding((CoordinatorLayout) rootView, bottom, coordinatorLayout,
          progressCircular, rvGeneralFaq, rvOtherFaq, swipeContainer, textBestSeller, textOther,
          textProductTitle, top);
    }
    // id holds the ID that was assigned just before the failed lookup. For example, if
    // swipe_container returns null, the message names swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
