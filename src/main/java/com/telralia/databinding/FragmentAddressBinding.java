/*
 * Binds the fragment_address tree to seventeen named views: text inputs, three Spinners, a
 * ProgressBar, two TextViews, and a coordinatorLayout field that is the CoordinatorLayout root
 * itself. inflate creates the tree and hands it to bind. bind looks up sixteen children in a fixed
 * order and throws, naming the first ID that cannot be found. Only after every lookup succeeds
 * does bind build the immutable instance, whose getRoot returns the same CoordinatorLayout.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAddressBinding implements ViewBinding {
  /**
   * This is the same object as the coordinatorLayout field, since both come from the view passed
   * to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSaveAdress;

  /**
   * The root is exposed under a second name. It is taken directly from rootView and not searched
   * for.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText edtCity;

  @NonNull
  public final TextInputEditText edtCompayName;

  @NonNull
  public final TextInputEditText edtCountry;

  @NonNull
  public final TextInputEditText edtEmail;

  /**
   * edtFirstName is declared as EditText while the other edt fields are TextInputEditText. A
   * TextInputEditText is an EditText, so this lookup accepts either.
   */
  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtPincode;

  @NonNull
  public final TextInputEditText edtState;

  @NonNull
  public final TextInputEditText edtStreetAddress;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spnAddType;

  @NonNull
  public final TextView textProductTitle;

  /**
   * The constructor is private, so each instance is built by bind only after all sixteen child
   * lookups have succeeded.
   */
  private FragmentAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSaveAdress, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextInputEditText edtCity, @NonNull TextInputEditText edtCompayName,
      @NonNull TextInputEditText edtCountry, @NonNull TextInputEditText edtEmail,
      @NonNull EditText edtFirstName, @NonNull TextInputEditText edtLastName,
      @NonNull TextInputEditText edtPhone, @NonNull TextInputEditText edtPincode,
      @NonNull TextInputEditText edtState, @NonNull TextInputEditText edtStreetAddress,
      @NonNull ProgressBar progressCircular, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerCountry, @NonNull Spinner spnAddType,
      @NonNull TextView textProductTitle) {
    this.rootView = rootView;
    this.btnSaveAdress = btnSaveAdress;
    this.coordinatorLayout = coordinatorLayout;
    this.edtCity = edtCity;
    this.edtCompayName = edtCompayName;
    this.edtCountry = edtCountry;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhone = edtPhone;
    this.edtPincode = edtPincode;
    this.edtState = edtState;
    this.edtStreetAddress = edtStreetAddress;
    this.progressCircular = progressCircular;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spnAddType = spnAddType;
    this.textProductTitle = textProductTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply the root's layout params. Attaching is done by the addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in constructor-argument order. If the layout lacked edtEmail, edtPhone and
    // spnAddType, the message would name only edtEmail, because it is checked first.
    missingId: {
      id = R.id.btnSaveAdress;
      TextView btnSaveAdress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAdress == null) {
        break missingId;
      }

      // No lookup is made here, because the helper searches only below the root. A root that is
      // not a CoordinatorLayout throws ClassCastException at this point, after btnSaveAdress has
      // been found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.edtCity;
      // The generic lookup casts its result at this assignment. A view with this ID that is not a
      // TextInputEditText throws ClassCastException rather than the missing-view exception.
      TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtCompayName;
      TextInputEditText edtCompayName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompayName == null) {
        break missingId;
      }

      id = R.id.edtCountry;
      TextInputEditText edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPincode;
      TextInputEditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.edtState;
      TextInputEditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edtStreetAddress;
      TextInputEditText edtStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtStreetAddress == null) {
        break missingId;
      }

      // The resource ID is progress_circular, so a missing-view message shows that name rather
      // than the field name progressCircular.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.spinnerCity;
      // Each Spinner is checked on its own. A missing spinnerCity stops bind before spinnerCountry
      // and spnAddType are looked up.
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spnAddType;
      Spinner spnAddType = ViewBindings.findChildViewById(rootView, id);
      if (spnAddType == null) {
        break missingId;
      }

      // text_product_title is the last child checked. If it is the only view missing, bind throws
      // after all fifteen earlier lookups have succeeded.
      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as coordinatorLayout, and
      // both are the same CoordinatorLayout.
      return new FragmentAddressBinding((CoordinatorLayout) rootView, btnSaveAdress,
          coordinatorLayout, edtCity, edtCompayName, edtCountry, edtEmail, edtFirstName,
          edtLastName, edtPhone, edtPincode, edtState, edtStreetAddress, progressCircular,
          spinnerCity, spinnerCountry, spnAddType, textProductTitle);
    }
    // id still holds the ID assigned just before the failed lookup, and getResourceName turns it
    // into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
