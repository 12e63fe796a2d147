/*
 * Binds the similar-products layout, a CoordinatorLayout root holding a progress bar, a
 * RecyclerView and a TextView, to typed fields. inflate creates the tree detached, optionally
 * attaches it to parent, then calls bind. bind finds the three children by id in order and throws
 * a NullPointerException naming the first missing id.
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

public final class FragmentSimilarProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvOrderProducts;

  @NonNull
  public final TextView tvhide;

  private FragmentSimilarProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView rvOrderProducts,
      @NonNull TextView tvhide) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.rvOrderProducts = rvOrderProducts;
    this.tvhide = tvhide;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, so bind
    // gets the view it expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_similar_product, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id keeps the last attempted lookup, so after a break it names the child that was missing;
    // for example, a missing tvhide leaves R.id.tvhide.
    missingId: {
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvOrderProducts;
      RecyclerView rvOrderProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderProducts == null) {
        break missingId;
      }

      id = R.id.tvhide;
      TextView tvhide = ViewBindings.findChildViewById(rootView, id);
      if (tvhide == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root class would be.
      return new FragmentSimilarProductBinding((CoordinatorLayout) rootView, progressCircular,
          rvOrderProducts, tvhide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
