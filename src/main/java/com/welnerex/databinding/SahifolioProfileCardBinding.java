/*
 * Holds typed references to the views of the sahifolio_profile_card layout, whose root is a
 * MaterialCardView, so callers need not look up each child by id. Creation runs one way. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds each required child
 * and passes them all to the private constructor. bind stops at the first child it cannot find and
 * throws a NullPointerException naming that id, so a returned binding always has every field
 * filled. The object holds nothing beyond the view references fixed at construction.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SahifolioProfileCardBinding implements ViewBinding {
  /**
   * Root of the inflated card that getRoot returns. It is the same object as clSahiCard, since
   * bind casts rootView for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * bind takes this from rootView itself rather than from a child lookup, because the lookups only
   * search below the root.
   */
  @NonNull
  public final MaterialCardView clSahiCard;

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
  public final MaterialButton mbInvest;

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
   * Private, so instances come only from bind, after every view has been checked for null; it only
   * stores the references.
   */
  private SahifolioProfileCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clSahiCard, @NonNull ConstraintLayout clSahifolio,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imgProfile, @NonNull AppCompatImageView ivSahifolio,
      @NonNull MaterialButton mbInvest, @NonNull MaterialTextView mtCurrent,
      @NonNull MaterialTextView mtCurrentValue, @NonNull MaterialTextView mtOneDayGain,
      @NonNull MaterialTextView mtOneDayGainValue, @NonNull MaterialTextView mtOverallGain,
      @NonNull MaterialTextView mtOverallGainValue, @NonNull MaterialTextView mtTitle,
      @NonNull Space spaceBottomMargin) {
    this.rootView = rootView;
    this.clSahiCard = clSahiCard;
    this.clSahifolio = clSahifolio;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgProfile = imgProfile;
    this.ivSahifolio = ivSahifolio;
    this.mbInvest = mbInvest;
    this.mtCurrent = mtCurrent;
    this.mtCurrentValue = mtCurrentValue;
    this.mtOneDayGain = mtOneDayGain;
    this.mtOneDayGainValue = mtOneDayGainValue;
    this.mtOverallGain = mtOverallGain;
    this.mtOverallGainValue = mtOverallGainValue;
    this.mtTitle = mtTitle;
    this.spaceBottomMargin = spaceBottomMargin;
  }

  /**
   * Narrows the View return type of ViewBinding to MaterialCardView, so callers get card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached; the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static SahifolioProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the parent only supplies layout params, then adds
   * the root by hand when attachToParent is true. That path needs a non-null parent because
   * addView is called on it.
   */
  @NonNull
  public static SahifolioProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sahifolio_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order, keeping the current id in id.
   * rootView must be a MaterialCardView or the cast fails with ClassCastException.
   */
  @NonNull
  public static SahifolioProfileCardBinding bind(@NonNull View rootView) {
    MaterialCardView clSahiCard = (MaterialCardView) rootView;

    int id;
    // The labeled block gives every null check one shared exit to the throw; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.clSahifolio;
      ConstraintLayout clSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (clSahifolio == null) {
        break missingId;
      }

      id = R.id.guideline1;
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

      id = R.id.mbInvest;
      MaterialButton mbInvest = ViewBindings.findChildViewById(rootView, id);
      if (mbInvest == null) {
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
      Space spaceBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomMargin == null) {
        break missingId;
      }

      // rootView is cast again here, so the same object fills both rootView and clSahiCard.
      return new SahifolioProfileCardBinding((MaterialCardView) rootView, clSahiCard, clSahifolio,
          guideline1, guideline2, imgProfile, ivSahifolio, mbInvest, mtCurrent, mtCurrentValue,
          mtOneDayGain, mtOneDayGainValue, mtOverallGain, mtOverallGainValue, mtTitle,
          spaceBottomMargin);
    }
    // id still holds the lookup that failed. For example, if guideline2 is absent, imgProfile and
    // the later ids are never searched, and the message carries the guideline2 resource name,
    // ending in id/guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
