/*
 * Binds the dialoge_custom_layout tree to its close ImageView, a DotsIndicator, a second
 * ImageView, a ProgressBar and a ViewPager, all held under a RelativeLayout root. inflate creates
 * the tree and hands it to bind. bind resolves the five children in order and reports the first
 * missing one by resource name. The resulting instance is immutable and returns the RelativeLayout
 * from getRoot.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telralia.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DialogeCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imageViewzoom;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ViewPager viewPager;

  private DialogeCustomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView imageViewzoom,
      @NonNull ProgressBar progressCircular, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dotsIndicator = dotsIndicator;
    this.imageViewzoom = imageViewzoom;
    this.progressCircular = progressCircular;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView below
    // attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialoge_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeCustomLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Several resource IDs use underscores, such as dots_indicator, progress_circular and
      // view_pager, while the fields use camelCase. An error message shows the resource name, not
      // the field name.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imageViewzoom;
      ImageView imageViewzoom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewzoom == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup is generic, so a view with this ID that is not a ViewPager throws
      // ClassCastException at this assignment.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child has been found. A root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new DialogeCustomLayoutBinding((RelativeLayout) rootView, btnClose, dotsIndicator,
          imageViewzoom, progressCircular, viewPager);
    }
    // Because id was set before each lookup, it names the first child that returned null. If
    // btnClose is present but dots_indicator is not, the message names dots_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
