/*
 * Binds a details layout with a ConstraintLayout root holding one ImageView, giving callers typed
 * access without calling findViewById themselves. inflate builds the tree and delegates to bind,
 * which fails at once if the image is absent.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class LayoutItmeDetailsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myFeaturedImage;

  private LayoutItmeDetailsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myFeaturedImage) {
    this.rootView = rootView;
    this.myFeaturedImage = myFeaturedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItmeDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItmeDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent; addView
    // then does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_itme_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItmeDetailsImageBinding bind(@NonNull View rootView) {
    // With one required child there is no labelled block; the resource id my_featured_image
    // becomes the camel-cased field myFeaturedImage.
    int id = R.id.my_featured_image;
    ImageView myFeaturedImage = ViewBindings.findChildViewById(rootView, id);
    if (myFeaturedImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a ConstraintLayout, because only the child was
    // checked above.
    return new LayoutItmeDetailsImageBinding((ConstraintLayout) rootView, myFeaturedImage);
  }
}
