/*
 * Declares the data-binding contract for a screen with a list, a progress bar and an included
 * empty-state layout, bound to two view models: one for the screen and one shared activity-level
 * model. Subclasses implement the setters and the refresh logic. The static inflate and bind
 * methods hand the redeemed_rewards_fragment_layout resource to the library, using the default
 * binding component unless one is supplied.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;
import com.welnerex.core.ui.recycler_view.RecyclerView;
import com.welnerex.features.rewards.presentation.viewmodel.RedeemedRewardsFragmentViewModel;
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel;

public abstract class RedeemedRewardsFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included no-reward layout, exposed so callers can reach its views; the subclass
   * controls its root visibility.
   */
  @NonNull
  public final NoRewardRedeemedLayoutBinding lytNoRewardRedeemed;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the project's own RecyclerView type, not the AndroidX one, and the subclass fills it
   * through setItems.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The shared activity model; it is forwarded to the included empty-state layout rather than used
   * by the views here.
   */
  @Bindable
  protected RewardsActivityViewModel mActivityViewModel;

  /**
   * The screen model that supplies the LiveData for the list, the progress bar and the empty
   * state; it is null until setViewModel runs.
   */
  @Bindable
  protected RedeemedRewardsFragmentViewModel mViewModel;

  protected RedeemedRewardsFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoRewardRedeemedLayoutBinding lytNoRewardRedeemed,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytNoRewardRedeemed = lytNoRewardRedeemed;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivityViewModel(@Nullable RewardsActivityViewModel activityViewModel);

  @Nullable
  public RedeemedRewardsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RedeemedRewardsFragmentViewModel viewModel);

  @Nullable
  public RewardsActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static RedeemedRewardsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedeemedRewardsFragmentLayoutBinding>inflateInternal(inflater, R.layout.redeemed_rewards_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemedRewardsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedeemedRewardsFragmentLayoutBinding>inflateInternal(inflater, R.layout.redeemed_rewards_fragment_layout, null, false, component);
  }

  @NonNull
  public static RedeemedRewardsFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardsFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from redeemed_rewards_fragment_layout.
    return (RedeemedRewardsFragmentLayoutBinding)bind(component, view, R.layout.redeemed_rewards_fragment_layout);
  }
}
