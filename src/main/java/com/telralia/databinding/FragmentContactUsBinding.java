/*
 * Gives the contact-us screen typed fields for its four text inputs, a send button and a progress
 * bar. inflate creates the tree from the layout and delegates to bind, which finds each id in a
 * fixed order and returns a complete binding or throws naming the first missing id. The fragment
 * uses getRoot as its view and reads the inputs through the fields.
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
 * Binds R.layout.fragment_contact_us. The ids follow the address form; edtLastName holds the
 * message and btnSaveAdress sends it.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot, and typed as CoordinatorLayout to match the cast in
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSaveAdress;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Private so that a binding is created only by bind, after every lookup has returned a view,
   * which keeps all six fields non-null.
   */
  private FragmentContactUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSaveAdress, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull EditText edtPhone,
      @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.btnSaveAdress = btnSaveAdress;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhone = edtPhone;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips building LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each null check break out to a single error path while id keeps the id whose
    // lookup failed.
    missingId: {
      id = R.id.btnSaveAdress;
      TextView btnSaveAdress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAdress == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      // A view carrying this id but of a class that is not an EditText throws ClassCastException
      // at this assignment, since the generic lookup result is cast to the variable's type.
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // Requires the layout root itself to be a CoordinatorLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentContactUsBinding((CoordinatorLayout) rootView, btnSaveAdress, edtEmail,
          edtFirstName, edtLastName, edtPhone, progressCircular);
    }
    // Worked case: if btnSaveAdress, edtEmail and edtFirstName exist but edtLastName does not, id
    // equals R.id.edtLastName and the message ends in package:id/edtLastName; edtPhone and
    // progress_circular are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
