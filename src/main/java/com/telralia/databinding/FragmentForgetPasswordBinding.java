/*
 * Binds the forgotten-password screen, exposing its single input, submit button and progress bar
 * as typed fields. inflate builds the tree from the layout and calls bind, which finds the three
 * ids in order and returns a complete binding or throws naming the first one missing.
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
 * Binds R.layout.fragment_forget_password: one field for the e-mail or mobile number, a submit
 * button and a progress bar under a CoordinatorLayout root.
 */
public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtMobileOrEmail;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Private; only bind creates instances, once all three views are found, so none of the fields is
   * null.
   */
  private FragmentForgetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText edtMobileOrEmail,
      @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtMobileOrEmail = edtMobileOrEmail;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; attaching happens below, and a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the shared error path with id still set to the id that was not
    // found.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtMobileOrEmail;
      EditText edtMobileOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileOrEmail == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentForgetPasswordBinding((CoordinatorLayout) rootView, btnSubmit,
          edtMobileOrEmail, progressCircular);
    }
    // Worked case: if btnSubmit exists but edtMobileOrEmail does not, id is R.id.edtMobileOrEmail
    // and the message ends with package:id/edtMobileOrEmail; progress_circular is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
