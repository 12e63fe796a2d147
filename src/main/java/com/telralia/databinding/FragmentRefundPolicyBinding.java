/*
 * Gives typed, final references to the refund policy screen's three views, whose layout ids are
 * progress_circular, swipe_container and text_other. inflate builds the tree from
 * fragment_refund_policy and forwards the root to bind. bind resolves each id in that order, then
 * either calls the private constructor with all three or throws for the first that is missing.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds R.layout.fragment_refund_policy: the policy text (id text_other) in a swipe-refresh
 * container, and a progress bar.
 */
public final class FragmentRefundPolicyBinding implements ViewBinding {
  /**
   * The view bind was given, cast; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Held as a SwipeRefreshLayout, so callers reach its listener and refreshing flag directly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textOther;

  private FragmentRefundPolicyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressCircular, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textOther) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.swipeContainer = swipeContainer;
    this.textOther = textOther;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached just above.
    return bind(root);
  }

  @NonNull
  public static FragmentRefundPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id unchanged, which is what the message
    // reports.
    missingId: {
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The layout id text_other corresponds to the field textOther.
      id = R.id.text_other;
      TextView textOther = ViewBindings.findChildViewById(rootView, id);
      if (textOther == null) {
        break missingId;
      }

      // Casts the root; a view other than a CoordinatorLayout throws ClassCastException.
      return new FragmentRefundPolicyBinding((CoordinatorLayout) rootView, progressCircular,
          swipeContainer, textOther);
    }
    // If progress_circular is absent, the first check fails and the message ends in
    // id/progress_circular whatever the other two are.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
