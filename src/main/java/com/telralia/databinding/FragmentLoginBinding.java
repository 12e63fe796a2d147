/*
 * Gives typed, final references to the six views of the one-time-code login screen. inflate
 * creates the layout's view tree and passes its root to bind; bind can also be called alone on a
 * tree that already exists. bind finds each child by id in a fixed order. It throws at the first
 * one absent; otherwise it hands all six to the private constructor, which only stores them.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

/**
 * Binds R.layout.fragment_login, the login with a one-time code, with a CoordinatorLayout root.
 * layOtp holds the code field and its button and stays hidden until a code was sent.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this view typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSendOtp;

  @NonNull
  public final TextView btnVerifyOtp;

  @NonNull
  public final LinearLayout layOtp;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvOtp;

  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnSendOtp,
      @NonNull TextView btnVerifyOtp, @NonNull LinearLayout layOtp,
      @NonNull ProgressBar progressCircular, @NonNull EditText tvMobile, @NonNull EditText tvOtp) {
    this.rootView = rootView;
    this.btnSendOtp = btnSendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.layOtp = layOtp;
    this.progressCircular = progressCircular;
    this.tvMobile = tvMobile;
    this.tvOtp = tvOtp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build the root's layout params for it; attaching
    // waits for the next step.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Runs only when asked, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view for
    // the message below.
    missingId: {
      id = R.id.btnSendOtp;
      TextView btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.btnVerifyOtp;
      TextView btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.layOtp;
      LinearLayout layOtp = ViewBindings.findChildViewById(rootView, id);
      if (layOtp == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvOtp;
      EditText tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, btnSendOtp, btnVerifyOtp,
          layOtp, progressCircular, tvMobile, tvOtp);
    }
    // Resource names take the package:type/entry form, so a layout without tvOtp yields a message
    // ending in id/tvOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
