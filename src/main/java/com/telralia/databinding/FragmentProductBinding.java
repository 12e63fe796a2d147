/*
 * Wraps the view tree of the product list layout and exposes its views as typed final fields, so
 * callers do not have to look them up again. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from calling bind directly on a root that was inflated
 * elsewhere. bind finds each required child by ID and either constructs the binding or throws, so
 * a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * This is the same object as swipeContainer, because bind passes the cast root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView MarqueeText;

  @NonNull
  public final LinearLayout layFilter;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final TextView tvNatural;

  @NonNull
  public final TextView tvNoProductFound;

  @NonNull
  public final TextView tvOrganic;

  /**
   * The constructor is private and bind is its only caller, so every field is known to be non-null
   * once the lookups succeed.
   */
  private FragmentProductBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView MarqueeText, @NonNull LinearLayout layFilter,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvProducts, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textProductTitle, @NonNull TextView tvNatural,
      @NonNull TextView tvNoProductFound, @NonNull TextView tvOrganic) {
    this.rootView = rootView;
    this.MarqueeText = MarqueeText;
    this.layFilter = layFilter;
    this.progressCircular = progressCircular;
    this.rvCategory = rvCategory;
    this.rvProducts = rvProducts;
    this.swipeContainer = swipeContainer;
    this.textProductTitle = textProductTitle;
    this.tvNatural = tvNatural;
    this.tvNoProductFound = tvNoProductFound;
    this.tvOrganic = tvOrganic;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // adding the view, and the view is attached by hand afterwards. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id naming
    // that view. Checks run top to bottom and only the first absent view is reported. For example,
    // with MarqueeText present and layFilter absent, the message names layFilter.
    missingId: {
      id = R.id.MarqueeText;
      TextView MarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (MarqueeText == null) {
        break missingId;
      }

      id = R.id.layFilter;
      LinearLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks through
      // the root's descendants. A layout whose root is not a SwipeRefreshLayout throws
      // ClassCastException here.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.tvNatural;
      TextView tvNatural = ViewBindings.findChildViewById(rootView, id);
      if (tvNatural == null) {
        break missingId;
      }

      id = R.id.tvNoProductFound;
      TextView tvNoProductFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductFound == null) {
        break missingId;
      }

      id = R.id.tvOrganic;
      TextView tvOrganic = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganic == null) {
        break missingId;
      }

      return new FragmentProductBinding((SwipeRefreshLayout) rootView, MarqueeText, layFilter,
          progressCircular, rvCategory, rvProducts, swipeContainer, textProductTitle, tvNatural,
          tvNoProductFound, tvOrganic);
    }
    // An ID such as R.id.tvNatural is reported as its full resource name, e.g.
    // "com.telralia:id/tvNatural".
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, so id always holds the ID whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
