/*
 * Wraps an inflated invest_fragment_coin_details_info tree in one object whose thirteen public
 * fields point at its child views. Instances come only from the static methods: both inflate
 * overloads create the tree and hand its root to bind, and bind can also be given a tree inflated
 * elsewhere. bind looks up each view by id in a fixed order. It then either builds the binding
 * through the private constructor or throws NullPointerException naming the first id it could not
 * find. The binding keeps no state beyond these references, so the same root can be bound again,
 * giving a new object over the same views.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

/**
 * Typed references to the views of invest_fragment_coin_details_info, the holding sheet of one
 * exchange coin, with buy and sell. Each is set once in the constructor and is never null
 * afterwards.
 */
public final class InvestFragmentCoinDetailsInfoBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; it is the very view passed to bind, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final and set only by the private constructor, so it
   * keeps pointing at the same view for the life of this binding.
   */
  @NonNull
  public final AppCompatImageView ivCoinImage;

  @NonNull
  public final MaterialButton mbBuy;

  @NonNull
  public final MaterialButton mbSell;

  @NonNull
  public final AppCompatTextView tvAverageValue;

  @NonNull
  public final AppCompatTextView tvCurrentPriceValue;

  @NonNull
  public final AppCompatTextView tvCurrentValue;

  @NonNull
  public final AppCompatTextView tvGainValue;

  @NonNull
  public final AppCompatTextView tvHoldingValue;

  @NonNull
  public final AppCompatTextView tvInvestValue;

  @NonNull
  public final AppCompatTextView tvLastInvestValue;

  @NonNull
  public final AppCompatTextView tvPortfolioValue;

  @NonNull
  public final AppCompatTextView tvcoinName;

  @NonNull
  public final AppCompatTextView tvdetailsCoin;

  private InvestFragmentCoinDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoinImage, @NonNull MaterialButton mbBuy,
      @NonNull MaterialButton mbSell, @NonNull AppCompatTextView tvAverageValue,
      @NonNull AppCompatTextView tvCurrentPriceValue, @NonNull AppCompatTextView tvCurrentValue,
      @NonNull AppCompatTextView tvGainValue, @NonNull AppCompatTextView tvHoldingValue,
      @NonNull AppCompatTextView tvInvestValue, @NonNull AppCompatTextView tvLastInvestValue,
      @NonNull AppCompatTextView tvPortfolioValue, @NonNull AppCompatTextView tvcoinName,
      @NonNull AppCompatTextView tvdetailsCoin) {
    this.rootView = rootView;
    this.ivCoinImage = ivCoinImage;
    this.mbBuy = mbBuy;
    this.mbSell = mbSell;
    this.tvAverageValue = tvAverageValue;
    this.tvCurrentPriceValue = tvCurrentPriceValue;
    this.tvCurrentValue = tvCurrentValue;
    this.tvGainValue = tvGainValue;
    this.tvHoldingValue = tvHoldingValue;
    this.tvInvestValue = tvInvestValue;
    this.tvLastInvestValue = tvLastInvestValue;
    this.tvPortfolioValue = tvPortfolioValue;
    this.tvcoinName = tvcoinName;
    this.tvdetailsCoin = tvdetailsCoin;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater does not turn the root's own layout_ attributes into
   * LayoutParams; use the three-argument form when the target parent is known.
   */
  @NonNull
  public static InvestFragmentCoinDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentCoinDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own view. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.invest_fragment_coin_details_info, parent, false);
    // When attachToParent is false, parent only supplies LayoutParams for root and is left without
    // the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root; it neither inflates nor attaches anything, so the caller
   * keeps ownership of the tree.
   */
  @NonNull
  public static InvestFragmentCoinDetailsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so the message below names the first view not found.
    // The order checked is ivCoinImage, mbBuy, mbSell, tvAverageValue, tvCurrentPriceValue,
    // tvCurrentValue, tvGainValue, tvHoldingValue, tvInvestValue, tvLastInvestValue,
    // tvPortfolioValue, tvcoinName, tvdetailsCoin.
    missingId: {
      id = R.id.ivCoinImage;
      // findChildViewById searches only below rootView and its result is cast to the declared type
      // on assignment, so a view with this id but another class throws ClassCastException here
      // instead of yielding null.
      AppCompatImageView ivCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImage == null) {
        // break leaves the labeled block with id still holding this lookup's id, and skips every
        // later lookup.
        break missingId;
      }

      id = R.id.mbBuy;
      MaterialButton mbBuy = ViewBindings.findChildViewById(rootView, id);
      if (mbBuy == null) {
        break missingId;
      }

      id = R.id.mbSell;
      MaterialButton mbSell = ViewBindings.findChildViewById(rootView, id);
      if (mbSell == null) {
        break missingId;
      }

      id = R.id.tvAverageValue;
      AppCompatTextView tvAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceValue;
      AppCompatTextView tvCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentValue;
      AppCompatTextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvGainValue;
      // Example: if ivCoinImage through tvCurrentValue are found but there is no tvGainValue, the
      // break below leaves id as R.id.tvGainValue, the message ends in id/tvGainValue, and the six
      // ids after it are never checked.
      AppCompatTextView tvGainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGainValue == null) {
        break missingId;
      }

      id = R.id.tvHoldingValue;
      AppCompatTextView tvHoldingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingValue == null) {
        break missingId;
      }

      id = R.id.tvInvestValue;
      AppCompatTextView tvInvestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestValue == null) {
        break missingId;
      }

      id = R.id.tvLastInvestValue;
      AppCompatTextView tvLastInvestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInvestValue == null) {
        break missingId;
      }

      id = R.id.tvPortfolioValue;
      AppCompatTextView tvPortfolioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioValue == null) {
        break missingId;
      }

      id = R.id.tvcoinName;
      AppCompatTextView tvcoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvcoinName == null) {
        break missingId;
      }

      id = R.id.tvdetailsCoin;
      AppCompatTextView tvdetailsCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvdetailsCoin == null) {
        break missingId;
      }

      // The root itself is not looked up. This cast throws ClassCastException if the top element
      // is not a ConstraintLayout.
      return new InvestFragmentCoinDetailsInfoBinding((ConstraintLayout) rootView, ivCoinImage,
          mbBuy, mbSell, tvAverageValue, tvCurrentPriceValue, tvCurrentValue, tvGainValue,
          tvHoldingValue, tvInvestValue, tvLastInvestValue, tvPortfolioValue, tvcoinName,
          tvdetailsCoin);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
