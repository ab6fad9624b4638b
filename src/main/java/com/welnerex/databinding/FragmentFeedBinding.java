/*
 * Binds the views of R.layout.fragment_feed: a ViewPager2, a ProgressBar, a MaterialTextView, and
 * an animation view, image view, text view and Group. Either inflate overload inflates the layout
 * and hands it to bind, which checks seven ids in a fixed order and builds the binding only when
 * every one is found. A missing view stops the checks and raises NullPointerException carrying
 * that view's resource name. getRoot gives the caller the ConstraintLayout root that bind was
 * given.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avSwipeUpLottie;

  /**
   * A ConstraintLayout Group has no content of its own. Setting its visibility applies to the
   * views it references in the layout, so one call shows or hides several views together.
   */
  @NonNull
  public final Group grSwipe;

  @NonNull
  public final AppCompatImageView ivSwipeBackground;

  @NonNull
  public final AppCompatTextView mbSwipe;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView unreadFeedsText;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avSwipeUpLottie, @NonNull Group grSwipe,
      @NonNull AppCompatImageView ivSwipeBackground, @NonNull AppCompatTextView mbSwipe,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView unreadFeedsText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.avSwipeUpLottie = avSwipeUpLottie;
    this.grSwipe = grSwipe;
    this.ivSwipeBackground = ivSwipeBackground;
    this.mbSwipe = mbSwipe;
    this.progressBar = progressBar;
    this.unreadFeedsText = unreadFeedsText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the return value is the layout's ConstraintLayout root
    // that bind expects. parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before any view is
    // looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if unreadFeedsText and viewPager are both absent, id holds R.id.unreadFeedsText
    // when the block is left, because the lookups run from top to bottom.
    missingId: {
      id = R.id.avSwipeUpLottie;
      LottieAnimationView avSwipeUpLottie = ViewBindings.findChildViewById(rootView, id);
      if (avSwipeUpLottie == null) {
        break missingId;
      }

      id = R.id.grSwipe;
      Group grSwipe = ViewBindings.findChildViewById(rootView, id);
      if (grSwipe == null) {
        break missingId;
      }

      id = R.id.ivSwipeBackground;
      AppCompatImageView ivSwipeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeBackground == null) {
        break missingId;
      }

      id = R.id.mbSwipe;
      AppCompatTextView mbSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mbSwipe == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.unreadFeedsText;
      MaterialTextView unreadFeedsText = ViewBindings.findChildViewById(rootView, id);
      if (unreadFeedsText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root of another type fails the cast with
      // ClassCastException.
      return new FragmentFeedBinding((ConstraintLayout) rootView, avSwipeUpLottie, grSwipe,
          ivSwipeBackground, mbSwipe, progressBar, unreadFeedsText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
