/*
 * Binds the home screen, the largest of these layouts, giving typed access to thirteen child
 * views: the banner slider and a ViewPager, three RecyclerViews for categories, best sellers and
 * featured products, the two tab labels with their underline views, a no-products text, the
 * marquee text, a progress bar and a pull-to-refresh container. inflate builds the tree and calls
 * bind, which looks up each id once, in a fixed order, and returns a binding only when every view
 * is present. Otherwise bind throws naming the first absent id, and getRoot yields the
 * CoordinatorLayout the fragment shows.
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
import androidx.viewpager.widget.ViewPager;

import com.telralia.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binds R.layout.fragment_home: banner slider, category grid, best sellers, and the featured
 * row with its Organic and Natural tabs. Ids text_Organic and text_Natural become textOrganic and
 * textNatural.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as CoordinatorLayout to match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView MarqueeText;

  /**
   * Typed as the third-party SliderView, so the layout must declare that class or a subclass under
   * imageSlider, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ViewPager myPager;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvBestSeller;

  @NonNull
  public final RecyclerView rvCateegory;

  @NonNull
  public final RecyclerView rvFeaturedProduct;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textNatural;

  /**
   * Typed as plain View, so any view class under text_NaturalLine is accepted; callers can only
   * use View methods such as setVisibility on it.
   */
  @NonNull
  public final View textNaturalLine;

  @NonNull
  public final TextView textOrganic;

  @NonNull
  public final View textOrganicLine;

  @NonNull
  public final TextView tvNoProductFound;

  /**
   * Private so only bind builds the object after all thirteen lookups succeed; with fourteen
   * parameters, several of the same type, the argument order in bind must match this list exactly
   * or fields get swapped silently.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView MarqueeText,
      @NonNull SliderView imageSlider, @NonNull ViewPager myPager,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView rvBestSeller,
      @NonNull RecyclerView rvCateegory, @NonNull RecyclerView rvFeaturedProduct,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textNatural,
      @NonNull View textNaturalLine, @NonNull TextView textOrganic, @NonNull View textOrganicLine,
      @NonNull TextView tvNoProductFound) {
    this.rootView = rootView;
    this.MarqueeText = MarqueeText;
    this.imageSlider = imageSlider;
    this.myPager = myPager;
    this.progressCircular = progressCircular;
    this.rvBestSeller = rvBestSeller;
    this.rvCateegory = rvCateegory;
    this.rvFeaturedProduct = rvFeaturedProduct;
    this.swipeContainer = swipeContainer;
    this.textNatural = textNatural;
    this.textNaturalLine = textNaturalLine;
    this.textOrganic = textOrganic;
    this.textOrganicLine = textOrganicLine;
    this.tvNoProductFound = tvNoProductFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so no LayoutParams are built
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out to one shared error path; because id is overwritten before each
    // lookup, it always holds the id that failed.
    missingId: {
      id = R.id.MarqueeText;
      TextView MarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (MarqueeText == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      // The lookup uses the layout id my_pager; the field name myPager follows from it, and
      // renaming the field does not change which view is found.
      id = R.id.my_pager;
      ViewPager myPager = ViewBindings.findChildViewById(rootView, id);
      if (myPager == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvBestSeller;
      RecyclerView rvBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (rvBestSeller == null) {
        break missingId;
      }

      id = R.id.rvCateegory;
      RecyclerView rvCateegory = ViewBindings.findChildViewById(rootView, id);
      if (rvCateegory == null) {
        break missingId;
      }

      id = R.id.rvFeaturedProduct;
      RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // Uses the id swipe_container, so this screen and checkout share that name while favourites
      // uses refresh.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.text_Natural;
      TextView textNatural = ViewBindings.findChildViewById(rootView, id);
      if (textNatural == null) {
        break missingId;
      }

      id = R.id.text_NaturalLine;
      // Unlike the tab labels, the line views are looked up as plain View, so this assignment
      // cannot fail on class and only a missing id stops the bind.
      View textNaturalLine = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLine == null) {
        break missingId;
      }

      id = R.id.text_Organic;
      TextView textOrganic = ViewBindings.findChildViewById(rootView, id);
      if (textOrganic == null) {
        break missingId;
      }

      id = R.id.text_OrganicLine;
      View textOrganicLine = ViewBindings.findChildViewById(rootView, id);
      if (textOrganicLine == null) {
        break missingId;
      }

      id = R.id.tvNoProductFound;
      TextView tvNoProductFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductFound == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout, otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, MarqueeText, imageSlider,
          myPager, progressCircular, rvBestSeller, rvCateegory, rvFeaturedProduct, swipeContainer,
          textNatural, textNaturalLine, textOrganic, textOrganicLine, tvNoProductFound);
    }
    // Worked case: if the first eight lookups succeed but text_Natural is absent, id is
    // R.id.text_Natural and the message ends with package:id/text_Natural; text_NaturalLine,
    // text_Organic, text_OrganicLine and tvNoProductFound are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
