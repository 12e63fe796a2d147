/*
 * Wraps the change-password screen's view tree so callers reach its five child views through typed
 * final fields instead of repeated lookups. An instance comes only from inflate or bind: inflate
 * builds the tree from the layout and hands it to bind, which looks up each child id in turn and
 * either returns a fully populated binding or throws. getRoot then yields the CoordinatorLayout a
 * fragment returns as its view.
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
 * Binds R.layout.fragment_change_password: the old, new and confirm password fields, the change
 * button and a progress bar under a CoordinatorLayout root.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as the layout's root element so callers need
   * no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtOldPasswoord;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Private so that bind is the only way to build an instance, which means every field is already
   * non-null once the object exists.
   */
  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnChangePassword, @NonNull EditText edtConfirmPassword,
      @NonNull EditText edtNewPassword, @NonNull EditText edtOldPasswoord,
      @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPasswoord = edtOldPasswoord;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so a caller placing the view in a container gets that container's defaults
    // instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below while id
    // still holds the id being searched for, so one throw site serves all five views.
    missingId: {
      id = R.id.btnChangePassword;
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      EditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtOldPasswoord;
      EditText edtOldPasswoord = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPasswoord == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, btnChangePassword,
          edtConfirmPassword, edtNewPassword, edtOldPasswoord, progressCircular);
    }
    // Worked case: if btnChangePassword and edtConfirmPassword are found but edtNewPassword is
    // not, id is R.id.edtNewPassword here and the message ends with a name of the form
    // package:id/edtNewPassword; edtOldPasswoord and progress_circular are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
