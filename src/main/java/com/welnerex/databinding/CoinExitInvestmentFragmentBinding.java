/*
 * Declares the data-binding view holder for the coin_exit_investment_fragment layout, with one
 * public field per view that has an id: the amount input, the quick-amount and proceed buttons,
 * the coin and holding texts, a progress bar, spacers and plain views. The class is abstract, and
 * inflate and bind get their instance from ViewDataBinding, which resolves the binding for this
 * layout id. Each overload without a component fetches DataBindingUtil's default component and
 * forwards to the matching overload that takes one. As a result every entry path ends in
 * inflateInternal or bind with the same layout id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.core.PrefixEditText;

public abstract class CoinExitInvestmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PrefixEditText etAmount;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivExchange;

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
  public final MaterialTextView mtCoinSymbol;

  @NonNull
  public final MaterialTextView mtCoinText;

  @NonNull
  public final MaterialTextView mtCoinValue;

  @NonNull
  public final MaterialTextView mtCurrentHolding;

  @NonNull
  public final MaterialTextView mtInvestAmount;

  @NonNull
  public final MaterialTextView mtOverallGain;

  @NonNull
  public final MaterialTextView mtSelectExtAmt;

  @NonNull
  public final MaterialTextView mtValueCurrentHolding;

  @NonNull
  public final MaterialTextView mtValueInvestAmount;

  @NonNull
  public final MaterialTextView mtValueOverallGain;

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
  public final MaterialTextView tvExchange;

  @NonNull
  public final View viewAmt;

  @NonNull
  public final View viewCoin;

  @NonNull
  public final View viewWhite;

  /**
   * Receives views the caller has already located and only stores them. _localFieldCount goes to
   * ViewDataBinding and sets how many observable local fields it tracks.
   */
  protected CoinExitInvestmentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrefixEditText etAmount, AppCompatImageView ivCoin,
      AppCompatImageView ivExchange, MaterialButton mbAmt1, MaterialButton mbAmt2,
      MaterialButton mbAmt3, MaterialButton mbAmt4, MaterialButton mbProceed,
      MaterialTextView mtCoinName, MaterialTextView mtCoinSymbol, MaterialTextView mtCoinText,
      MaterialTextView mtCoinValue, MaterialTextView mtCurrentHolding,
      MaterialTextView mtInvestAmount, MaterialTextView mtOverallGain,
      MaterialTextView mtSelectExtAmt, MaterialTextView mtValueCurrentHolding,
      MaterialTextView mtValueInvestAmount, MaterialTextView mtValueOverallGain,
      ProgressBar progressBar, Space spaceCoin, Space spacePrice, MaterialTextView tilMinTitle,
      TextInputLayout tilTitle, MaterialTextView tvExchange, View viewAmt, View viewCoin,
      View viewWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.ivCoin = ivCoin;
    this.ivExchange = ivExchange;
    this.mbAmt1 = mbAmt1;
    this.mbAmt2 = mbAmt2;
    this.mbAmt3 = mbAmt3;
    this.mbAmt4 = mbAmt4;
    this.mbProceed = mbProceed;
    this.mtCoinName = mtCoinName;
    this.mtCoinSymbol = mtCoinSymbol;
    this.mtCoinText = mtCoinText;
    this.mtCoinValue = mtCoinValue;
    this.mtCurrentHolding = mtCurrentHolding;
    this.mtInvestAmount = mtInvestAmount;
    this.mtOverallGain = mtOverallGain;
    this.mtSelectExtAmt = mtSelectExtAmt;
    this.mtValueCurrentHolding = mtValueCurrentHolding;
    this.mtValueInvestAmount = mtValueInvestAmount;
    this.mtValueOverallGain = mtValueOverallGain;
    this.progressBar = progressBar;
    this.spaceCoin = spaceCoin;
    this.spacePrice = spacePrice;
    this.tilMinTitle = tilMinTitle;
    this.tilTitle = tilTitle;
    this.tvExchange = tvExchange;
    this.viewAmt = viewAmt;
    this.viewCoin = viewCoin;
    this.viewWhite = viewWhite;
  }

  @NonNull
  public static CoinExitInvestmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    // The default component lets BindingAdapters supplied through a component apply without the
    // caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component; use it whenever
   * you are expecting to be using BindingAdapters in your layout file.
   */
  @Deprecated
  @NonNull
  public static CoinExitInvestmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects the binding that is built. component is nullable, so it
    // may be omitted when no component-based BindingAdapters are used.
    return ViewDataBinding.<CoinExitInvestmentFragmentBinding>inflateInternal(inflater, R.layout.coin_exit_investment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CoinExitInvestmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component; use it whenever
   * you are expecting to be using BindingAdapters in your layout file.
   */
  @Deprecated
  @NonNull
  public static CoinExitInvestmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null parent. It behaves like the three-argument overload
    // called with null and false, except that the caller supplies the component.
    return ViewDataBinding.<CoinExitInvestmentFragmentBinding>inflateInternal(inflater, R.layout.coin_exit_investment_fragment, null, false, component);
  }

  @NonNull
  public static CoinExitInvestmentFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so the two bind overloads behave the same unless a caller
    // supplies its own component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component; use it whenever
   * you are expecting to be using BindingAdapters in your layout file.
   */
  @Deprecated
  @NonNull
  public static CoinExitInvestmentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type, so the layout id
    // passed here must match the view's layout.
    return (CoinExitInvestmentFragmentBinding)bind(component, view, R.layout.coin_exit_investment_fragment);
  }
}
