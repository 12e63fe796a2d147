/*
 * Binds the views of the activity_razor_payment layout, including two LottieAnimationView
 * instances and a WebView, to typed public fields. inflate inflates the layout and passes its root
 * to bind, and bind can also take a view inflated elsewhere. bind looks up each required child by
 * id in turn and builds the binding only when all of them are present; otherwise it throws with
 * the resource name of the first missing view. The root is cast to RelativeLayout and returned by
 * getRoot.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telralia.R;

/**
 * The constructor is private and only bind calls it, so every public field refers to a view found
 * under the same root.
 */
public final class ActivityRazorPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationFailure;

  @NonNull
  public final LottieAnimationView animationSuccess;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView tvOrderGreeting;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final WebView webview;

  private ActivityRazorPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationFailure,
      @NonNull LottieAnimationView animationSuccess, @NonNull TextView btnHome,
      @NonNull CardView cardView, @NonNull ProgressBar progressCircular,
      @NonNull TextView tvOrderGreeting, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberTitle, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPayment, @NonNull TextView tvQuery, @NonNull WebView webview) {
    this.rootView = rootView;
    this.animationFailure = animationFailure;
    this.animationSuccess = animationSuccess;
    this.btnHome = btnHome;
    this.cardView = cardView;
    this.progressCircular = progressCircular;
    this.tvOrderGreeting = tvOrderGreeting;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayment = tvPayment;
    this.tvQuery = tvQuery;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRazorPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout parameters, and
    // the caller must put getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRazorPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view. Attaching is then done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_razor_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRazorPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Unlike the CoordinatorLayout bindings, the root is not cast until the constructor call, so a
    // root of another type is detected only after all lookups succeed, as a ClassCastException.
    missingId: {
      id = R.id.animationFailure;
      // The result type is inferred from the assignment, so if this id is on a view that is not a
      // LottieAnimationView, the cast throws ClassCastException instead of breaking out.
      LottieAnimationView animationFailure = ViewBindings.findChildViewById(rootView, id);
      if (animationFailure == null) {
        break missingId;
      }

      id = R.id.animationSuccess;
      LottieAnimationView animationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (animationSuccess == null) {
        break missingId;
      }

      id = R.id.btnHome;
      // Bound as a TextView, so any TextView subclass, such as a Button, satisfies this lookup.
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tvOrderGreeting;
      TextView tvOrderGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGreeting == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberTitle;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null.
      return new ActivityRazorPaymentBinding((RelativeLayout) rootView, animationFailure,
          animationSuccess, btnHome, cardView, progressCircular, tvOrderGreeting, tvOrderNumber,
          tvOrderNumberTitle, tvOrderStatus, tvPayment, tvQuery, webview);
    }
    // id still holds the last constant assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
