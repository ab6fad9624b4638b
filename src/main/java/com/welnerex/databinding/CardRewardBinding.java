/*
 * Declares the data-binding contract for the card_reward layout: three child views plus two
 * bindable variables, the reward to show and the handler for clicks. The setters are abstract, so
 * a concrete subclass decides how a change schedules a rebind, while the getters here only return
 * the stored fields. Every static inflate and bind resolves to ViewDataBinding's internal inflate
 * or bind with R.layout.card_reward. The non-deprecated overloads supply DataBindingUtil's default
 * component.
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

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.features.rewards.data.remote.RewardDto;
import com.welnerex.features.rewards.presentation.ui.AvailableRewardsFragment;

public abstract class CardRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgReward;

  @NonNull
  public final MaterialTextView txtRewardDescription;

  @NonNull
  public final AppCompatTextView txtRewardTitle;

  /**
   * Written by setReward and read both when the views are bound and when the card is clicked.
   */
  @Bindable
  protected RewardDto mReward;

  @Bindable
  protected AvailableRewardsFragment.AvailableRewardClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The three views arrive
   * already located by the caller.
   */
  protected CardRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgReward, MaterialTextView txtRewardDescription,
      AppCompatTextView txtRewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReward = imgReward;
    this.txtRewardDescription = txtRewardDescription;
    this.txtRewardTitle = txtRewardTitle;
  }

  public abstract void setReward(@Nullable RewardDto Reward);

  @Nullable
  public RewardDto getReward() {
    return mReward;
  }

  public abstract void setClickHandler(
      @Nullable AvailableRewardsFragment.AvailableRewardClickHandler ClickHandler);

  @Nullable
  public AvailableRewardsFragment.AvailableRewardClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through to the library, so unlike the view-binding classes
    // no manual addView is needed.
    return ViewDataBinding.<CardRewardBinding>inflateInternal(inflater, R.layout.card_reward, root, attachToRoot, component);
  }

  @NonNull
  public static CardRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardRewardBinding>inflateInternal(inflater, R.layout.card_reward, null, false, component);
  }

  public static CardRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to CardRewardBinding, so the view must be the root of a card_reward
    // hierarchy. The layout ID tells the library which binding to build for it.
    return (CardRewardBinding)bind(component, view, R.layout.card_reward);
  }
}
