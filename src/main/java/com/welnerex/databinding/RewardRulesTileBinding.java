/*
 * Base data-binding class for the reward rule tile layout. It holds the tile's icon and text views
 * and the bound Rule. Its inflate and bind factories target reward_rules_tile; the overloads
 * without a component use DataBindingUtil's default component. A concrete subclass implements
 * setData and the view updates.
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
import com.welnerex.features.rewards.data.remote.Rule;

public abstract class RewardRulesTileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRule;

  @NonNull
  public final AppCompatTextView txtRule;

  @Bindable
  protected Rule mData;

  /**
   * Both views are stored unchanged, and the local field count goes straight to ViewDataBinding.
   */
  protected RewardRulesTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRule, AppCompatTextView txtRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRule = imgRule;
    this.txtRule = txtRule;
  }

  /**
   * An implementation must store the Rule in mData and schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable Rule data);

  @Nullable
  public Rule getData() {
    return mData;
  }

  @NonNull
  public static RewardRulesTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardRulesTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tile layout; attachToRoot decides whether the tile is added to root right away.
    return ViewDataBinding.<RewardRulesTileBinding>inflateInternal(inflater, R.layout.reward_rules_tile, root, attachToRoot, component);
  }

  @NonNull
  public static RewardRulesTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardRulesTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the tile detached for the caller to add.
    return ViewDataBinding.<RewardRulesTileBinding>inflateInternal(inflater, R.layout.reward_rules_tile, null, false, component);
  }

  @NonNull
  public static RewardRulesTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardRulesTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the reward_rules_tile layout for this cast to hold.
    return (RewardRulesTileBinding)bind(component, view, R.layout.reward_rules_tile);
  }
}
