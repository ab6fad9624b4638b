/*
 * Holds typed references to the news card's views. They are found once, either when the layout is
 * inflated or when an existing view is bound. Each inflate overload inflates the layout detached,
 * adds it to the parent only on request, and passes the root to bind. bind looks up each required
 * child by id in a fixed order and hands them all to the private constructor. If a lookup fails,
 * bind throws a NullPointerException naming the first missing id, so a layout that drops or
 * renames one of these ids fails here rather than at first use.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

public final class NewsCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chActionDetails;

  @NonNull
  public final Chip chFeed;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final AppCompatImageView ivFeed;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton mbTopic;

  @NonNull
  public final MaterialTextView mtTime;

  @NonNull
  public final ReadMoreTextView tvFeedMessage;

  @NonNull
  public final MaterialTextView tvHeadingFeed;

  @NonNull
  public final MaterialTextView tvSwipe;

  private NewsCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chActionDetails, @NonNull Chip chFeed, @NonNull ConstraintLayout clCard,
      @NonNull MaterialCardView cvNews, @NonNull AppCompatImageView ivFeed,
      @NonNull LinearLayout layoutTitle, @NonNull ConstraintLayout mainLayout,
      @NonNull MaterialButton mbTopic, @NonNull MaterialTextView mtTime,
      @NonNull ReadMoreTextView tvFeedMessage, @NonNull MaterialTextView tvHeadingFeed,
      @NonNull MaterialTextView tvSwipe) {
    this.rootView = rootView;
    this.chActionDetails = chActionDetails;
    this.chFeed = chFeed;
    this.clCard = clCard;
    this.cvNews = cvNews;
    this.ivFeed = ivFeed;
    this.layoutTitle = layoutTitle;
    this.mainLayout = mainLayout;
    this.mbTopic = mbTopic;
    this.mtTime = mtTime;
    this.tvFeedMessage = tvFeedMessage;
    this.tvHeadingFeed = tvHeadingFeed;
    this.tvSwipe = tvSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static NewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the layout_* attributes on the layout's root
    // tag, and the view stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the inflated view itself rather than
    // the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.news_card_layout, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so its value at the break is the one that failed, and
    // later lookups never run. Example: if chActionDetails is found but chFeed is missing, id
    // holds R.id.chFeed and the message names that resource.
    missingId: {
      id = R.id.chActionDetails;
      // findChildViewById searches the descendants of rootView and skips rootView itself.
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      id = R.id.chFeed;
      Chip chFeed = ViewBindings.findChildViewById(rootView, id);
      if (chFeed == null) {
        break missingId;
      }

      // clCard is the root, not a child, so it needs no lookup; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.ivFeed;
      AppCompatImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mbTopic;
      MaterialButton mbTopic = ViewBindings.findChildViewById(rootView, id);
      if (mbTopic == null) {
        break missingId;
      }

      id = R.id.mtTime;
      MaterialTextView mtTime = ViewBindings.findChildViewById(rootView, id);
      if (mtTime == null) {
        break missingId;
      }

      id = R.id.tvFeedMessage;
      ReadMoreTextView tvFeedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMessage == null) {
        break missingId;
      }

      id = R.id.tvHeadingFeed;
      MaterialTextView tvHeadingFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingFeed == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      MaterialTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded.
      return new NewsCardLayoutBinding((ConstraintLayout) rootView, chActionDetails, chFeed,
          clCard, cvNews, ivFeed, layoutTitle, mainLayout, mbTopic, mtTime, tvFeedMessage,
          tvHeadingFeed, tvSwipe);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
