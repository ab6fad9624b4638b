/*
 * Declares the data-binding contract for a reward card that shows an image, a title and a
 * description, with two bindable variables: the reward being shown and the handler for clicks on
 * it. Concrete subclasses implement the two setters and refresh the views. Every static inflate
 * and bind overload ends in the library's inflateInternal or bind call with the
 * redeemed_card_layout resource, using the default binding component unless the caller supplies
 * one.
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
import com.welnerex.features.rewards.presentation.ui.RedeemedRewardsFragment;

public abstract class RedeemedCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgReward;

  @NonNull
  public final MaterialTextView txtRewardDescription;

  @NonNull
  public final AppCompatTextView txtRewardTitle;

  /**
   * Holds the click target; it stays null until setClickHandler runs, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected RedeemedRewardsFragment.RedeemedRewardClickHandler mClickHandler;

  /**
   * The reward the card displays; it is null until setReward is called.
   */
  @Bindable
  protected RewardDto mReward;

  protected RedeemedCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgReward, MaterialTextView txtRewardDescription,
      AppCompatTextView txtRewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReward = imgReward;
    this.txtRewardDescription = txtRewardDescription;
    this.txtRewardTitle = txtRewardTitle;
  }

  public abstract void setClickHandler(
      @Nullable RedeemedRewardsFragment.RedeemedRewardClickHandler clickHandler);

  @Nullable
  public RedeemedRewardsFragment.RedeemedRewardClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setReward(@Nullable RewardDto reward);

  @Nullable
  public RewardDto getReward() {
    return mReward;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static RedeemedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedeemedCardLayoutBinding>inflateInternal(inflater, R.layout.redeemed_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemedCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is inflated detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedeemedCardLayoutBinding>inflateInternal(inflater, R.layout.redeemed_card_layout, null, false, component);
  }

  @NonNull
  public static RedeemedCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from redeemed_card_layout, because bind picks the
    // binding class from that layout id.
    return (RedeemedCardLayoutBinding)bind(component, view, R.layout.redeemed_card_layout);
  }
}
