/*
 * Gives typed, final references to the order list screen's four views: a progress bar, the
 * RecyclerView rvCart, the swipe-refresh container and the tvNoData text. inflate builds the
 * layout and passes its root to bind. bind resolves each id in turn and only builds the binding
 * once all four exist, throwing on the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

/**
 * Binds R.layout.fragment_orders: the order list, its empty-state text, a progress bar and the
 * swipe-refresh container.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvCart;

  /**
   * Held as a SwipeRefreshLayout so callers can reach its refresh listener and spinner state
   * directly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoData;

  private FragmentOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView rvCart,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.rvCart = rvCart;
    this.swipeContainer = swipeContainer;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the same root whether or not it was attached just above.
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before every lookup id is set, so a break carries the missing view's id to the throw below.
    missingId: {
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

      // The layout id swipe_container maps to the field swipeContainer.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new FragmentOrdersBinding((CoordinatorLayout) rootView, progressCircular, rvCart,
          swipeContainer, tvNoData);
    }
    // Since progress_circular is looked up first, a layout lacking it fails before rvCart is ever
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
