/*
 * Binds the sahifolio_holding_card layout, whose root is itself a MaterialCardView, to typed
 * fields for one card. The inflate overloads inflate that layout and hand its root to bind. bind
 * finds the five children by id, stops at the first absent one with a NullPointerException naming
 * it, and otherwise builds the binding.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SahifolioHoldingCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView coinThumbnail;

  @NonNull
  public final MaterialCardView cvWelneRexCard;

  @NonNull
  public final MaterialTextView tvCoinName;

  @NonNull
  public final MaterialTextView tvGain1day;

  @NonNull
  public final MaterialTextView tvPoint;

  @NonNull
  public final MaterialTextView tvPointPercentage;

  private SahifolioHoldingCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView coinThumbnail, @NonNull MaterialCardView cvWelneRexCard,
      @NonNull MaterialTextView tvCoinName, @NonNull MaterialTextView tvGain1day,
      @NonNull MaterialTextView tvPoint, @NonNull MaterialTextView tvPointPercentage) {
    this.rootView = rootView;
    this.coinThumbnail = coinThumbnail;
    this.cvWelneRexCard = cvWelneRexCard;
    this.tvCoinName = tvCoinName;
    this.tvGain1day = tvGain1day;
    this.tvPoint = tvPoint;
    this.tvPointPercentage = tvPointPercentage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioHoldingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahifolioHoldingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the card root rather than parent; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.sahifolio_holding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers that already hold an inflated card can call this directly; the root must be a
   * MaterialCardView, which the cast below enforces, and each of the five ids must exist beneath
   * it.
   */
  @NonNull
  public static SahifolioHoldingCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.coinThumbnail;
      AppCompatImageView coinThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so no id is recorded and no null check runs; because the
      // coinThumbnail lookup comes first, a missing thumbnail is reported before a root of the
      // wrong class raises ClassCastException here.
      MaterialCardView cvWelneRexCard = (MaterialCardView) rootView;

      id = R.id.tvCoinName;
      MaterialTextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvGain1day;
      MaterialTextView tvGain1day = ViewBindings.findChildViewById(rootView, id);
      if (tvGain1day == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      MaterialTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointPercentage;
      MaterialTextView tvPointPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPercentage == null) {
        break missingId;
      }

      // rootView and cvWelneRexCard are the same object, reachable both through getRoot() and
      // through the public field.
      return new SahifolioHoldingCardBinding((MaterialCardView) rootView, coinThumbnail,
          cvWelneRexCard, tvCoinName, tvGain1day, tvPoint, tvPointPercentage);
    }
    // Example message for a missing price label: "Missing required view with ID:
    // com.welnerex:id/tvPoint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
