/*
 * Binds the rating form layout to typed fields. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up each required child by id and passes them all to the private
 * constructor. Lookups run in a fixed order inside a labeled block, and the first child that
 * cannot be found breaks out. The id left in the shared local is then turned into a resource name
 * for the exception. A binding is only produced once every lookup has succeeded, so callers can
 * read any field without a null check.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView Errorlabel;

  @NonNull
  public final RelativeLayout PicturePanelLayout;

  /**
   * Not looked up among the children: bind assigns the cast root view itself here, so this field
   * and getRoot return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout RatingLayout;

  @NonNull
  public final ProgressBar ReviewprogressBar;

  @NonNull
  public final AppCompatButton SubmitReview;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final EditText edtREmailId;

  @NonNull
  public final EditText edtRName;

  @NonNull
  public final EditText edtRPhone;

  @NonNull
  public final EditText edtReview;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView imgReviewProduct;

  @NonNull
  public final TextView label;

  @NonNull
  public final RatingBar ratingStar;

  @NonNull
  public final CardView relLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored exactly as passed.
   */
  private FragmentRatingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView Errorlabel, @NonNull RelativeLayout PicturePanelLayout,
      @NonNull CoordinatorLayout RatingLayout, @NonNull ProgressBar ReviewprogressBar,
      @NonNull AppCompatButton SubmitReview, @NonNull LinearLayout camera,
      @NonNull ImageButton clear, @NonNull EditText edtREmailId, @NonNull EditText edtRName,
      @NonNull EditText edtRPhone, @NonNull EditText edtReview, @NonNull EditText edtTitle,
      @NonNull ImageView imgReviewProduct, @NonNull TextView label, @NonNull RatingBar ratingStar,
      @NonNull CardView relLayout) {
    this.rootView = rootView;
    this.Errorlabel = Errorlabel;
    this.PicturePanelLayout = PicturePanelLayout;
    this.RatingLayout = RatingLayout;
    this.ReviewprogressBar = ReviewprogressBar;
    this.SubmitReview = SubmitReview;
    this.camera = camera;
    this.clear = clear;
    this.edtREmailId = edtREmailId;
    this.edtRName = edtRName;
    this.edtRPhone = edtRPhone;
    this.edtReview = edtReview;
    this.edtTitle = edtTitle;
    this.imgReviewProduct = imgReviewProduct;
    this.label = label;
    this.ratingStar = ratingStar;
    this.relLayout = relLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attach, so the root gets no layout
   * params from a container and stays detached.
   */
  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root; parent is still used to build layout params for it.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as inflating straight into parent, while
      // root stays the value passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null. A missing child gives a NullPointerException naming its id, and a root or
   * child of another class gives a ClassCastException on assignment.
   */
  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control reaches the code after this block only through a break, since the success path
    // returns inside it.
    missingId: {
      id = R.id.Errorlabel;
      TextView Errorlabel = ViewBindings.findChildViewById(rootView, id);
      if (Errorlabel == null) {
        break missingId;
      }

      id = R.id.PicturePanelLayout;
      RelativeLayout PicturePanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (PicturePanelLayout == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root isn't a CoordinatorLayout fails here
      // with ClassCastException before the remaining lookups run.
      CoordinatorLayout RatingLayout = (CoordinatorLayout) rootView;

      id = R.id.ReviewprogressBar;
      ProgressBar ReviewprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (ReviewprogressBar == null) {
        break missingId;
      }

      // The lookup uses the layout id Submit_Review, not the field name, so the two can differ.
      id = R.id.Submit_Review;
      AppCompatButton SubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (SubmitReview == null) {
        break missingId;
      }

      id = R.id.camera;
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edtR_EmailId;
      EditText edtREmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtREmailId == null) {
        break missingId;
      }

      id = R.id.edtR_Name;
      EditText edtRName = ViewBindings.findChildViewById(rootView, id);
      if (edtRName == null) {
        break missingId;
      }

      id = R.id.edtR_Phone;
      EditText edtRPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtRPhone == null) {
        break missingId;
      }

      id = R.id.edtReview;
      EditText edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.imgReviewProduct;
      ImageView imgReviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewProduct == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ratingStar;
      RatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.rel_Layout;
      CardView relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      return new FragmentRatingBinding((CoordinatorLayout) rootView, Errorlabel,
          PicturePanelLayout, RatingLayout, ReviewprogressBar, SubmitReview, camera, clear,
          edtREmailId, edtRName, edtRPhone, edtReview, edtTitle, imgReviewProduct, label, ratingStar,
          relLayout);
    }
    // Example: if every lookup up to label succeeds but ratingStar is absent, id still holds
    // R.id.ratingStar. getResourceName then yields a name of the form package:id/ratingStar, which
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
