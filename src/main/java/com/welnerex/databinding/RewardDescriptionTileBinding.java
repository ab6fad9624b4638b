/*
 * Declares the data binding for the reward_description_tile layout: two text views plus three
 * bindable variables, key, value and viewModel. Getters read the protected fields, while the
 * setters are abstract and left to a subclass, which stores the value and schedules a rebind.
 * Inflation and bind go through ViewDataBinding with the default binding component, unless a
 * caller passes one to the deprecated overloads.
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

import com.welnerex.R;
import com.welnerex.core.ui.ShowMoreTextView;
import com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel;

public abstract class RewardDescriptionTileBinding extends ViewDataBinding {
  @NonNull
  public final ShowMoreTextView txtDescriptionTileDescription;

  @NonNull
  public final AppCompatTextView txtDescriptionTileTitle;

  /**
   * Read by getKey and written by the subclass setter, which also marks the field dirty so the
   * next binding pass uses it.
   */
  @Bindable
  protected String mKey;

  @Bindable
  protected String mValue;

  @Bindable
  protected RewardDetailFragmentViewModel mViewModel;

  /**
   * Receives the two text views already resolved from the layout; the superclass keeps the
   * component, the root and the count of observable local fields.
   */
  protected RewardDescriptionTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShowMoreTextView txtDescriptionTileDescription,
      AppCompatTextView txtDescriptionTileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescriptionTileDescription = txtDescriptionTileDescription;
    this.txtDescriptionTileTitle = txtDescriptionTileTitle;
  }

  /**
   * Abstract so that storing the value and requesting a rebind happen in one step in the subclass.
   */
  public abstract void setKey(@Nullable String Key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setViewModel(@Nullable RewardDetailFragmentViewModel ViewModel);

  @Nullable
  public RewardDetailFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RewardDescriptionTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is the same thing the two-argument
    // deprecated overload receives.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardDescriptionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDescriptionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflation, attachment to parent and the creation of the binding all happen inside
    // ViewDataBinding.inflateInternal for this layout id.
    return ViewDataBinding.<RewardDescriptionTileBinding>inflateInternal(inflater, R.layout.reward_description_tile, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RewardDescriptionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardDescriptionTileBinding>inflateInternal(inflater, R.layout.reward_description_tile, null, false, component);
  }

  public static RewardDescriptionTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardDescriptionTileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result, so the view must
    // be the root of reward_description_tile.
    return (RewardDescriptionTileBinding)bind(component, view, R.layout.reward_description_tile);
  }
}
