/*
 * Holds direct references to every view of the sahi_folio_card_layout card: a ConstraintLayout
 * root, two guidelines, three images, seven MaterialTextViews and a bottom Space. The inflate
 * overloads create the layout and hand its root to bind. bind looks up each child by id in a fixed
 * order and either builds the binding or throws, so an instance always has every field non-null.
 * The root itself also serves as clSahifolio.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SahiFolioCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSahifolio;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivSahifolio;

  @NonNull
  public final AppCompatImageView ivSmallBadge;

  @NonNull
  public final MaterialTextView mtCurrent;

  @NonNull
  public final MaterialTextView mtCurrentValue;

  @NonNull
  public final MaterialTextView mtOneDayGain;

  @NonNull
  public final MaterialTextView mtOneDayGainValue;

  @NonNull
  public final MaterialTextView mtOverallGain;

  @NonNull
  public final MaterialTextView mtOverallGainValue;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final Space spaceBottomMargin;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private SahiFolioCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSahifolio, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatImageView ivSahifolio, @NonNull AppCompatImageView ivSmallBadge,
      @NonNull MaterialTextView mtCurrent, @NonNull MaterialTextView mtCurrentValue,
      @NonNull MaterialTextView mtOneDayGain, @NonNull MaterialTextView mtOneDayGainValue,
      @NonNull MaterialTextView mtOverallGain, @NonNull MaterialTextView mtOverallGainValue,
      @NonNull MaterialTextView mtTitle, @NonNull Space spaceBottomMargin) {
    this.rootView = rootView;
    this.clSahifolio = clSahifolio;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgProfile = imgProfile;
    this.ivSahifolio = ivSahifolio;
    this.ivSmallBadge = ivSmallBadge;
    this.mtCurrent = mtCurrent;
    this.mtCurrentValue = mtCurrentValue;
    this.mtOneDayGain = mtOneDayGain;
    this.mtOneDayGainValue = mtOneDayGainValue;
    this.mtOverallGain = mtOverallGain;
    this.mtOverallGainValue = mtOverallGainValue;
    this.mtTitle = mtTitle;
    this.spaceBottomMargin = spaceBottomMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SahiFolioCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahiFolioCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent,
    // while parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.sahi_folio_card_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the root is added to it by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SahiFolioCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a view that is not a ConstraintLayout fails
      // with ClassCastException before any child is checked.
      ConstraintLayout clSahifolio = (ConstraintLayout) rootView;

      id = R.id.guideline1;
      // findChildViewById searches inside rootView. A null result leaves the labelled block, with
      // id still naming the view that was not found.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivSahifolio;
      AppCompatImageView ivSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (ivSahifolio == null) {
        break missingId;
      }

      id = R.id.ivSmallBadge;
      // Lookups continue in the same order as the constructor's parameters, so the first missing
      // view in that order is the one reported.
      AppCompatImageView ivSmallBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge == null) {
        break missingId;
      }

      id = R.id.mtCurrent;
      MaterialTextView mtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrent == null) {
        break missingId;
      }

      id = R.id.mtCurrentValue;
      MaterialTextView mtCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentValue == null) {
        break missingId;
      }

      id = R.id.mtOneDayGain;
      MaterialTextView mtOneDayGain = ViewBindings.findChildViewById(rootView, id);
      if (mtOneDayGain == null) {
        break missingId;
      }

      id = R.id.mtOneDayGainValue;
      MaterialTextView mtOneDayGainValue = ViewBindings.findChildViewById(rootView, id);
      if (mtOneDayGainValue == null) {
        break missingId;
      }

      id = R.id.mtOverallGain;
      MaterialTextView mtOverallGain = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGain == null) {
        break missingId;
      }

      id = R.id.mtOverallGainValue;
      MaterialTextView mtOverallGainValue = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGainValue == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.space_bottom_margin;
      // This is the last of thirteen child lookups, and passing it means every required child was
      // found.
      Space spaceBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomMargin == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as clSahifolio.
      return new SahiFolioCardLayoutBinding((ConstraintLayout) rootView, clSahifolio, guideline1,
          guideline2, imgProfile, ivSahifolio, ivSmallBadge, mtCurrent, mtCurrentValue,
          mtOneDayGain, mtOneDayGainValue, mtOverallGain, mtOverallGainValue, mtTitle,
          spaceBottomMargin);
    }
    // Reached only through a break. id holds the first id that failed; for example, a layout
    // without mtTitle yields a message naming mtTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a mismatched layout when bind runs, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
