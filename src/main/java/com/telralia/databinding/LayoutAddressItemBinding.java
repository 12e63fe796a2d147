/*
 * Binds an address list item layout, rooted at a RelativeLayout, to typed fields for its icons,
 * texts and an inner RelativeLayout. inflate builds the row detached and attaches it only when
 * asked. bind then looks up eight children by id in order and throws a NullPointerException naming
 * the first missing one. Otherwise it returns a binding whose fields are all non-null. Because the
 * three-argument inflate takes a parent, it can give a row layout params from a list container
 * without attaching it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class LayoutAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  /**
   * Held as an ImageView, so bind accepts only an ImageView-compatible view under the id checkbox;
   * any other class fails the assignment with ClassCastException.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView line;

  /**
   * A nested RelativeLayout found by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductName;

  private LayoutAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView btnEdit, @NonNull ImageView checkbox,
      @NonNull TextView line, @NonNull RelativeLayout top, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.checkbox = checkbox;
    this.line = line;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root rather than parent, which bind needs; parent
    // is still used to build layout params for the row.
    View root = inflater.inflate(R.layout.layout_address_item, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Left only by a break after a failed lookup; the success path returns inside the block.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutAddressItemBinding((RelativeLayout) rootView, btnDelete, btnEdit, checkbox,
          line, top, tvAddress, tvName, tvProductName);
    }
    // Example: if every lookup before tvName succeeds but tvName is absent, id holds R.id.tvName,
    // tvProductName is never checked, and the message ends with a name of the form
    // package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
