/*
 * Declares the typed view fields of the onboarding feed screen as a data-binding layout and leaves
 * the binding logic to a concrete subclass. Every inflate and bind overload routes either to
 * ViewDataBinding.inflateInternal or to the inherited bind with this layout's id. When the caller
 * gives no component, DataBindingUtil's default component is passed. The framework then creates
 * the matching concrete class, whose constructor fills these final fields once through the
 * protected constructor below.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.core.ui.recycler_view.RecyclerView;

public abstract class FeedOnBoardingFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardOnBoarding;

  @NonNull
  public final MaterialCardView cardSahiFolio;

  @NonNull
  public final ConstraintLayout clPendingActionInvite;

  @NonNull
  public final Group groupInvite;

  @NonNull
  public final Group groupInviteComplete;

  @NonNull
  public final AppCompatImageView imgPendingActionOne;

  @NonNull
  public final AppCompatImageView imgPendingActionTwo;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final AppCompatImageView ivProfile;

  /**
   * Nullable unlike the other fields: the included card's binding is created only when its root
   * view is found in the tree, so callers must check it for null before use.
   */
  @Nullable
  public final SahiFolioCardLayoutBinding lytSahiFolio;

  @NonNull
  public final MaterialButton mbInvite;

  @NonNull
  public final MaterialButton mtClaim;

  @NonNull
  public final MaterialTextView mtInitial;

  @NonNull
  public final MaterialTextView mtName;

  /**
   * This is the app's own RecyclerView class from core.ui.recycler_view, not the androidx one, so
   * its import governs what type callers receive.
   */
  @NonNull
  public final RecyclerView recyclerViewCoinTicker;

  @NonNull
  public final ViewPager2 topBannerPager;

  @NonNull
  public final TabLayout topBannerTabs;

  @NonNull
  public final MaterialTextView tvEarned;

  @NonNull
  public final AppCompatTextView tvStrip;

  @NonNull
  public final AppCompatTextView txtPendingActions;

  @NonNull
  public final View vClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The remaining
   * arguments are assigned in parameter order, so reordering this list also means reordering the
   * subclass's call to it.
   */
  protected FeedOnBoardingFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardOnBoarding, MaterialCardView cardSahiFolio,
      ConstraintLayout clPendingActionInvite, Group groupInvite, Group groupInviteComplete,
      AppCompatImageView imgPendingActionOne, AppCompatImageView imgPendingActionTwo,
      AppCompatImageView ivAlert, AppCompatImageView ivOk, AppCompatImageView ivProfile,
      SahiFolioCardLayoutBinding lytSahiFolio, MaterialButton mbInvite, MaterialButton mtClaim,
      MaterialTextView mtInitial, MaterialTextView mtName, RecyclerView recyclerViewCoinTicker,
      ViewPager2 topBannerPager, TabLayout topBannerTabs, MaterialTextView tvEarned,
      AppCompatTextView tvStrip, AppCompatTextView txtPendingActions, View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOnBoarding = cardOnBoarding;
    this.cardSahiFolio = cardSahiFolio;
    this.clPendingActionInvite = clPendingActionInvite;
    this.groupInvite = groupInvite;
    this.groupInviteComplete = groupInviteComplete;
    this.imgPendingActionOne = imgPendingActionOne;
    this.imgPendingActionTwo = imgPendingActionTwo;
    this.ivAlert = ivAlert;
    this.ivOk = ivOk;
    this.ivProfile = ivProfile;
    this.lytSahiFolio = lytSahiFolio;
    this.mbInvite = mbInvite;
    this.mtClaim = mtClaim;
    this.mtInitial = mtInitial;
    this.mtName = mtName;
    this.recyclerViewCoinTicker = recyclerViewCoinTicker;
    this.topBannerPager = topBannerPager;
    this.topBannerTabs = topBannerTabs;
    this.tvEarned = tvEarned;
    this.tvStrip = tvStrip;
    this.txtPendingActions = txtPendingActions;
    this.vClick = vClick;
  }

  /**
   * Preferred entry point: it forwards to the deprecated overload with DataBindingUtil's default
   * component.
   */
  @NonNull
  public static FeedOnBoardingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedOnBoardingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag and returns the
    // binding for the new root. Unlike the view-binding classes here, attaching is left to the
    // inflater rather than done through a separate addView call.
    return ViewDataBinding.<FeedOnBoardingFragmentLayoutBinding>inflateInternal(inflater, R.layout.feed_on_boarding_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and passes the default component.
   */
  @NonNull
  public static FeedOnBoardingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedOnBoardingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FeedOnBoardingFragmentLayoutBinding>inflateInternal(inflater, R.layout.feed_on_boarding_fragment_layout, null, false, component);
  }

  @NonNull
  public static FeedOnBoardingFragmentLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedOnBoardingFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the framework match the view to this layout and return the
    // corresponding subclass, which the cast then assumes.
    return (FeedOnBoardingFragmentLayoutBinding)bind(component, view, R.layout.feed_on_boarding_fragment_layout);
  }
}
