/*
 * Binds the edit-profile screen so code can reach its eight child views, four text inputs, a round
 * profile picture with its change link, a save button and a progress bar, through typed final
 * fields. inflate builds the view tree from the layout and passes the root to bind, which looks
 * each id up once, in order, and returns a binding only when all are present. Otherwise bind
 * throws, naming the first absent id, and getRoot yields the CoordinatorLayout used as the
 * fragment's view.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds R.layout.fragment_edit_profile: the four user fields, the picture with its change link,
 * a save button and a progress bar under a CoordinatorLayout root.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, and its type matches the cast made in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobile;

  /**
   * Typed with the third-party CircleImageView, so the layout must use that class or a subclass
   * under this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView tvChangePicture;

  /**
   * Private so that only bind constructs the binding, after every view was found; arguments must
   * stay in the same order as bind passes them.
   */
  private FragmentEditProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText edtEmail, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtMobile, @NonNull CircleImageView imageUser,
      @NonNull ProgressBar progressCircular, @NonNull TextView tvChangePicture) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.imageUser = imageUser;
    this.progressCircular = progressCircular;
    this.tvChangePicture = tvChangePicture;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused, so no LayoutParams are built for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the root's layout_ attributes become
    // LayoutParams for that parent without attaching; a true attachToParent then adds the root and
    // needs a non-null parent, otherwise the call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out of this block with id still set, so the single error path below always
    // names the view whose lookup failed.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtEmail;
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

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.imageUser;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tvChangePicture;
      TextView tvChangePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePicture == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout, and throws
      // ClassCastException if it is not.
      return new FragmentEditProfileBinding((CoordinatorLayout) rootView, btnSave, edtEmail,
          edtFirstName, edtLastName, edtMobile, imageUser, progressCircular, tvChangePicture);
    }
    // Worked case: with btnSave through edtMobile found but imageUser absent, id is R.id.imageUser
    // and the message ends with package:id/imageUser; progress_circular and tvChangePicture are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
