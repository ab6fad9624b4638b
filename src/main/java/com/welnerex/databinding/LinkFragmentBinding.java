/*
 * Binds the link screen's layout by looking up twenty-one child views by id and keeping each in a
 * public final field for callers to use. inflate builds the tree with LayoutInflater, optionally
 * adds it to a parent, and then hands it to bind. bind checks each id in a fixed order, stops at
 * the first missing one, and throws with that id's resource name. Otherwise it passes every view
 * to the private constructor. Once built, the binding's references never change; it reads nothing
 * beyond the root it is given.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

/**
 * The root is a ConstraintLayout. The fields include ConstraintLayout helpers (a Barrier and a
 * Group), Material chips, a card and text views, image views, a ReadMoreTextView and a
 * YouTubePlayerView.
 */
public final class LinkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLink;

  @NonNull
  public final Chip chActionDetails;

  @NonNull
  public final Chip chFeed;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final Group gpOther;

  @NonNull
  public final AppCompatImageView ivExternalLink;

  @NonNull
  public final AppCompatImageView ivExternalLinkButton;

  @NonNull
  public final AppCompatImageView ivFeed;

  @NonNull
  public final LinearLayout ivTopImage;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final MaterialTextView mtLinkTime;

  @NonNull
  public final MaterialTextView tvExternalLinkTitle;

  @NonNull
  public final ReadMoreTextView tvFeedMessage;

  @NonNull
  public final MaterialTextView tvHeadingFeed;

  @NonNull
  public final MaterialTextView tvLinkDescription;

  @NonNull
  public final MaterialTextView tvLinkHeading;

  @NonNull
  public final MaterialTextView tvSwipe;

  @NonNull
  public final View viewBreak;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final AppCompatImageView ytPlayBtn;

  /**
   * Arguments are positional, and several share a type: six MaterialTextViews, four
   * AppCompatImageViews and three LinearLayouts. Swapping two of the same type still compiles but
   * wires the wrong view into a field, so the order here must match the call in bind.
   */
  private LinkFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierLink,
      @NonNull Chip chActionDetails, @NonNull Chip chFeed, @NonNull MaterialCardView cvNews,
      @NonNull Group gpOther, @NonNull AppCompatImageView ivExternalLink,
      @NonNull AppCompatImageView ivExternalLinkButton, @NonNull AppCompatImageView ivFeed,
      @NonNull LinearLayout ivTopImage, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTitle, @NonNull MaterialTextView mtLinkTime,
      @NonNull MaterialTextView tvExternalLinkTitle, @NonNull ReadMoreTextView tvFeedMessage,
      @NonNull MaterialTextView tvHeadingFeed, @NonNull MaterialTextView tvLinkDescription,
      @NonNull MaterialTextView tvLinkHeading, @NonNull MaterialTextView tvSwipe,
      @NonNull View viewBreak, @NonNull YouTubePlayerView youtubePlayerView,
      @NonNull AppCompatImageView ytPlayBtn) {
    this.rootView = rootView;
    this.barrierLink = barrierLink;
    this.chActionDetails = chActionDetails;
    this.chFeed = chFeed;
    this.cvNews = cvNews;
    this.gpOther = gpOther;
    this.ivExternalLink = ivExternalLink;
    this.ivExternalLinkButton = ivExternalLinkButton;
    this.ivFeed = ivFeed;
    this.ivTopImage = ivTopImage;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.mtLinkTime = mtLinkTime;
    this.tvExternalLinkTitle = tvExternalLinkTitle;
    this.tvFeedMessage = tvFeedMessage;
    this.tvHeadingFeed = tvHeadingFeed;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkHeading = tvLinkHeading;
    this.tvSwipe = tvSwipe;
    this.viewBreak = viewBreak;
    this.youtubePlayerView = youtubePlayerView;
    this.ytPlayBtn = ytPlayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the new root, not the parent, is what bind receives.
    // addView then performs the attachment, which fails on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.link_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each break skips the remaining ones, so only the first
    // missing id is ever reported. Each result is assigned to a typed local, so a view whose class
    // differs from the field type raises ClassCastException here rather than returning null.
    missingId: {
      id = R.id.barrierLink;
      Barrier barrierLink = ViewBindings.findChildViewById(rootView, id);
      if (barrierLink == null) {
        break missingId;
      }

      id = R.id.chActionDetails;
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      id = R.id.chFeed;
      Chip chFeed = ViewBindings.findChildViewById(rootView, id);
      if (chFeed == null) {
        break missingId;
      }

      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.gpOther;
      // The Group is found by id like any other view and must be present in the layout, even
      // though it only groups other views.
      Group gpOther = ViewBindings.findChildViewById(rootView, id);
      if (gpOther == null) {
        break missingId;
      }

      id = R.id.ivExternalLink;
      AppCompatImageView ivExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (ivExternalLink == null) {
        break missingId;
      }

      id = R.id.ivExternalLinkButton;
      AppCompatImageView ivExternalLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (ivExternalLinkButton == null) {
        break missingId;
      }

      id = R.id.ivFeed;
      AppCompatImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      LinearLayout ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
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

      id = R.id.mtLinkTime;
      MaterialTextView mtLinkTime = ViewBindings.findChildViewById(rootView, id);
      if (mtLinkTime == null) {
        break missingId;
      }

      id = R.id.tvExternalLinkTitle;
      MaterialTextView tvExternalLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalLinkTitle == null) {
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

      id = R.id.tvLinkDescription;
      MaterialTextView tvLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDescription == null) {
        break missingId;
      }

      id = R.id.tvLinkHeading;
      MaterialTextView tvLinkHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkHeading == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      MaterialTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.viewBreak;
      View viewBreak = ViewBindings.findChildViewById(rootView, id);
      if (viewBreak == null) {
        break missingId;
      }

      // This id and the next are snake_case in resources but map to camelCase fields. A lookup
      // therefore has to use the resource id name, not the field name.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      id = R.id.yt_play_btn;
      AppCompatImageView ytPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ytPlayBtn == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout. That check
      // comes only after all twenty-one lookups succeed.
      return new LinkFragmentBinding((ConstraintLayout) rootView, barrierLink, chActionDetails,
          chFeed, cvNews, gpOther, ivExternalLink, ivExternalLinkButton, ivFeed, ivTopImage,
          layoutContent, layoutTitle, mtLinkTime, tvExternalLinkTitle, tvFeedMessage, tvHeadingFeed,
          tvLinkDescription, tvLinkHeading, tvSwipe, viewBreak, youtubePlayerView, ytPlayBtn);
    }
    // For example, if every view up to tvLinkHeading is found but tvSwipe is missing, id holds
    // R.id.tvSwipe. Its resource name then ends the message, and later lookups such as viewBreak
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
