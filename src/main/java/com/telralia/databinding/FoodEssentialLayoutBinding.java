/*
 * Binds the food_essential_layout tree to its single ImageView under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind returns an immutable instance or throws, naming the
 * missing ID, when the image view cannot be found below the root.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class FoodEssentialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topfoodimage;

  private FoodEssentialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topfoodimage) {
    this.rootView = rootView;
    this.topfoodimage = topfoodimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodEssentialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodEssentialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params. The addView below does the attaching, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.food_essential_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodEssentialLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.topfoodimage;
      // The lookup searches below the root and is cast to ImageView at this assignment. A view
      // with this ID of another type throws ClassCastException instead of the missing-view
      // exception.
      ImageView topfoodimage = ViewBindings.findChildViewById(rootView, id);
      if (topfoodimage == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the image view has been found.
      return new FoodEssentialLayoutBinding((LinearLayout) rootView, topfoodimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
