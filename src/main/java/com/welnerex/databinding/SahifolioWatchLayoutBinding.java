/*
 * Wraps one inflated sahifolio_watch_layout tree and keeps a typed reference to each of its 24
 * named child views plus the root. inflate creates the tree from the layout resource, optionally
 * adds it to a parent, and hands it to bind. bind looks up each child by id in a fixed order and
 * either builds the holder through the private constructor or throws on the first id it cannot
 * find. The references are final and set once, so a holder stays tied to the one tree it was built
 * from.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SahifolioWatchLayoutBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipUnlocks;

  @NonNull
  public final ConstraintLayout clSahifolio;

  @NonNull
  public final MaterialCardView cvMainContainer;

  @NonNull
  public final MaterialCardView cvPortfolio;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivSmallBadge;

  @NonNull
  public final AppCompatImageView ivUnlock1;

  @NonNull
  public final AppCompatImageView ivUnlock2;

  @NonNull
  public final AppCompatImageView ivUnlock3;

  @NonNull
  public final AppCompatImageView ivWatchlist;

  @NonNull
  public final MaterialTextView mtCurrent;

  @NonNull
  public final MaterialTextView mtCurrentValue;

  @NonNull
  public final MaterialTextView mtInvestedCoins;

  @NonNull
  public final MaterialTextView mtLastBought;

  @NonNull
  public final MaterialTextView mtOneDayGain;

  @NonNull
  public final MaterialTextView mtOneDayGainValue;

  @NonNull
  public final MaterialTextView mtOverallGain;

  /**
   * Declared as Chip, unlike the other mt-prefixed fields; bind assigns its lookup to that type,
   * so the view under this id in the layout must be a Chip or bind throws ClassCastException.
   */
  @NonNull
  public final Chip mtOverallGainValue;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final MaterialTextView mtUnlocks;

  @NonNull
  public final Space spaceBottomMargin;

  @NonNull
  public final Space spaceSahifolio;

  private SahifolioWatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipUnlocks, @NonNull ConstraintLayout clSahifolio,
      @NonNull MaterialCardView cvMainContainer, @NonNull MaterialCardView cvPortfolio,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imgProfile, @NonNull AppCompatImageView ivSmallBadge,
      @NonNull AppCompatImageView ivUnlock1, @NonNull AppCompatImageView ivUnlock2,
      @NonNull AppCompatImageView ivUnlock3, @NonNull AppCompatImageView ivWatchlist,
      @NonNull MaterialTextView mtCurrent, @NonNull MaterialTextView mtCurrentValue,
      @NonNull MaterialTextView mtInvestedCoins, @NonNull MaterialTextView mtLastBought,
      @NonNull MaterialTextView mtOneDayGain, @NonNull MaterialTextView mtOneDayGainValue,
      @NonNull MaterialTextView mtOverallGain, @NonNull Chip mtOverallGainValue,
      @NonNull MaterialTextView mtTitle, @NonNull MaterialTextView mtUnlocks,
      @NonNull Space spaceBottomMargin, @NonNull Space spaceSahifolio) {
    this.rootView = rootView;
    this.chipUnlocks = chipUnlocks;
    this.clSahifolio = clSahifolio;
    this.cvMainContainer = cvMainContainer;
    this.cvPortfolio = cvPortfolio;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgProfile = imgProfile;
    this.ivSmallBadge = ivSmallBadge;
    this.ivUnlock1 = ivUnlock1;
    this.ivUnlock2 = ivUnlock2;
    this.ivUnlock3 = ivUnlock3;
    this.ivWatchlist = ivWatchlist;
    this.mtCurrent = mtCurrent;
    this.mtCurrentValue = mtCurrentValue;
    this.mtInvestedCoins = mtInvestedCoins;
    this.mtLastBought = mtLastBought;
    this.mtOneDayGain = mtOneDayGain;
    this.mtOneDayGainValue = mtOneDayGainValue;
    this.mtOverallGain = mtOverallGain;
    this.mtOverallGainValue = mtOverallGainValue;
    this.mtTitle = mtTitle;
    this.mtUnlocks = mtUnlocks;
    this.spaceBottomMargin = spaceBottomMargin;
    this.spaceSahifolio = spaceSahifolio;
  }

  /**
   * The child fields were all found beneath this view, so this is the view to place on screen for
   * them to appear.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout width and height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahifolioWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes inflate return this root rather than parent, while still
    // letting it build layout params from parent; the actual attach is left to the next step.
    View root = inflater.inflate(R.layout.sahifolio_watch_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches below root, so whether root was just attached to parent does not change
    // what it finds.
    return bind(root);
  }

  @NonNull
  public static SahifolioWatchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // Lookups run in field order, so when several ids are absent the exception names the first
    // one; e.g. with chipUnlocks found but clSahifolio missing, id holds R.id.clSahifolio when the
    // block is left.
    missingId: {
      id = R.id.chipUnlocks;
      // The lookup's return type is taken from the assignment, so a view of the wrong class under
      // this id fails here with ClassCastException rather than yielding null.
      Chip chipUnlocks = ViewBindings.findChildViewById(rootView, id);
      if (chipUnlocks == null) {
        break missingId;
      }

      id = R.id.clSahifolio;
      ConstraintLayout clSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (clSahifolio == null) {
        break missingId;
      }

      id = R.id.cvMainContainer;
      MaterialCardView cvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContainer == null) {
        break missingId;
      }

      id = R.id.cvPortfolio;
      MaterialCardView cvPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (cvPortfolio == null) {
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

      id = R.id.ivSmallBadge;
      AppCompatImageView ivSmallBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge == null) {
        break missingId;
      }

      id = R.id.ivUnlock1;
      AppCompatImageView ivUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock1 == null) {
        break missingId;
      }

      id = R.id.ivUnlock2;
      AppCompatImageView ivUnlock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock2 == null) {
        break missingId;
      }

      id = R.id.ivUnlock3;
      AppCompatImageView ivUnlock3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock3 == null) {
        break missingId;
      }

      id = R.id.ivWatchlist;
      AppCompatImageView ivWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchlist == null) {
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

      id = R.id.mtInvestedCoins;
      MaterialTextView mtInvestedCoins = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestedCoins == null) {
        break missingId;
      }

      id = R.id.mtLastBought;
      MaterialTextView mtLastBought = ViewBindings.findChildViewById(rootView, id);
      if (mtLastBought == null) {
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
      Chip mtOverallGainValue = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGainValue == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.mtUnlocks;
      MaterialTextView mtUnlocks = ViewBindings.findChildViewById(rootView, id);
      if (mtUnlocks == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field is camel case; this line is
      // the only link between the two names.
      id = R.id.space_bottom_margin;
      Space spaceBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomMargin == null) {
        break missingId;
      }

      id = R.id.spaceSahifolio;
      Space spaceSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (spaceSahifolio == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new SahifolioWatchLayoutBinding((ConstraintLayout) rootView, chipUnlocks,
          clSahifolio, cvMainContainer, cvPortfolio, guideline1, guideline2, imgProfile,
          ivSmallBadge, ivUnlock1, ivUnlock2, ivUnlock3, ivWatchlist, mtCurrent, mtCurrentValue,
          mtInvestedCoins, mtLastBought, mtOneDayGain, mtOneDayGainValue, mtOverallGain,
          mtOverallGainValue, mtTitle, mtUnlocks, spaceBottomMargin, spaceSahifolio);
    }
    // Reached only through a break, so id is the one lookup that failed; getResourceName renders
    // it as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding therefore fails at bind time instead of
    // leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
