/*
 * Base data-binding class for the reward detail screen layout. It holds final references to that
 * layout's views, which are handed in through the constructor, and keeps the bound view model. Its
 * static factories inflate or bind the reward_detail_fragment_layout resource. The inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call into ViewDataBinding. A concrete subclass implements
 * setViewModel and does the view updates. getViewModel returns whatever that subclass last stored.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.core.ui.CollapsibleToolbar;
import com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel;

public abstract class RewardDetailFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgReward;

  @NonNull
  public final AppCompatImageView imgRewardBackground;

  @NonNull
  public final LinearLayout lytRewardAvail;

  @NonNull
  public final LinearLayout lytRewardDescription;

  @NonNull
  public final LinearLayout lytRewardRules;

  @NonNull
  public final CollapsibleToolbar motionLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtRewardExpiryDate;

  @NonNull
  public final AppCompatTextView txtRewardTitle;

  @NonNull
  public final MaterialTextView txtSnackBar;

  @NonNull
  public final MaterialDivider viewDivider;

  @Bindable
  protected RewardDetailFragmentViewModel mViewModel;

  protected RewardDetailFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout content, MaterialDivider divider,
      Guideline guideLineEnd, Guideline guideLineStart, AppCompatImageView imgBack,
      AppCompatImageView imgReward, AppCompatImageView imgRewardBackground,
      LinearLayout lytRewardAvail, LinearLayout lytRewardDescription, LinearLayout lytRewardRules,
      CollapsibleToolbar motionLayout, NestedScrollView nestedScrollView, ProgressBar progressBar,
      AppCompatTextView txtRewardExpiryDate, AppCompatTextView txtRewardTitle,
      MaterialTextView txtSnackBar, MaterialDivider viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.content = content;
    this.divider = divider;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.imgBack = imgBack;
    this.imgReward = imgReward;
    this.imgRewardBackground = imgRewardBackground;
    this.lytRewardAvail = lytRewardAvail;
    this.lytRewardDescription = lytRewardDescription;
    this.lytRewardRules = lytRewardRules;
    this.motionLayout = motionLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.txtRewardExpiryDate = txtRewardExpiryDate;
    this.txtRewardTitle = txtRewardTitle;
    this.txtSnackBar = txtSnackBar;
    this.viewDivider = viewDivider;
  }

  /**
   * An implementation must store the argument in mViewModel and schedule a rebind; null is
   * accepted and clears what the views show.
   */
  public abstract void setViewModel(@Nullable RewardDetailFragmentViewModel viewModel);

  @Nullable
  public RewardDetailFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RewardDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default binding component, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<RewardDetailFragmentLayoutBinding>inflateInternal(inflater, R.layout.reward_detail_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RewardDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component routing as the three-argument inflate, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false mean the returned root has no parent and no layout params
    // from one; the caller must add it to a view tree.
    return ViewDataBinding.<RewardDetailFragmentLayoutBinding>inflateInternal(inflater, R.layout.reward_detail_fragment_layout, null, false, component);
  }

  @NonNull
  public static RewardDetailFragmentLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, such as a fragment view inflated elsewhere, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDetailFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type; the view must have been inflated from this same
    // layout resource.
    return (RewardDetailFragmentLayoutBinding)bind(component, view, R.layout.reward_detail_fragment_layout);
  }
}
