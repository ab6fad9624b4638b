/*
 * Binds the item_crypto_holding layout to its image, guideline and text views. Its
 * ConstraintLayout root also serves as the clCryptoHolding field. inflate creates the tree and
 * hands the root to bind. bind first casts the root, then looks up nine children by id in
 * declaration order, and returns a binding only when all are present. Any absent child ends the
 * lookups with a NullPointerException whose message names that child's resource id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class ItemCryptoHoldingBinding implements ViewBinding {
  /**
   * Same object as clCryptoHolding, because both come from the single view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. It is the root itself, so anything set on it applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout clCryptoHolding;

  @NonNull
  public final AppCompatImageView coinThumbnail;

  @NonNull
  public final Guideline guidelineLeft1;

  @NonNull
  public final AppCompatImageView ivProceed;

  @NonNull
  public final TextView txtCoinCode;

  @NonNull
  public final TextView txtCoinName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPricePercentageValue;

  @NonNull
  public final TextView txtPricePercentageValue7D;

  @NonNull
  public final TextView txtSeperate;

  /**
   * Private, so a binding exists only after the root cast and all nine lookups have succeeded.
   */
  private ItemCryptoHoldingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCryptoHolding, @NonNull AppCompatImageView coinThumbnail,
      @NonNull Guideline guidelineLeft1, @NonNull AppCompatImageView ivProceed,
      @NonNull TextView txtCoinCode, @NonNull TextView txtCoinName, @NonNull TextView txtPrice,
      @NonNull TextView txtPricePercentageValue, @NonNull TextView txtPricePercentageValue7D,
      @NonNull TextView txtSeperate) {
    this.rootView = rootView;
    this.clCryptoHolding = clCryptoHolding;
    this.coinThumbnail = coinThumbnail;
    this.guidelineLeft1 = guidelineLeft1;
    this.ivProceed = ivProceed;
    this.txtCoinCode = txtCoinCode;
    this.txtCoinName = txtCoinName;
    this.txtPrice = txtPrice;
    this.txtPricePercentageValue = txtPricePercentageValue;
    this.txtPricePercentageValue7D = txtPricePercentageValue7D;
    this.txtSeperate = txtSeperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout parameters. A true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static ItemCryptoHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crypto_holding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout and must contain every required child id.
   */
  @NonNull
  public static ItemCryptoHoldingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup. A root of the wrong type fails with ClassCastException
      // before any missing child can be reported.
      ConstraintLayout clCryptoHolding = (ConstraintLayout) rootView;

      // id tracks the current lookup. If only txtSeperate is absent, all eight earlier lookups
      // succeed, id ends as R.id.txtSeperate, and that name appears in the exception message.
      id = R.id.coinThumbnail;
      AppCompatImageView coinThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail == null) {
        break missingId;
      }

      id = R.id.guidelineLeft1;
      Guideline guidelineLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft1 == null) {
        break missingId;
      }

      id = R.id.ivProceed;
      AppCompatImageView ivProceed = ViewBindings.findChildViewById(rootView, id);
      if (ivProceed == null) {
        break missingId;
      }

      id = R.id.txtCoinCode;
      TextView txtCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinCode == null) {
        break missingId;
      }

      id = R.id.txtCoinName;
      TextView txtCoinName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPricePercentageValue;
      TextView txtPricePercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePercentageValue == null) {
        break missingId;
      }

      id = R.id.txtPricePercentageValue7D;
      TextView txtPricePercentageValue7D = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePercentageValue7D == null) {
        break missingId;
      }

      id = R.id.txtSeperate;
      TextView txtSeperate = ViewBindings.findChildViewById(rootView, id);
      if (txtSeperate == null) {
        break missingId;
      }

      // rootView is cast again here although clCryptoHolding already holds the same reference. The
      // first two constructor arguments are therefore the same object.
      return new ItemCryptoHoldingBinding((ConstraintLayout) rootView, clCryptoHolding, coinThumbnail,
          guidelineLeft1, ivProceed, txtCoinCode, txtCoinName, txtPrice, txtPricePercentageValue,
          txtPricePercentageValue7D, txtSeperate);
    }
    // Reached only by a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
