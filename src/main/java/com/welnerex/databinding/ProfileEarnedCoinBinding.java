/*
 * Binds the views of the profile_earned_coin layout, whose root is itself the ConstraintLayout
 * stored as clPoints, to typed fields. The inflate overloads inflate the layout and hand its root
 * to bind, which finds the five child ids in order and builds the instance only when all are
 * present, otherwise throwing a NullPointerException naming the first missing id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ProfileEarnedCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout clPoints;

  @NonNull
  public final AppCompatImageView ivCoinImage;

  @NonNull
  public final MaterialTextView mtLearnMore;

  @NonNull
  public final MaterialTextView tvPoints;

  @NonNull
  public final MaterialTextView tvPointsText;

  @NonNull
  public final View viewCoinBg;

  private ProfileEarnedCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoints, @NonNull AppCompatImageView ivCoinImage,
      @NonNull MaterialTextView mtLearnMore, @NonNull MaterialTextView tvPoints,
      @NonNull MaterialTextView tvPointsText, @NonNull View viewCoinBg) {
    this.rootView = rootView;
    this.clPoints = clPoints;
    this.ivCoinImage = ivCoinImage;
    this.mtLearnMore = mtLearnMore;
    this.tvPoints = tvPoints;
    this.tvPointsText = tvPointsText;
    this.viewCoinBg = viewCoinBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEarnedCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes take effect only once the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEarnedCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_earned_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEarnedCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException at once, before any missing id can be reported; being taken from the
      // root, it never causes a break.
      ConstraintLayout clPoints = (ConstraintLayout) rootView;

      id = R.id.ivCoinImage;
      AppCompatImageView ivCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImage == null) {
        break missingId;
      }

      id = R.id.mtLearnMore;
      MaterialTextView mtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (mtLearnMore == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      MaterialTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsText;
      MaterialTextView tvPointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsText == null) {
        break missingId;
      }

      id = R.id.viewCoinBg;
      View viewCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinBg == null) {
        break missingId;
      }

      return new ProfileEarnedCoinBinding((ConstraintLayout) rootView, clPoints, ivCoinImage,
          mtLearnMore, tvPoints, tvPointsText, viewCoinBg);
    }
    // Here id holds the first of the five ids that was not found, for example R.id.tvPoints when
    // ivCoinImage and mtLearnMore exist but tvPoints does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
