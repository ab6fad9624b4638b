/*
 * Abstract binding for the coin_ticker_item layout, with a coin image, a name text and a
 * price-gain text filled from one TickerCoinDto variable. The static factories inflate or bind the
 * layout through ViewDataBinding, which creates the concrete subclass. Callers then pass data
 * through setCoinDetail. The subclass implementation stores the value in mCoinDetail and schedules
 * the views to be rewritten.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;
import com.welnerex.features.dashboard.feed.models.TickerCoinDto;

public abstract class CoinTickerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCoin;

  @NonNull
  public final AppCompatTextView txtCoinName;

  @NonNull
  public final AppCompatTextView txtCoinPriceGain;

  @Bindable
  protected TickerCoinDto mCoinDetail;

  /**
   * The three views arrive from the subclass in this parameter order and are stored once.
   */
  protected CoinTickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCoin, AppCompatTextView txtCoinName,
      AppCompatTextView txtCoinPriceGain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCoin = imgCoin;
    this.txtCoinName = txtCoinName;
    this.txtCoinPriceGain = txtCoinPriceGain;
  }

  /**
   * Abstract so the subclass can set its dirty flag and request a rebind as well as storing the
   * value.
   */
  public abstract void setCoinDetail(@Nullable TickerCoinDto coinDetail);

  /**
   * Returns the stored object as is. Changes made to it afterwards reach the views only when
   * setCoinDetail is called again, because the object is not observed.
   */
  @Nullable
  public TickerCoinDto getCoinDetail() {
    return mCoinDetail;
  }

  @NonNull
  public static CoinTickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CoinTickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates coin_ticker_item and binds it in one step.
    return ViewDataBinding.<CoinTickerItemBinding>inflateInternal(inflater, R.layout.coin_ticker_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoinTickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CoinTickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoinTickerItemBinding>inflateInternal(inflater, R.layout.coin_ticker_item, null, false, component);
  }

  @NonNull
  public static CoinTickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CoinTickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated coin_ticker_item. The layout id selects this
    // binding, so the cast holds.
    return (CoinTickerItemBinding)bind(component, view, R.layout.coin_ticker_item);
  }
}
