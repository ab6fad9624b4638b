/*
 * Declares typed fields for the ten views of the first-investment screen, together with the static
 * entry points that produce a binding for it. The fields are only assigned from constructor
 * arguments here; a subclass supplies the views. Every inflate and bind overload ends in a
 * ViewDataBinding call with this layout's id, and the library returns the concrete binding, which
 * is cast to this type. The overloads with no component argument forward DataBindingUtil's default
 * component.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Abstract data-binding class for R.layout.sahifolio_first_investment_activity. Its root is
 * clParent, and SahifolioFirstInvestmentActivityBindingImpl assigns every field.
 */
public abstract class SahifolioFirstInvestmentActivityBinding extends ViewDataBinding {
  /**
   * The same view that the base class holds as its root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final MaterialTextView mtCoinName;

  @NonNull
  public final MaterialTextView mtHandle;

  @NonNull
  public final MaterialTextView mtHintMessage;

  @NonNull
  public final MaterialTextView mtInvest;

  @NonNull
  public final MaterialTextView mtSkip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCoinList;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewFirstCoin;

  /**
   * Protected and fed ready-made views, so it does no lookup. _localFieldCount is the number of
   * observable fields that the base class tracks for the subclass.
   */
  protected SahifolioFirstInvestmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, AppCompatImageView ivCoin,
      MaterialTextView mtCoinName, MaterialTextView mtHandle, MaterialTextView mtHintMessage,
      MaterialTextView mtInvest, MaterialTextView mtSkip, ProgressBar progressBar,
      RecyclerView rvCoinList, View viewFirstCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivCoin = ivCoin;
    this.mtCoinName = mtCoinName;
    this.mtHandle = mtHandle;
    this.mtHintMessage = mtHintMessage;
    this.mtInvest = mtInvest;
    this.mtSkip = mtSkip;
    this.progressBar = progressBar;
    this.rvCoinList = rvCoinList;
    this.viewFirstCoin = viewFirstCoin;
  }

  @NonNull
  public static SahifolioFirstInvestmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SahifolioFirstInvestmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds. The root is attached to the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<SahifolioFirstInvestmentActivityBinding>inflateInternal(inflater, R.layout.sahifolio_first_investment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SahifolioFirstInvestmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SahifolioFirstInvestmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached.
    return ViewDataBinding.<SahifolioFirstInvestmentActivityBinding>inflateInternal(inflater, R.layout.sahifolio_first_investment_activity, null, false, component);
  }

  /**
   * Uses the same default component as the inflate overloads, so bindings created either way share
   * one component.
   */
  public static SahifolioFirstInvestmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SahifolioFirstInvestmentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated sahifolio_first_investment_activity.
    return (SahifolioFirstInvestmentActivityBinding)bind(component, view, R.layout.sahifolio_first_investment_activity);
  }
}
