/*
 * Binds the moreoptions_bottomsheet layout: seven MaterialTextView items and one Space under a
 * ConstraintLayout root, each exposed as a final field. Both inflate overloads end in bind. bind
 * resolves all eight children by id before the private constructor runs, so a binding exists only
 * when the whole set was found. Otherwise it throws with the name of the first missing id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class MoreoptionsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView mtConnect;

  @NonNull
  public final MaterialTextView mtFollow;

  @NonNull
  public final MaterialTextView mtFollowing;

  @NonNull
  public final MaterialTextView mtReportCard;

  @NonNull
  public final MaterialTextView mvEditPost;

  @NonNull
  public final MaterialTextView mvEditProfile;

  @NonNull
  public final MaterialTextView mvTitle;

  @NonNull
  public final Space spaceLink;

  /**
   * Takes the root and the eight children in the same order that bind looks them up; bind is its
   * only caller.
   */
  private MoreoptionsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView mtConnect, @NonNull MaterialTextView mtFollow,
      @NonNull MaterialTextView mtFollowing, @NonNull MaterialTextView mtReportCard,
      @NonNull MaterialTextView mvEditPost, @NonNull MaterialTextView mvEditProfile,
      @NonNull MaterialTextView mvTitle, @NonNull Space spaceLink) {
    this.rootView = rootView;
    this.mtConnect = mtConnect;
    this.mtFollow = mtFollow;
    this.mtFollowing = mtFollowing;
    this.mtReportCard = mtReportCard;
    this.mvEditPost = mvEditPost;
    this.mvEditProfile = mvEditProfile;
    this.mvTitle = mvTitle;
    this.spaceLink = spaceLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreoptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is not in any view group
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreoptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that inflation can build LayoutParams suited to it. Attaching is
    // left to the next step, so the layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.moreoptions_bottomsheet, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreoptionsBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: a layout with mtConnect, mtFollow and mtFollowing but no mtReportCard leaves id at
    // R.id.mtReportCard. The exception then names mtReportCard, and mvEditPost through spaceLink
    // are never searched for.
    missingId: {
      id = R.id.mtConnect;
      MaterialTextView mtConnect = ViewBindings.findChildViewById(rootView, id);
      if (mtConnect == null) {
        break missingId;
      }

      id = R.id.mtFollow;
      MaterialTextView mtFollow = ViewBindings.findChildViewById(rootView, id);
      if (mtFollow == null) {
        break missingId;
      }

      id = R.id.mtFollowing;
      MaterialTextView mtFollowing = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowing == null) {
        break missingId;
      }

      id = R.id.mtReportCard;
      MaterialTextView mtReportCard = ViewBindings.findChildViewById(rootView, id);
      if (mtReportCard == null) {
        break missingId;
      }

      id = R.id.mvEditPost;
      MaterialTextView mvEditPost = ViewBindings.findChildViewById(rootView, id);
      if (mvEditPost == null) {
        break missingId;
      }

      id = R.id.mvEditProfile;
      MaterialTextView mvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (mvEditProfile == null) {
        break missingId;
      }

      id = R.id.mvTitle;
      MaterialTextView mvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvTitle == null) {
        break missingId;
      }

      // The view at this id must be the androidx.legacy Space class; a view of any other class
      // makes the typed assignment throw ClassCastException instead of taking the missing-view
      // path.
      id = R.id.spaceLink;
      Space spaceLink = ViewBindings.findChildViewById(rootView, id);
      if (spaceLink == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all eight lookups
      // have passed.
      return new MoreoptionsBottomsheetBinding((ConstraintLayout) rootView, mtConnect, mtFollow,
          mtFollowing, mtReportCard, mvEditPost, mvEditProfile, mvTitle, spaceLink);
    }
    // The id is turned into its resource name so the message reads as a layout name rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
