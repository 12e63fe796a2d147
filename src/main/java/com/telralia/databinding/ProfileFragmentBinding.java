/*
 * Gives typed access to the views of the profile_fragment layout, whose root is a
 * CoordinatorLayout: seven text views, two card views, a RelativeLayout, a CircleImageView, two
 * progress bars, a SwipeRefreshLayout and six LinearLayout rows. Callers inflate through one of
 * the inflate methods or pass an existing tree to bind, and both paths finish in bind. bind finds
 * those twenty child views by id in a fixed order and builds the binding only when all are
 * present, so no public field is null on a constructed instance. The coordinatorLayout field is
 * not looked up but taken from the root itself.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView MarqueeText;

  @NonNull
  public final TextView appVersion;

  /**
   * Set to the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvMenus;

  @NonNull
  public final CardView cvUserDetails;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textProductTitle;

  /**
   * This field and tvChangePassword, tvLogout, tvOrders, tvRateApp and tvWallet are LinearLayout
   * rows despite the tv prefix; code that uses them as TextView will not compile against these
   * fields.
   */
  @NonNull
  public final LinearLayout tvAcountDetails;

  @NonNull
  public final LinearLayout tvChangePassword;

  @NonNull
  public final LinearLayout tvLogout;

  @NonNull
  public final LinearLayout tvOrders;

  @NonNull
  public final LinearLayout tvRateApp;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserMobiloe;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout tvWallet;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private, so only bind creates instances, and only after all twenty lookups have succeeded;
   * rootView and coordinatorLayout arrive as the same reference.
   */
  private ProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView MarqueeText, @NonNull TextView appVersion,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView cvMenus,
      @NonNull CardView cvUserDetails, @NonNull CircleImageView imageUser,
      @NonNull RelativeLayout layImage, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressCircular, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textProductTitle, @NonNull LinearLayout tvAcountDetails,
      @NonNull LinearLayout tvChangePassword, @NonNull LinearLayout tvLogout,
      @NonNull LinearLayout tvOrders, @NonNull LinearLayout tvRateApp, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserMobiloe, @NonNull TextView tvUserName, @NonNull LinearLayout tvWallet,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.MarqueeText = MarqueeText;
    this.appVersion = appVersion;
    this.coordinatorLayout = coordinatorLayout;
    this.cvMenus = cvMenus;
    this.cvUserDetails = cvUserDetails;
    this.imageUser = imageUser;
    this.layImage = layImage;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
    this.swipeContainer = swipeContainer;
    this.textProductTitle = textProductTitle;
    this.tvAcountDetails = tvAcountDetails;
    this.tvChangePassword = tvChangePassword;
    this.tvLogout = tvLogout;
    this.tvOrders = tvOrders;
    this.tvRateApp = tvRateApp;
    this.tvUserEmail = tvUserEmail;
    this.tvUserMobiloe = tvUserMobiloe;
    this.tvUserName = tvUserName;
    this.tvWallet = tvWallet;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; false leaves attaching to
    // the step below. attachToParent true requires a non-null parent because addView is called on
    // it, and if bind then throws, the root stays added.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Every miss breaks to the throw after the block; the return inside is the only way to finish
    // normally. Example: if MarqueeText and appVersion are found but cvMenus is not, id holds
    // R.id.cvMenus when the break runs, and none of the later ids are searched.
    missingId: {
      id = R.id.MarqueeText;
      TextView MarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (MarqueeText == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // The root is this view, so there is no lookup and id is not updated; the cast runs before
      // cvMenus is searched, so a root that is not a CoordinatorLayout throws ClassCastException
      // even if child views are also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cvMenus;
      CardView cvMenus = ViewBindings.findChildViewById(rootView, id);
      if (cvMenus == null) {
        break missingId;
      }

      id = R.id.cvUserDetails;
      CardView cvUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvUserDetails == null) {
        break missingId;
      }

      id = R.id.imageUser;
      // The generic lookup is cast to CircleImageView at this assignment; a plain ImageView
      // carrying this id would throw ClassCastException rather than break.
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layImage;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      // The layout id is progress_bar while the field is progressBar; the same snake-to-camel
      // pairing holds for progress_circular, swipe_container and text_product_title below.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.tvAcountDetails;
      // Looked up as a LinearLayout, so the view carrying this id in the layout must be a
      // LinearLayout or a subclass of it.
      LinearLayout tvAcountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAcountDetails == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      LinearLayout tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      LinearLayout tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      LinearLayout tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      LinearLayout tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserMobiloe;
      TextView tvUserMobiloe = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobiloe == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      LinearLayout tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout again for the rootView field; it is the same object
      // already held in coordinatorLayout.
      return new ProfileFragmentBinding((CoordinatorLayout) rootView, MarqueeText, appVersion,
          coordinatorLayout, cvMenus, cvUserDetails, imageUser, layImage, progressBar,
          progressCircular, swipeContainer, textProductTitle, tvAcountDetails, tvChangePassword,
          tvLogout, tvOrders, tvRateApp, tvUserEmail, tvUserMobiloe, tvUserName, tvWallet,
          tvWalletBalance);
    }
    // getResourceName gives a form like com.telralia:id/tvWallet, naming the view that broke the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing and the inflate methods pass it on to
    // their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
