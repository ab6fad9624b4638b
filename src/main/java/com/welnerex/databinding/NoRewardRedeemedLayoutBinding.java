/*
 * Declares the data-binding contract for the no-reward-redeemed layout. It exposes two view fields
 * plus two bound variables: a nullable Boolean visibility flag and a rewards view model. The
 * getters read the protected fields directly. The setters are abstract so the concrete subclass
 * can also mark the change and schedule a rebind. Every static inflate and bind overload routes
 * through ViewDataBinding with this layout's resource id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel;

public abstract class NoRewardRedeemedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAvailableRewards;

  @NonNull
  public final AppCompatTextView txtNoCouponRedeemedTitle;

  /**
   * Nullable; the implementation unboxes null as false, which hides the layout.
   */
  @Bindable
  protected Boolean mVisibility;

  /**
   * Read at click time by the implementation, so it may be set before or after the views are
   * bound.
   */
  @Bindable
  protected RewardsActivityViewModel mActivityViewModel;

  protected NoRewardRedeemedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAvailableRewards, AppCompatTextView txtNoCouponRedeemedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvailableRewards = btnAvailableRewards;
    this.txtNoCouponRedeemedTitle = txtNoCouponRedeemedTitle;
  }

  /**
   * Implementations must store the value and also schedule a rebind so the view updates.
   */
  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setActivityViewModel(@Nullable RewardsActivityViewModel activityViewModel);

  @Nullable
  public RewardsActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static NoRewardRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones with the default component, so
    // every inflate path ends in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoRewardRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToRoot is passed straight through to
    // the inflater.
    return ViewDataBinding.<NoRewardRedeemedLayoutBinding>inflateInternal(inflater, R.layout.no_reward_redeemed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoRewardRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoRewardRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoRewardRedeemedLayoutBinding>inflateInternal(inflater, R.layout.no_reward_redeemed_layout, null, false, component);
  }

  @NonNull
  public static NoRewardRedeemedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoRewardRedeemedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library associates with this layout id for the given view, cast to
    // this abstract type.
    return (NoRewardRedeemedLayoutBinding)bind(component, view, R.layout.no_reward_redeemed_layout);
  }
}
