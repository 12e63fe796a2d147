/*
 * Holds typed references to every view of the product details layout, whose root is a
 * CoordinatorLayout, so calling code needs no lookups of its own. inflate builds the view tree and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. bind searches
 * for each child in a fixed order and constructs the binding only after all of them are found.
 * Otherwise it throws a NullPointerException naming the first ID that is absent. The constructor
 * only copies its arguments, so an instance keeps exactly the views the lookups returned.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telralia.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, because bind casts the root and passes it for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnAddToCart;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  /**
   * This type comes from the imported DotsIndicator library. A layout entry of another type under
   * this ID fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView edtReview;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final ImageView imgRatingListing;

  @NonNull
  public final ImageView imgreviewListing;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout ratingPanel;

  /**
   * This SwipeRefreshLayout is found by ID among the root's descendants and is not the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout reviewPanel;

  /**
   * This is the root cast to CoordinatorLayout, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvProductVariant;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout steper;

  @NonNull
  public final TextView textAvailableStock;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textCategoryName;

  @NonNull
  public final TextView textCategoryTitle;

  @NonNull
  public final TextView textHRelatedProducts;

  @NonNull
  public final TextView textHealthBenifit;

  @NonNull
  public final TextView textHealthBenifitTitle;

  @NonNull
  public final TextView textProductDescription;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvDiscontProductPrice;

  @NonNull
  public final TextView tvNoProductMsg;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private and bind is its only caller, passing arguments in field declaration
   * order. A new view therefore needs a field, a parameter and a lookup kept in matching
   * positions.
   */
  private FragmentProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnAddToCart, @NonNull TextView btnBuy, @NonNull ImageButton btnMinus,
      @NonNull ImageButton btnPlus, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextView edtReview, @NonNull ImageView fav, @NonNull ImageView imgRatingListing,
      @NonNull ImageView imgreviewListing, @NonNull LinearLayout lay,
      @NonNull ImageView productImage, @NonNull ProgressBar progressCircular,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout ratingPanel,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout reviewPanel,
      @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView rvProductVariant,
      @NonNull RecyclerView rvProducts, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout steper, @NonNull TextView textAvailableStock,
      @NonNull TextView textCategory, @NonNull TextView textCategoryName,
      @NonNull TextView textCategoryTitle, @NonNull TextView textHRelatedProducts,
      @NonNull TextView textHealthBenifit, @NonNull TextView textHealthBenifitTitle,
      @NonNull TextView textProductDescription, @NonNull TextView textProductName,
      @NonNull TextView textProductTitle, @NonNull LinearLayout top,
      @NonNull TextView tvDiscontProductPrice, @NonNull TextView tvNoProductMsg,
      @NonNull TextView tvProductPrice, @NonNull TextView tvQuantity, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnBuy = btnBuy;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.dotsIndicator = dotsIndicator;
    this.edtReview = edtReview;
    this.fav = fav;
    this.imgRatingListing = imgRatingListing;
    this.imgreviewListing = imgreviewListing;
    this.lay = lay;
    this.productImage = productImage;
    this.progressCircular = progressCircular;
    this.ratingBar = ratingBar;
    this.ratingPanel = ratingPanel;
    this.refresh = refresh;
    this.reviewPanel = reviewPanel;
    this.rootLayout = rootLayout;
    this.rvProductVariant = rvProductVariant;
    this.rvProducts = rvProducts;
    this.scrollView = scrollView;
    this.steper = steper;
    this.textAvailableStock = textAvailableStock;
    this.textCategory = textCategory;
    this.textCategoryName = textCategoryName;
    this.textCategoryTitle = textCategoryTitle;
    this.textHRelatedProducts = textHRelatedProducts;
    this.textHealthBenifit = textHealthBenifit;
    this.textHealthBenifitTitle = textHealthBenifitTitle;
    this.textProductDescription = textProductDescription;
    this.textProductName = textProductName;
    this.textProductTitle = textProductTitle;
    this.top = top;
    this.tvDiscontProductPrice = tvDiscontProductPrice;
    this.tvNoProductMsg = tvNoProductMsg;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The returned view is the same object as rootLayout.
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no parent-specific layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching
    // happens below, and a true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first, so a break leaves id naming the view that failed. For
    // example, if every lookup through tvProductPrice succeeds but tvQuantity is absent, id holds
    // R.id.tvQuantity and the message names it. view_pager is never searched in that case.
    missingId: {
      id = R.id.btnAddToCart;
      // findChildViewById is generic, so the declared type here decides the cast. A view of
      // another type under this ID throws ClassCastException instead of breaking out.
      TextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      // Field names drop the underscores found in some IDs. dots_indicator becomes dotsIndicator,
      // and edt_review, progress_circular, textProduct_description, text_product_title and
      // view_pager follow the same pattern further down.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.edt_review;
      TextView edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.imgRatingListing;
      ImageView imgRatingListing = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingListing == null) {
        break missingId;
      }

      id = R.id.imgreviewListing;
      ImageView imgreviewListing = ViewBindings.findChildViewById(rootView, id);
      if (imgreviewListing == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingPanel;
      RelativeLayout ratingPanel = ViewBindings.findChildViewById(rootView, id);
      if (ratingPanel == null) {
        break missingId;
      }

      id = R.id.refresh;
      // This lookup works like the others: the search descends through every level below the root,
      // so it finds this layout and any views nested inside it.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reviewPanel;
      RelativeLayout reviewPanel = ViewBindings.findChildViewById(rootView, id);
      if (reviewPanel == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookup covers only its descendants.
      // A root of another type throws ClassCastException here, after the lookups above have
      // already run.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rvProductVariant;
      RecyclerView rvProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvProductVariant == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.steper;
      RelativeLayout steper = ViewBindings.findChildViewById(rootView, id);
      if (steper == null) {
        break missingId;
      }

      id = R.id.textAvailableStock;
      TextView textAvailableStock = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableStock == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      TextView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.textCategoryTitle;
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textHRelatedProducts;
      TextView textHRelatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (textHRelatedProducts == null) {
        break missingId;
      }

      id = R.id.textHealthBenifit;
      TextView textHealthBenifit = ViewBindings.findChildViewById(rootView, id);
      if (textHealthBenifit == null) {
        break missingId;
      }

      id = R.id.textHealthBenifitTitle;
      TextView textHealthBenifitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHealthBenifitTitle == null) {
        break missingId;
      }

      id = R.id.textProduct_description;
      TextView textProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProductDescription == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvDiscontProductPrice;
      TextView tvDiscontProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscontProductPrice == null) {
        break missingId;
      }

      id = R.id.tvNoProductMsg;
      TextView tvNoProductMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductMsg == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned a view, so the binding never holds a
      // null view.
      return new FragmentProductDetailsBinding((CoordinatorLayout) rootView, btnAddToCart, btnBuy,
          btnMinus, btnPlus, dotsIndicator, edtReview, fav, imgRatingListing, imgreviewListing, lay,
          productImage, progressCircular, ratingBar, ratingPanel, refresh, reviewPanel, rootLayout,
          rvProductVariant, rvProducts, scrollView, steper, textAvailableStock, textCategory,
          textCategoryName, textCategoryTitle, textHRelatedProducts, textHealthBenifit,
          textHealthBenifitTitle, textProductDescription, textProductName, textProductTitle, top,
          tvDiscontProductPrice, tvNoProductMsg, tvProductPrice, tvQuantity, viewPager);
    }
    // Converts the numeric ID left by the break into its resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch block. A layout lacking any listed view
    // fails here at bind time rather than later, when that view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
