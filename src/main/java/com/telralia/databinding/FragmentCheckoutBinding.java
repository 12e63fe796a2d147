/*
 * Gives the checkout screen typed access to its seven child views: two RecyclerViews for addresses
 * and order lines, the total text, two buttons, a progress bar and a pull-to-refresh container.
 * inflate builds the tree from the layout and passes it to bind, and bind either returns a binding
 * whose every field is set or throws on the first id it cannot find. Callers then use getRoot as
 * the fragment's view and the fields to fill lists and wire clicks.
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
 * Binds R.layout.fragment_checkout: the address list, the list of items to order, their total
 * and the add-address and place-order buttons.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so the root cannot be replaced after construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnAddNewAddress;

  @NonNull
  public final TextView btnPlaceOrder;

  @NonNull
  public final RecyclerView checkoutList;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this, after all seven lookups succeed, so no field is ever null; the parameter
   * order must match the argument order in bind.
   */
  private FragmentCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnAddNewAddress, @NonNull TextView btnPlaceOrder,
      @NonNull RecyclerView checkoutList, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView rvAddress, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnPlaceOrder = btnPlaceOrder;
    this.checkoutList = checkoutList;
    this.progressCircular = progressCircular;
    this.rvAddress = rvAddress;
    this.swipeContainer = swipeContainer;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved into LayoutParams; the
    // three-argument form with a real parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several views are absent
    // only the earliest in this sequence is reported.
    missingId: {
      id = R.id.btnAddNewAddress;
      // findChildViewById is generic, so a view with the right id but an unrelated class fails
      // here with ClassCastException instead of returning null.
      TextView btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.btnPlaceOrder;
      TextView btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.checkoutList;
      RecyclerView checkoutList = ViewBindings.findChildViewById(rootView, id);
      if (checkoutList == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      // The lookup uses the layout id swipe_container; renaming the Java field alone does not
      // change which view is found.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; another root type throws ClassCastException
      // here.
      return new FragmentCheckoutBinding((CoordinatorLayout) rootView, btnAddNewAddress,
          btnPlaceOrder, checkoutList, progressCircular, rvAddress, swipeContainer, tvTotalPrice);
    }
    // Worked case: with btnAddNewAddress, btnPlaceOrder and checkoutList found but
    // progress_circular absent, id is R.id.progress_circular and the exception names it as
    // package:id/progress_circular, leaving rvAddress and the rest unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
