/*
 * Gives typed, non-null handles to the product-search screen's views: the autocomplete search
 * field, a progress bar, the result list and its no-data text. The inflate overloads build the
 * tree from the layout and delegate to bind. bind resolves the four children by ID in turn and
 * either builds the binding or throws with the name of the first missing ID. The root is cast to
 * CoordinatorLayout and returned by getRoot.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Binds R.layout.fragment_search_product: the search field with its suggestions, the result grid
 * (id rvCart) and its empty-state text.
 */
public final class FragmentSearchProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, after a cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView etSearchProduct;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * A RecyclerView despite its ID, so the caller must give it a layout manager and an adapter
   * before it shows results.
   */
  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tvNoData;

  private FragmentSearchProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView etSearchProduct, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView rvCart, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.etSearchProduct = etSearchProduct;
    this.progressCircular = progressCircular;
    this.rvCart = rvCart;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing ID; falling
    // through to the return inside the block means all four lookups succeeded.
    missingId: {
      id = R.id.etSearchProduct;
      AutoCompleteTextView etSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (etSearchProduct == null) {
        break missingId;
      }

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

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a root of any other type throws
      // ClassCastException here rather than the missing-view message.
      return new FragmentSearchProductBinding((CoordinatorLayout) rootView, etSearchProduct,
          progressCircular, rvCart, tvNoData);
    }
    // Turns the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
