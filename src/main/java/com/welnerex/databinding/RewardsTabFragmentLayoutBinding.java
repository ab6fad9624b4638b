/*
 * Declares the typed binding for the rewards tab layout. It exposes the back image, bottom spacer,
 * tab strip and pager as final fields and holds the bindable activity view model, which a concrete
 * subclass turns into view updates. Every static inflate or bind overload ends in the data-binding
 * library with R.layout.rewards_tab_fragment_layout, so callers get a subclass instance without
 * naming it. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welnerex.R;
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel;

public abstract class RewardsTabFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Space spaceMarginBottomImgArrow;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backing value for getActivityViewModel. It stays null until setActivityViewModel stores a
   * model, and a null model is accepted.
   */
  @Bindable
  protected RewardsActivityViewModel mActivityViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding tracks. The view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected RewardsTabFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, Space spaceMarginBottomImgArrow, TabLayout tabs,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.spaceMarginBottomImgArrow = spaceMarginBottomImgArrow;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views pick
   * up the new model's values.
   */
  public abstract void setActivityViewModel(@Nullable RewardsActivityViewModel activityViewModel);

  @Nullable
  public RewardsActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static RewardsTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; with attachToRoot true the new root is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardsTabFragmentLayoutBinding>inflateInternal(inflater, R.layout.rewards_tab_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<RewardsTabFragmentLayoutBinding>inflateInternal(inflater, R.layout.rewards_tab_fragment_layout, null, false, component);
  }

  @NonNull
  public static RewardsTabFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsTabFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of rewards_tab_fragment_layout, because the
    // library uses the layout id to choose the binding class.
    return (RewardsTabFragmentLayoutBinding)bind(component, view, R.layout.rewards_tab_fragment_layout);
  }
}
