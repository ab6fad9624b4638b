/*
 * Holds typed references to one sahifolio_transaction_card layout: a MaterialCardView holding a
 * chip, a thumbnail image and four text views. Either inflate overload builds the card and hands
 * it to bind. bind resolves the six children in field order and throws a NullPointerException
 * naming the first absent id. The resulting object never changes its references, and each card
 * root gets its own binding through bind.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SahifolioTransactionCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Every public field is final, set once by the private constructor, and never null once bind has
   * returned.
   */
  @NonNull
  public final Chip chip;

  @NonNull
  public final AppCompatImageView coinThumbnail;

  @NonNull
  public final MaterialTextView mtDate;

  @NonNull
  public final MaterialTextView mtFullName;

  @NonNull
  public final MaterialTextView mtPoints;

  @NonNull
  public final MaterialTextView mtStatus;

  /**
   * Private, so the only way in is through bind, which has already checked each argument for null.
   */
  private SahifolioTransactionCardBinding(@NonNull MaterialCardView rootView, @NonNull Chip chip,
      @NonNull AppCompatImageView coinThumbnail, @NonNull MaterialTextView mtDate,
      @NonNull MaterialTextView mtFullName, @NonNull MaterialTextView mtPoints,
      @NonNull MaterialTextView mtStatus) {
    this.rootView = rootView;
    this.chip = chip;
    this.coinThumbnail = coinThumbnail;
    this.mtDate = mtDate;
    this.mtFullName = mtFullName;
    this.mtPoints = mtPoints;
    this.mtStatus = mtStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioTransactionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent only supplies layout params, then adds the root only when
   * attachToParent is true. A null parent with true fails at addView.
   */
  @NonNull
  public static SahifolioTransactionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sahifolio_transaction_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView for the cast at the return. Children are found below
   * rootView one id at a time, in the order chip, coinThumbnail, mtDate, mtFullName, mtPoints,
   * mtStatus. A card lacking mtDate stops there with id set to R.id.mtDate, and the last three ids
   * are never looked up.
   */
  @NonNull
  public static SahifolioTransactionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.coinThumbnail;
      AppCompatImageView coinThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail == null) {
        break missingId;
      }

      id = R.id.mtDate;
      MaterialTextView mtDate = ViewBindings.findChildViewById(rootView, id);
      if (mtDate == null) {
        break missingId;
      }

      id = R.id.mtFullName;
      MaterialTextView mtFullName = ViewBindings.findChildViewById(rootView, id);
      if (mtFullName == null) {
        break missingId;
      }

      id = R.id.mtPoints;
      MaterialTextView mtPoints = ViewBindings.findChildViewById(rootView, id);
      if (mtPoints == null) {
        break missingId;
      }

      id = R.id.mtStatus;
      MaterialTextView mtStatus = ViewBindings.findChildViewById(rootView, id);
      if (mtStatus == null) {
        break missingId;
      }

      return new SahifolioTransactionCardBinding((MaterialCardView) rootView, chip, coinThumbnail,
          mtDate, mtFullName, mtPoints, mtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
