/*
 * Holds typed references to the views of the coin_invest_card layout, whose root is a
 * MaterialCardView. Its children are a vertical guideline, a coin image, two buttons, five text
 * views, a spacer and a plain view. inflate builds the layout and passes its root to bind. bind
 * looks up all eleven children by id in declaration order, stops at the first one absent and
 * throws a NullPointerException naming its resource; otherwise it builds the binding.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class CoinInvestCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Although a Guideline only positions constraints, bind requires it like every other child; a
   * layout without it fails to bind.
   */
  @NonNull
  public final Guideline guidelineVerticle;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final MaterialButton mbAddSahifolio;

  @NonNull
  public final MaterialButton mbViewDetails;

  @NonNull
  public final MaterialTextView mtBalancePercentageValue;

  @NonNull
  public final MaterialTextView mtCoinHandle;

  @NonNull
  public final MaterialTextView mtCoinName;

  @NonNull
  public final MaterialTextView mtCoinPrice;

  @NonNull
  public final MaterialTextView mtPriceValue;

  /**
   * This is the framework android.widget.Space, so the view with id spaceSecondary must be that
   * class; any other Space class makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final Space spaceSecondary;

  @NonNull
  public final View viewButton;

  private CoinInvestCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guidelineVerticle, @NonNull AppCompatImageView ivCoin,
      @NonNull MaterialButton mbAddSahifolio, @NonNull MaterialButton mbViewDetails,
      @NonNull MaterialTextView mtBalancePercentageValue, @NonNull MaterialTextView mtCoinHandle,
      @NonNull MaterialTextView mtCoinName, @NonNull MaterialTextView mtCoinPrice,
      @NonNull MaterialTextView mtPriceValue, @NonNull Space spaceSecondary,
      @NonNull View viewButton) {
    this.rootView = rootView;
    this.guidelineVerticle = guidelineVerticle;
    this.ivCoin = ivCoin;
    this.mbAddSahifolio = mbAddSahifolio;
    this.mbViewDetails = mbViewDetails;
    this.mtBalancePercentageValue = mtBalancePercentageValue;
    this.mtCoinHandle = mtCoinHandle;
    this.mtCoinName = mtCoinName;
    this.mtCoinPrice = mtCoinPrice;
    this.mtPriceValue = mtPriceValue;
    this.spaceSecondary = spaceSecondary;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinInvestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinInvestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself rather than parent, and bind needs the
    // card. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.coin_invest_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinInvestCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, the code below the block can name the
    // missing view. If only spaceSecondary is absent, for example, the first nine lookups pass and
    // the message names spaceSecondary.
    missingId: {
      id = R.id.guidelineVerticle;
      Guideline guidelineVerticle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticle == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.mbAddSahifolio;
      MaterialButton mbAddSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (mbAddSahifolio == null) {
        break missingId;
      }

      id = R.id.mbViewDetails;
      MaterialButton mbViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (mbViewDetails == null) {
        break missingId;
      }

      id = R.id.mtBalancePercentageValue;
      MaterialTextView mtBalancePercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (mtBalancePercentageValue == null) {
        break missingId;
      }

      id = R.id.mtCoinHandle;
      MaterialTextView mtCoinHandle = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinHandle == null) {
        break missingId;
      }

      id = R.id.mtCoinName;
      MaterialTextView mtCoinName = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinName == null) {
        break missingId;
      }

      id = R.id.mtCoinPrice;
      MaterialTextView mtCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinPrice == null) {
        break missingId;
      }

      id = R.id.mtPriceValue;
      MaterialTextView mtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (mtPriceValue == null) {
        break missingId;
      }

      id = R.id.spaceSecondary;
      Space spaceSecondary = ViewBindings.findChildViewById(rootView, id);
      if (spaceSecondary == null) {
        break missingId;
      }

      id = R.id.viewButton;
      // Typed as a plain View, so a view of any class with this id satisfies the lookup.
      View viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all lookups succeed. A wrong root type
      // therefore surfaces as a ClassCastException only when every child is present.
      return new CoinInvestCardBinding((MaterialCardView) rootView, guidelineVerticle, ivCoin,
          mbAddSahifolio, mbViewDetails, mtBalancePercentageValue, mtCoinHandle, mtCoinName,
          mtCoinPrice, mtPriceValue, spaceSecondary, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
