/*
 * Gives typed, final references to the seven views of the email-and-password login screen. inflate
 * creates the layout's tree and passes its root to bind, which can also be used alone on an
 * existing tree. bind fetches each child by id. The private constructor is reached only after all
 * seven lookups succeed, so no field is ever null.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

/**
 * Binds R.layout.fragment_loginwith_password: email and password fields, the login button and
 * the links to OTP login, registration and password recovery.
 */
public final class FragmentLoginwithPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnLoginWithOtp;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvPassword;

  /**
   * Private so that bind is the only way in; its parameters follow the same order as the lookups.
   */
  private FragmentLoginwithPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnForgotPassword, @NonNull TextView btnLogin,
      @NonNull TextView btnLoginWithOtp, @NonNull TextView btnRegister,
      @NonNull ProgressBar progressCircular, @NonNull EditText tvEmail,
      @NonNull EditText tvPassword) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnLoginWithOtp = btnLoginWithOtp;
    this.btnRegister = btnRegister;
    this.progressCircular = progressCircular;
    this.tvEmail = tvEmail;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginwithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, leaving the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginwithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loginwith_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, on the same root either way.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginwithPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that finds nothing breaks out of this block with id still holding the id it
    // searched for; only falling through to the return means success.
    missingId: {
      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginWithOtp;
      TextView btnLoginWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithOtp == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The id is progress_circular while the field is progressCircular, so search the layout for
      // the snake-case form.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new FragmentLoginwithPasswordBinding((CoordinatorLayout) rootView, btnForgotPassword,
          btnLogin, btnLoginWithOtp, btnRegister, progressCircular, tvEmail, tvPassword);
    }
    // Lookups stop at the first null, so a layout missing both btnLogin and tvPassword reports
    // only btnLogin, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
