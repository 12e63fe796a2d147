/*
 * Gives typed, final references to the address list screen's three views: a text view used as a
 * button, a progress bar and a RecyclerView. inflate builds the layout and passes its root to
 * bind. bind finds each child by id and throws if one is absent, before the constructor stores
 * them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

/**
 * Binds R.layout.fragment_manage_address: the address list, an add-new button and a progress bar
 * under a CoordinatorLayout root.
 */
public final class FragmentManageAddressBinding implements ViewBinding {
  /**
   * getRoot hands this back as the view to display.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnAddNewAddress;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvAddress;

  private FragmentManageAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnAddNewAddress, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.progressCircular = progressCircular;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only; attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_manage_address, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup so that a break leaves it on the missing view.
    missingId: {
      id = R.id.btnAddNewAddress;
      TextView btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      // Only found here; adapter and layout manager are left to the code that uses the binding.
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      return new FragmentManageAddressBinding((CoordinatorLayout) rootView, btnAddNewAddress,
          progressCircular, rvAddress);
    }
    // For example, a layout without rvAddress, after the other two are found, gives a message
    // ending in id/rvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
