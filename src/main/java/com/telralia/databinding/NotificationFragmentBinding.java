/*
 * Binds a notification screen with a FrameLayout root that holds a SwipeRefreshLayout, a
 * RecyclerView, a ProgressBar, a LinearLayout, an ImageView and three TextViews. inflate builds
 * R.layout.notification_fragment and passes the result to bind, which resolves all eight child
 * views or throws on the first one missing. The binding sets no visibility itself; showing or
 * hiding the list, progress bar and other views is left to callers through the public fields.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final ImageView ivEmptyCart;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvNoti;

  /**
   * The lookup in bind searches below rootView, so views nested inside this container are still
   * found by id; the field only references the container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final TextView tvNoProductFound;

  private NotificationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnContinueShopping, @NonNull ImageView ivEmptyCart,
      @NonNull LinearLayout layEmpty, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView rvNoti, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textProductTitle, @NonNull TextView tvNoProductFound) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.ivEmptyCart = ivEmptyCart;
    this.layEmpty = layEmpty;
    this.progressCircular = progressCircular;
    this.rvNoti = rvNoti;
    this.swipeContainer = swipeContainer;
    this.textProductTitle = textProductTitle;
    this.tvNoProductFound = tvNoProductFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the FrameLayout root's layout_width and layout_height are not applied.
    // Passing a parent with attachToParent false keeps them and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the FrameLayout itself; addView
    // then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // XML ids use snake case where present, such as progress_circular and swipe_container, while
    // the fields are camel case; the exception reports the id, not the field name. If
    // swipe_container were missing after the first five lookups succeed, id would hold
    // R.id.swipe_container at the break.
    missingId: {
      id = R.id.btnContinueShopping;
      TextView btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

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

      id = R.id.rvNoti;
      RecyclerView rvNoti = ViewBindings.findChildViewById(rootView, id);
      if (rvNoti == null) {
        break missingId;
      }

      id = R.id.swipe_container;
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

      // The root must be a FrameLayout; any other type throws ClassCastException here even though
      // all eight children were found.
      return new NotificationFragmentBinding((FrameLayout) rootView, btnContinueShopping,
          ivEmptyCart, layEmpty, progressCircular, rvNoti, swipeContainer, textProductTitle,
          tvNoProductFound);
    }
    // Control arrives here only through a break, and the message carries the resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
