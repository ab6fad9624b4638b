/*
 * Inflates or wraps the carousel_card_layout hierarchy. It is a MaterialCardView holding two
 * chips, two images, two constraint layouts, two linear layouts and four text views, one of them a
 * ReadMoreTextView. bind resolves each child by ID in a fixed order, casting each to its field's
 * type, and gives up at the first one missing with a NullPointerException naming that ID. cvItem
 * and getRoot both refer to the root card, so the binding holds thirteen distinct views.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

public final class CarouselCardLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chFeed;

  @NonNull
  public final Chip chFeedBottom;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final AppCompatImageView ivFeed;

  @NonNull
  public final AppCompatImageView ivFeedBottom;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final MaterialTextView mtTime;

  @NonNull
  public final MaterialTextView tvClickRead;

  @NonNull
  public final ReadMoreTextView tvFeedMessage;

  @NonNull
  public final MaterialTextView tvHeadingFeed;

  /**
   * Every argument is non-null, because bind calls this only after all twelve child lookups
   * succeed.
   */
  private CarouselCardLayoutBinding(@NonNull MaterialCardView rootView, @NonNull Chip chFeed,
      @NonNull Chip chFeedBottom, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull MaterialCardView cvItem,
      @NonNull AppCompatImageView ivFeed, @NonNull AppCompatImageView ivFeedBottom,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutTitle,
      @NonNull MaterialTextView mtTime, @NonNull MaterialTextView tvClickRead,
      @NonNull ReadMoreTextView tvFeedMessage, @NonNull MaterialTextView tvHeadingFeed) {
    this.rootView = rootView;
    this.chFeed = chFeed;
    this.chFeedBottom = chFeedBottom;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.cvItem = cvItem;
    this.ivFeed = ivFeed;
    this.ivFeedBottom = ivFeedBottom;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.mtTime = mtTime;
    this.tvClickRead = tvClickRead;
    this.tvFeedMessage = tvFeedMessage;
    this.tvHeadingFeed = tvHeadingFeed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return CarouselCardLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the card, not the parent, comes back for bind; the parent only
    // supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.carousel_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CarouselCardLayoutBinding.bind(root);
  }

  @NonNull
  public static CarouselCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom, so when several IDs are missing only the first, in order from
    // chFeed to tvHeadingFeed, is reported. For example, with clTop and mtTime both absent the
    // message names clTop.
    missingId: {
      id = R.id.chFeed;
      // findChildViewById is generic in its return type. A view with this ID but of another class
      // fails with a ClassCastException at this assignment, not with the missing-ID error.
      Chip chFeed = ViewBindings.findChildViewById(rootView, id);
      if (chFeed == null) {
        break missingId;
      }

      id = R.id.chFeedBottom;
      Chip chFeedBottom = ViewBindings.findChildViewById(rootView, id);
      if (chFeedBottom == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The root is the item card, so cvItem is a cast of rootView rather than a lookup. A root
      // that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView cvItem = (MaterialCardView) rootView;

      id = R.id.ivFeed;
      AppCompatImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.ivFeedBottom;
      AppCompatImageView ivFeedBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBottom == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mtTime;
      MaterialTextView mtTime = ViewBindings.findChildViewById(rootView, id);
      if (mtTime == null) {
        break missingId;
      }

      id = R.id.tvClickRead;
      MaterialTextView tvClickRead = ViewBindings.findChildViewById(rootView, id);
      if (tvClickRead == null) {
        break missingId;
      }

      id = R.id.tvFeedMessage;
      // The view must be the app's ReadMoreTextView class, not just any TextView, or this
      // assignment fails.
      ReadMoreTextView tvFeedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMessage == null) {
        break missingId;
      }

      id = R.id.tvHeadingFeed;
      MaterialTextView tvHeadingFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingFeed == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cvItem.
      return new CarouselCardLayoutBinding((MaterialCardView) rootView, chFeed, chFeedBottom,
          clBottom, clTop, cvItem, ivFeed, ivFeedBottom, layoutContent, layoutTitle, mtTime,
          tvClickRead, tvFeedMessage, tvHeadingFeed);
    }
    // If the ID is not a known resource, getResourceName throws Resources.NotFoundException
    // instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
