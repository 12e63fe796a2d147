/*
 * Gives typed, non-null handles to the testimonial screen's views: an image slider from the
 * third-party slider library, a progress bar and a swipe-refresh container. The inflate overloads
 * build the tree from the layout and delegate to bind. bind resolves the three children by ID in
 * order, then builds the binding or throws with the name of the first missing ID. The root is cast
 * to CoordinatorLayout and returned by getRoot.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binds R.layout.fragment_testimonial: the testimonial slider in a swipe-refresh container, and a
 * progress bar.
 */
public final class FragmentTestimonialBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, after a cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A view from the slider library; its adapter and scrolling are set up by whoever uses the
   * binding.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentTestimonialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SliderView imageSlider, @NonNull ProgressBar progressCircular,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.progressCircular = progressCircular;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestimonialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the missing ID; the block's return is
    // reached only when all three are found.
    missingId: {
      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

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

      // The cast assumes a CoordinatorLayout root; a root of any other type throws
      // ClassCastException here instead of the missing-view message.
      return new FragmentTestimonialBinding((CoordinatorLayout) rootView, imageSlider,
          progressCircular, swipeContainer);
    }
    // Turns the failed ID into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
