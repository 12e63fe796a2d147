/*
 * Gives typed, non-null handles to the registration screen's views: the sign-up button and six
 * text fields. Either inflate overload builds the view tree from the layout and passes it to bind,
 * or a caller hands an existing tree to bind directly. bind looks up each child by ID, one at a
 * time, and constructs the binding only when all of them are found; otherwise it throws, naming
 * the first ID that was missing. The root view is cast to CoordinatorLayout and is returned both
 * by getRoot and as the coordinatorLayout field.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

/**
 * Binds R.layout.fragment_registration. The root CoordinatorLayout carries the id
 * coordinatorLayout, so it is also the field of that name that snackbars are shown in.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, after a cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSignup;

  /**
   * The same object as rootView: the layout's root carries this ID itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText tvConfrimPassword;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvFirstName;

  @NonNull
  public final EditText tvLastName;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvPassword;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSignup, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText tvConfrimPassword, @NonNull EditText tvEmail, @NonNull EditText tvFirstName,
      @NonNull EditText tvLastName, @NonNull EditText tvMobile, @NonNull EditText tvPassword) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.coordinatorLayout = coordinatorLayout;
    this.tvConfrimPassword = tvConfrimPassword;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvMobile = tvMobile;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the root themselves: with no parent, the root gets no layout params
    // from a container and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, so the code after the block can name it. Reaching the return inside the block means
    // every lookup succeeded.
    missingId: {
      id = R.id.btnSignup;
      TextView btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      // No lookup is made here because the root is itself this view, so a root of any other type
      // fails with a ClassCastException instead of the missing-view message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.tvConfrimPassword;
      EditText tvConfrimPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrimPassword == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      EditText tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      EditText tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      return new FragmentRegistrationBinding((CoordinatorLayout) rootView, btnSignup,
          coordinatorLayout, tvConfrimPassword, tvEmail, tvFirstName, tvLastName, tvMobile,
          tvPassword);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast: a layout edited to drop or rename one of these IDs fails here the first time the
    // screen is bound, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
