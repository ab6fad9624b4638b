/*
 * Gives typed access to the views of the coin_investment_fragment layout. Every static factory
 * ends in ViewDataBinding: inflateInternal builds a new view tree and bind wraps an existing one,
 * and both are keyed by R.layout.coin_investment_fragment. The library then creates the concrete
 * subclass, which finds each view and passes it to the protected constructor. The public fields
 * are final and set once, so callers read views straight from the binding instead of searching the
 * tree. The overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public abstract class CoinInvestmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final MaterialButton mbAmt1;

  @NonNull
  public final MaterialButton mbAmt2;

  @NonNull
  public final MaterialButton mbAmt3;

  @NonNull
  public final MaterialButton mbAmt4;

  @NonNull
  public final MaterialButton mbProceed;

  @NonNull
  public final MaterialTextView mtCoinName;

  @NonNull
  public final MaterialTextView mtCurrentPrice;

  @NonNull
  public final MaterialTextView mtCurrentPriceValue;

  @NonNull
  public final MaterialTextView mtGainPercent;

  @NonNull
  public final MaterialTextView mtGainPercentValue;

  @NonNull
  public final MaterialTextView mtMarketPercent;

  @NonNull
  public final MaterialTextView mtMarketValue;

  @NonNull
  public final MaterialTextView mtSelectAmt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceCoin;

  @NonNull
  public final Space spacePrice;

  @NonNull
  public final MaterialTextView tilMinTitle;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final View viewAmt;

  @NonNull
  public final View viewCoin;

  @NonNull
  public final View viewValues;

  @NonNull
  public final View viewWhite;

  /**
   * Stores each view argument in the field of the same name. The subclass supplies the views in
   * this exact parameter order, so adding or reordering a view means changing both constructors
   * together. _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of
   * observed fields from it.
   */
  protected CoinInvestmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etAmount, Guideline g1, Guideline g2, AppCompatImageView ivCoin,
      MaterialButton mbAmt1, MaterialButton mbAmt2, MaterialButton mbAmt3, MaterialButton mbAmt4,
      MaterialButton mbProceed, MaterialTextView mtCoinName, MaterialTextView mtCurrentPrice,
      MaterialTextView mtCurrentPriceValue, MaterialTextView mtGainPercent,
      MaterialTextView mtGainPercentValue, MaterialTextView mtMarketPercent,
      MaterialTextView mtMarketValue, MaterialTextView mtSelectAmt, ProgressBar progressBar,
      Space spaceCoin, Space spacePrice, MaterialTextView tilMinTitle, TextInputLayout tilTitle,
      View viewAmt, View viewCoin, View viewValues, View viewWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.g1 = g1;
    this.g2 = g2;
    this.ivCoin = ivCoin;
    this.mbAmt1 = mbAmt1;
    this.mbAmt2 = mbAmt2;
    this.mbAmt3 = mbAmt3;
    this.mbAmt4 = mbAmt4;
    this.mbProceed = mbProceed;
    this.mtCoinName = mtCoinName;
    this.mtCurrentPrice = mtCurrentPrice;
    this.mtCurrentPriceValue = mtCurrentPriceValue;
    this.mtGainPercent = mtGainPercent;
    this.mtGainPercentValue = mtGainPercentValue;
    this.mtMarketPercent = mtMarketPercent;
    this.mtMarketValue = mtMarketValue;
    this.mtSelectAmt = mtSelectAmt;
    this.progressBar = progressBar;
    this.spaceCoin = spaceCoin;
    this.spacePrice = spacePrice;
    this.tilMinTitle = tilMinTitle;
    this.tilTitle = tilTitle;
    this.viewAmt = viewAmt;
    this.viewCoin = viewCoin;
    this.viewValues = viewValues;
    this.viewWhite = viewWhite;
  }

  @NonNull
  public static CoinInvestmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing root lets the layout's params be resolved against it,
    // and attachToRoot true also adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CoinInvestmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates coin_investment_fragment and binds the resulting root in one step,
    // so the returned binding already holds every view.
    return ViewDataBinding.<CoinInvestmentFragmentBinding>inflateInternal(inflater, R.layout.coin_investment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CoinInvestmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() wherever it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CoinInvestmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoinInvestmentFragmentBinding>inflateInternal(inflater, R.layout.coin_investment_fragment, null, false, component);
  }

  @NonNull
  public static CoinInvestmentFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated coin_investment_fragment tree instead of inflating a new one. The
    // view must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CoinInvestmentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the binding it returns is this layout's binding
    // and the cast holds.
    return (CoinInvestmentFragmentBinding)bind(component, view, R.layout.coin_investment_fragment);
  }
}
