/*
 * Declares the data-binding type for the available-rewards screen: it holds the six views the
 * layout exposes and two bindable view-model fields. A concrete subclass implements the setters
 * and writes values into the views. Every static inflate or bind variant ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and returns the result cast to
 * this type. The variants without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.core.ui.recycler_view.RecyclerView;
import com.welnerex.features.rewards.presentation.viewmodel.AvailableRewardsFragmentViewModel;
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel;

public abstract class AvailableRewardsFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chipBrands;

  @NonNull
  public final AppCompatTextView chipCountry;

  @NonNull
  public final ConstraintLayout lytRewardFilters;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView txtFilter;

  /**
   * Read by getViewModel. Only the subclass setter assigns it, so it is null until setViewModel is
   * called.
   */
  @Bindable
  protected AvailableRewardsFragmentViewModel mViewModel;

  /**
   * Same rule applies to the activity-level view model behind getActivityViewModel.
   */
  @Bindable
  protected RewardsActivityViewModel mActivityViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected AvailableRewardsFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chipBrands, AppCompatTextView chipCountry,
      ConstraintLayout lytRewardFilters, ProgressBar progressBar, RecyclerView recyclerView,
      MaterialTextView txtFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipBrands = chipBrands;
    this.chipCountry = chipCountry;
    this.lytRewardFilters = lytRewardFilters;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.txtFilter = txtFilter;
  }

  /**
   * Abstract: the subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable AvailableRewardsFragmentViewModel viewModel);

  @Nullable
  public AvailableRewardsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivityViewModel(
      @Nullable RewardsActivityViewModel activityViewModel);

  @Nullable
  public RewardsActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static AvailableRewardsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableRewardsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, though root, when given,
    // still provides layout params.
    return ViewDataBinding.<AvailableRewardsFragmentLayoutBinding>inflateInternal(inflater, R.layout.available_rewards_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableRewardsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableRewardsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<AvailableRewardsFragmentLayoutBinding>inflateInternal(inflater, R.layout.available_rewards_fragment_layout, null, false, component);
  }

  public static AvailableRewardsFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableRewardsFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view came from this layout id.
    return (AvailableRewardsFragmentLayoutBinding)bind(component, view, R.layout.available_rewards_fragment_layout);
  }
}
