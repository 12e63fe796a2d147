/*
 * Binds the top-deals layout to typed fields under a CoordinatorLayout root. The layout mixes
 * platform views with image sliders, a pager with tabs, two lists and a pull-to-refresh container.
 * inflate builds the tree detached, attaches it to parent only when asked, and passes the root to
 * bind. bind looks up thirteen children by id in a fixed order; the first one absent ends the
 * labeled block, and its resource name goes into a NullPointerException. Only when every lookup
 * succeeds is the root cast and the binding built, so all fields of a returned binding are
 * non-null.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentTopDealsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the autoimageslider SliderView; the lookup itself does not check class, so the
   * assignment in bind throws ClassCastException if another widget has this id.
   */
  @NonNull
  public final SliderView imageCategorySlider;

  @NonNull
  public final SliderView imageTopSlider;

  @NonNull
  public final ImageView myBannerImage1;

  @NonNull
  public final ImageView myBannerImage2;

  @NonNull
  public final ImageView myBannerImage3;

  /**
   * bind only looks this pager up; it does not connect it to myTablayout.
   */
  @NonNull
  public final ViewPager myPager;

  @NonNull
  public final TabLayout myTablayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerFoodEssential;

  @NonNull
  public final RecyclerView rvTopBestSeller;

  /**
   * A child found by id, separate from the CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textBestSeller;

  @NonNull
  public final TextView textFoodEssential;

  private FragmentTopDealsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SliderView imageCategorySlider, @NonNull SliderView imageTopSlider,
      @NonNull ImageView myBannerImage1, @NonNull ImageView myBannerImage2,
      @NonNull ImageView myBannerImage3, @NonNull ViewPager myPager,
      @NonNull TabLayout myTablayout, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView recyclerFoodEssential, @NonNull RecyclerView rvTopBestSeller,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textBestSeller,
      @NonNull TextView textFoodEssential) {
    this.rootView = rootView;
    this.imageCategorySlider = imageCategorySlider;
    this.imageTopSlider = imageTopSlider;
    this.myBannerImage1 = myBannerImage1;
    this.myBannerImage2 = myBannerImage2;
    this.myBannerImage3 = myBannerImage3;
    this.myPager = myPager;
    this.myTablayout = myTablayout;
    this.progressCircular = progressCircular;
    this.recyclerFoodEssential = recyclerFoodEssential;
    this.rvTopBestSeller = rvTopBestSeller;
    this.swipeContainer = swipeContainer;
    this.textBestSeller = textBestSeller;
    this.textFoodEssential = textFoodEssential;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root instead of parent, which
    // bind requires, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_top_deals, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopDealsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Exits only by a break after a failed lookup; the success path returns from inside the block.
    missingId: {
      id = R.id.imageCategorySlider;
      SliderView imageCategorySlider = ViewBindings.findChildViewById(rootView, id);
      if (imageCategorySlider == null) {
        break missingId;
      }

      id = R.id.imageTopSlider;
      SliderView imageTopSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageTopSlider == null) {
        break missingId;
      }

      // The three banner lookups run in numeric order, so if several banners are absent only the
      // first one checked is reported; with all three missing, the message names my_banner_image1.
      id = R.id.my_banner_image1;
      ImageView myBannerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (myBannerImage1 == null) {
        break missingId;
      }

      id = R.id.my_banner_image2;
      ImageView myBannerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (myBannerImage2 == null) {
        break missingId;
      }

      id = R.id.my_banner_image3;
      ImageView myBannerImage3 = ViewBindings.findChildViewById(rootView, id);
      if (myBannerImage3 == null) {
        break missingId;
      }

      id = R.id.my_pager;
      ViewPager myPager = ViewBindings.findChildViewById(rootView, id);
      if (myPager == null) {
        break missingId;
      }

      id = R.id.my_tablayout;
      TabLayout myTablayout = ViewBindings.findChildViewById(rootView, id);
      if (myTablayout == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recycler_food_essential;
      RecyclerView recyclerFoodEssential = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFoodEssential == null) {
        break missingId;
      }

      id = R.id.rvTopBestSeller;
      RecyclerView rvTopBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (rvTopBestSeller == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.text_BestSeller;
      TextView textBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (textBestSeller == null) {
        break missingId;
      }

      id = R.id.text_FoodEssential;
      TextView textFoodEssential = ViewBindings.findChildViewById(rootView, id);
      if (textFoodEssential == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a layout whose root isn't a
      // CoordinatorLayout fails here with ClassCastException only once all children were found.
      return new FragmentTopDealsBinding((CoordinatorLayout) rootView, imageCategorySlider,
          imageTopSlider, myBannerImage1, myBannerImage2, myBannerImage3, myPager, myTablayout,
          progressCircular, recyclerFoodEssential, rvTopBestSeller, swipeContainer, textBestSeller,
          textFoodEssential);
    }
    // Example: if everything through rvTopBestSeller exists but swipe_container is absent, id
    // holds R.id.swipe_container and the message ends with package:id/swipe_container.
    // text_BestSeller and text_FoodEssential are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
