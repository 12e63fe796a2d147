/*
 * Binds the favourites screen, giving typed access to the wishlist list, its pull-to-refresh
 * wrapper, the empty-state block and its button, the marquee text and a progress bar. inflate
 * turns the layout into a view tree and hands the root to bind, which checks six ids in a fixed
 * order and either returns a binding with all fields set or throws for the first missing id.
 * Callers show the fragment through getRoot and switch between list and empty state using the
 * fields.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds R.layout.fragment_favourite: the wishlist grid in a SwipeRefreshLayout with id refresh,
 * the empty state with its continue-shopping button, and the marquee strip.
 */
public final class FragmentFavouriteBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Named exactly as the layout id MarqueeText, so the field begins with a capital letter unlike
   * the others.
   */
  @NonNull
  public final TextView MarqueeText;

  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Found by layout id refresh, not swipe_container as the other lists in these screens use, so
   * code written for those screens cannot reuse that id here.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvWishlist;

  /**
   * Private so only bind, after all six lookups succeed, can create the object; every field is
   * therefore non-null.
   */
  private FragmentFavouriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView MarqueeText, @NonNull TextView btnContinueShopping,
      @NonNull LinearLayout layEmpty, @NonNull ProgressBar progressCircular,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvWishlist) {
    this.rootView = rootView;
    this.MarqueeText = MarqueeText;
    this.btnContinueShopping = btnContinueShopping;
    this.layEmpty = layEmpty;
    this.progressCircular = progressCircular;
    this.refresh = refresh;
    this.rvWishlist = rvWishlist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater discards the root's layout_ attributes instead of
    // building LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null; when several ids are absent, only the earliest in this order
    // is reported.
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

      id = R.id.layEmpty;
      // A view under this id that is not a LinearLayout makes this assignment throw
      // ClassCastException rather than break out to the missing-id path.
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvWishlist;
      RecyclerView rvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (rvWishlist == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout; any other root class throws
      // ClassCastException at this cast.
      return new FragmentFavouriteBinding((CoordinatorLayout) rootView, MarqueeText,
          btnContinueShopping, layEmpty, progressCircular, refresh, rvWishlist);
    }
    // Worked case: if MarqueeText, btnContinueShopping and layEmpty are found but
    // progress_circular is not, id is R.id.progress_circular and the message ends with
    // package:id/progress_circular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
