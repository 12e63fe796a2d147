/*
 * Binds the views of the about_us_fragment layout to typed public fields, so callers can reach
 * them without doing their own lookups. Both inflate paths inflate that layout and pass its root
 * to bind. bind can also be called on a view inflated elsewhere. bind looks up each required child
 * by id in a fixed order and builds the binding only after all of them are found; the first absent
 * child ends the attempt with an exception that names its resource. The root must be a
 * CoordinatorLayout, and it is held both as the private root and as the public coordinatorLayout
 * field.
 */
package com.telralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telralia.R;

/**
 * The constructor is private and only bind calls it, so every field of an instance refers to a
 * non-null view found under one root.
 */
public final class AboutUsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the root object itself: bind casts the root instead of searching for a child with a
   * coordinatorLayout id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivOurMission;

  @NonNull
  public final ImageView ivWhatWeDo;

  @NonNull
  public final ImageView ivourstoreis;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ImageView signatur;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final TextView tvFastFreeShippingDesc;

  @NonNull
  public final TextView tvFastFreeShippingTitle;

  @NonNull
  public final TextView tvHistoryDesc;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvOurDescription;

  @NonNull
  public final TextView tvOurMissionDesc;

  @NonNull
  public final TextView tvOurMissionTitle;

  @NonNull
  public final TextView tvOurStoris;

  @NonNull
  public final TextView tvSatisfactionDesc;

  @NonNull
  public final TextView tvSatisfactionTitle;

  @NonNull
  public final TextView tvSaveDesc;

  @NonNull
  public final TextView tvSaveTitle;

  @NonNull
  public final TextView tvWhatWeDoDesc;

  @NonNull
  public final TextView tvWhatWeDoTitle;

  /**
   * Only stores references and checks nothing, so the non-null guarantee depends on bind having
   * checked each lookup first.
   */
  private AboutUsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivHistory,
      @NonNull ImageView ivOurMission, @NonNull ImageView ivWhatWeDo,
      @NonNull ImageView ivourstoreis, @NonNull ProgressBar progressCircular,
      @NonNull ImageView signatur, @NonNull TextView textProductTitle,
      @NonNull TextView tvFastFreeShippingDesc, @NonNull TextView tvFastFreeShippingTitle,
      @NonNull TextView tvHistoryDesc, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvOurDescription, @NonNull TextView tvOurMissionDesc,
      @NonNull TextView tvOurMissionTitle, @NonNull TextView tvOurStoris,
      @NonNull TextView tvSatisfactionDesc, @NonNull TextView tvSatisfactionTitle,
      @NonNull TextView tvSaveDesc, @NonNull TextView tvSaveTitle,
      @NonNull TextView tvWhatWeDoDesc, @NonNull TextView tvWhatWeDoTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivHistory = ivHistory;
    this.ivOurMission = ivOurMission;
    this.ivWhatWeDo = ivWhatWeDo;
    this.ivourstoreis = ivourstoreis;
    this.progressCircular = progressCircular;
    this.signatur = signatur;
    this.textProductTitle = textProductTitle;
    this.tvFastFreeShippingDesc = tvFastFreeShippingDesc;
    this.tvFastFreeShippingTitle = tvFastFreeShippingTitle;
    this.tvHistoryDesc = tvHistoryDesc;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvOurDescription = tvOurDescription;
    this.tvOurMissionDesc = tvOurMissionDesc;
    this.tvOurMissionTitle = tvOurMissionTitle;
    this.tvOurStoris = tvOurStoris;
    this.tvSatisfactionDesc = tvSatisfactionDesc;
    this.tvSatisfactionTitle = tvSatisfactionTitle;
    this.tvSaveDesc = tvSaveDesc;
    this.tvSaveTitle = tvSaveTitle;
    this.tvWhatWeDoDesc = tvWhatWeDoDesc;
    this.tvWhatWeDoTitle = tvWhatWeDoTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have nothing to be resolved against and the
    // view is not attached, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the layout's own top view and not the
    // parent. The parent still supplies layout parameters, and attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.about_us_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a child is missing, the root is already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AboutUsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups stop at the first absent view, so only the earliest missing one in this sequence is
    // reported. For example, if ivHistory is present but ivOurMission and signatur are absent, id
    // ends as R.id.ivOurMission.
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException here
      // before any missing child can be reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivHistory;
      // findChildViewById searches the root's descendants and returns null if no view has the id.
      // Its type comes from the assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivOurMission;
      ImageView ivOurMission = ViewBindings.findChildViewById(rootView, id);
      if (ivOurMission == null) {
        break missingId;
      }

      id = R.id.ivWhatWeDo;
      ImageView ivWhatWeDo = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatWeDo == null) {
        break missingId;
      }

      id = R.id.ivourstoreis;
      ImageView ivourstoreis = ViewBindings.findChildViewById(rootView, id);
      if (ivourstoreis == null) {
        break missingId;
      }

      // The other bindings in this package also look up progress_circular, and each one searches
      // only under its own root.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.signatur;
      ImageView signatur = ViewBindings.findChildViewById(rootView, id);
      if (signatur == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.tvFastFreeShippingDesc;
      TextView tvFastFreeShippingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFastFreeShippingDesc == null) {
        break missingId;
      }

      id = R.id.tvFastFreeShippingTitle;
      TextView tvFastFreeShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastFreeShippingTitle == null) {
        break missingId;
      }

      id = R.id.tvHistoryDesc;
      TextView tvHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDesc == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvOurDescription;
      TextView tvOurDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOurDescription == null) {
        break missingId;
      }

      id = R.id.tvOurMissionDesc;
      TextView tvOurMissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOurMissionDesc == null) {
        break missingId;
      }

      id = R.id.tvOurMissionTitle;
      TextView tvOurMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOurMissionTitle == null) {
        break missingId;
      }

      id = R.id.tvOurStoris;
      TextView tvOurStoris = ViewBindings.findChildViewById(rootView, id);
      if (tvOurStoris == null) {
        break missingId;
      }

      id = R.id.tvSatisfactionDesc;
      TextView tvSatisfactionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfactionDesc == null) {
        break missingId;
      }

      id = R.id.tvSatisfactionTitle;
      TextView tvSatisfactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfactionTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveDesc;
      TextView tvSaveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDesc == null) {
        break missingId;
      }

      id = R.id.tvSaveTitle;
      TextView tvSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatWeDoDesc;
      TextView tvWhatWeDoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatWeDoDesc == null) {
        break missingId;
      }

      id = R.id.tvWhatWeDoTitle;
      TextView tvWhatWeDoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatWeDoTitle == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and coordinatorLayout return the same object.
      return new AboutUsFragmentBinding((CoordinatorLayout) rootView, coordinatorLayout, ivHistory,
          ivOurMission, ivWhatWeDo, ivourstoreis, progressCircular, signatur, textProductTitle,
          tvFastFreeShippingDesc, tvFastFreeShippingTitle, tvHistoryDesc, tvHistoryTitle,
          tvOurDescription, tvOurMissionDesc, tvOurMissionTitle, tvOurStoris, tvSatisfactionDesc,
          tvSatisfactionTitle, tvSaveDesc, tvSaveTitle, tvWhatWeDoDesc, tvWhatWeDoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets bind be marked NonNull; no binding is
    // built on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
