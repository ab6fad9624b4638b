/*
 * Gives typed, direct access to every view in the link_item_card layout, so callers avoid repeated
 * id lookups. Instances come only from bind. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and then hand the new root to bind. bind resolves each child id in a
 * fixed sequence. It returns a fully populated binding only when every lookup succeeds; otherwise
 * it throws a NullPointerException that names the first id it could not find. After construction
 * the object holds no mutable state, and every reference stays fixed for the life of the binding.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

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

public final class LinkItemCardBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout there. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper whose position is derived from the views it references.
   * It draws nothing, but it is found and bound like any other view.
   */
  @NonNull
  public final Barrier barrierLink;

  @NonNull
  public final Chip chActionDetails;

  @NonNull
  public final Chip chFeed;

  @NonNull
  public final MaterialCardView cvNews;

  /**
   * ConstraintLayout Group helpers apply visibility changes to all of the views they reference.
   * Setting visibility on gpOther, gpSecondary or gpTwitterLink therefore affects several views at
   * once.
   */
  @NonNull
  public final Group gpOther;

  @NonNull
  public final Group gpSecondary;

  @NonNull
  public final Group gpTwitterLink;

  @NonNull
  public final AppCompatImageView ivExternalLink;

  @NonNull
  public final AppCompatImageView ivExternalLinkButton;

  @NonNull
  public final AppCompatImageView ivFeed;

  @NonNull
  public final AppCompatImageView ivLinkProfile;

  @NonNull
  public final AppCompatImageView ivLinkTwitter;

  @NonNull
  public final AppCompatImageView ivPrimaryTwitter;

  @NonNull
  public final AppCompatImageView ivSecProfile;

  /**
   * Despite its prefix, this field is bound as a LinearLayout container, so only LinearLayout and
   * View methods apply to it.
   */
  @NonNull
  public final LinearLayout ivTopImage;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivTwitterFeed;

  @NonNull
  public final AppCompatImageView ivTwitterProfile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final MaterialTextView mtHandle;

  @NonNull
  public final MaterialTextView mtHost;

  @NonNull
  public final MaterialTextView mtLinkTime;

  @NonNull
  public final MaterialTextView mtName;

  @NonNull
  public final MaterialTextView mtProfileSummary;

  @NonNull
  public final MaterialTextView mtSecHandle;

  @NonNull
  public final MaterialTextView mtSecLinkTitle;

  @NonNull
  public final MaterialTextView mtSecName;

  @NonNull
  public final MaterialTextView mtSecSummary;

  @NonNull
  public final Space spaceLinkTwitter;

  @NonNull
  public final Space spaceSecondary;

  @NonNull
  public final MaterialTextView tvExternalLinkTitle;

  /**
   * This field uses the project's own ReadMoreTextView type rather than MaterialTextView.
   */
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
  public final View viewHandle;

  @NonNull
  public final View viewLink;

  @NonNull
  public final View viewSecondary;

  @NonNull
  public final View viewTwitter;

  /**
   * The player view comes from the android-youtube-player library and is bound like any other
   * child view.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final AppCompatImageView ytPlayBtn;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its arguments are
   * positional, and many of them share a type, so swapping two of them here or in the call inside
   * bind would still compile but would wire views to the wrong fields.
   */
  private LinkItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierLink,
      @NonNull Chip chActionDetails, @NonNull Chip chFeed, @NonNull MaterialCardView cvNews,
      @NonNull Group gpOther, @NonNull Group gpSecondary, @NonNull Group gpTwitterLink,
      @NonNull AppCompatImageView ivExternalLink, @NonNull AppCompatImageView ivExternalLinkButton,
      @NonNull AppCompatImageView ivFeed, @NonNull AppCompatImageView ivLinkProfile,
      @NonNull AppCompatImageView ivLinkTwitter, @NonNull AppCompatImageView ivPrimaryTwitter,
      @NonNull AppCompatImageView ivSecProfile, @NonNull LinearLayout ivTopImage,
      @NonNull AppCompatImageView ivTwitter, @NonNull AppCompatImageView ivTwitterFeed,
      @NonNull AppCompatImageView ivTwitterProfile, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTitle, @NonNull MaterialTextView mtHandle,
      @NonNull MaterialTextView mtHost, @NonNull MaterialTextView mtLinkTime,
      @NonNull MaterialTextView mtName, @NonNull MaterialTextView mtProfileSummary,
      @NonNull MaterialTextView mtSecHandle, @NonNull MaterialTextView mtSecLinkTitle,
      @NonNull MaterialTextView mtSecName, @NonNull MaterialTextView mtSecSummary,
      @NonNull Space spaceLinkTwitter, @NonNull Space spaceSecondary,
      @NonNull MaterialTextView tvExternalLinkTitle, @NonNull ReadMoreTextView tvFeedMessage,
      @NonNull MaterialTextView tvHeadingFeed, @NonNull MaterialTextView tvLinkDescription,
      @NonNull MaterialTextView tvLinkHeading, @NonNull MaterialTextView tvSwipe,
      @NonNull View viewBreak, @NonNull View viewHandle, @NonNull View viewLink,
      @NonNull View viewSecondary, @NonNull View viewTwitter,
      @NonNull YouTubePlayerView youtubePlayerView, @NonNull AppCompatImageView ytPlayBtn) {
    this.rootView = rootView;
    this.barrierLink = barrierLink;
    this.chActionDetails = chActionDetails;
    this.chFeed = chFeed;
    this.cvNews = cvNews;
    this.gpOther = gpOther;
    this.gpSecondary = gpSecondary;
    this.gpTwitterLink = gpTwitterLink;
    this.ivExternalLink = ivExternalLink;
    this.ivExternalLinkButton = ivExternalLinkButton;
    this.ivFeed = ivFeed;
    this.ivLinkProfile = ivLinkProfile;
    this.ivLinkTwitter = ivLinkTwitter;
    this.ivPrimaryTwitter = ivPrimaryTwitter;
    this.ivSecProfile = ivSecProfile;
    this.ivTopImage = ivTopImage;
    this.ivTwitter = ivTwitter;
    this.ivTwitterFeed = ivTwitterFeed;
    this.ivTwitterProfile = ivTwitterProfile;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.mtHandle = mtHandle;
    this.mtHost = mtHost;
    this.mtLinkTime = mtLinkTime;
    this.mtName = mtName;
    this.mtProfileSummary = mtProfileSummary;
    this.mtSecHandle = mtSecHandle;
    this.mtSecLinkTitle = mtSecLinkTitle;
    this.mtSecName = mtSecName;
    this.mtSecSummary = mtSecSummary;
    this.spaceLinkTwitter = spaceLinkTwitter;
    this.spaceSecondary = spaceSecondary;
    this.tvExternalLinkTitle = tvExternalLinkTitle;
    this.tvFeedMessage = tvFeedMessage;
    this.tvHeadingFeed = tvHeadingFeed;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkHeading = tvLinkHeading;
    this.tvSwipe = tvSwipe;
    this.viewBreak = viewBreak;
    this.viewHandle = viewHandle;
    this.viewLink = viewLink;
    this.viewSecondary = viewSecondary;
    this.viewTwitter = viewTwitter;
    this.youtubePlayerView = youtubePlayerView;
    this.ytPlayBtn = ytPlayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is typed as ConstraintLayout, which narrows the View return type declared by
    // ViewBinding.
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied until the view is added to a container.
   */
  @NonNull
  public static LinkItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply LayoutParams but stops the inflater from
    // attaching the view. Attaching through the inflater would make it return the parent instead
    // of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.link_item_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on views that are already inflated, such as a recycled item view. It builds a
   * new binding on every call and caches nothing. rootView must be the layout's top
   * ConstraintLayout, because lookups search below it.
   */
  @NonNull
  public static LinkItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the code after the block, so that code runs only on
    // failure, with id holding the lookup that failed. The label and the later String variable
    // share a name legally, because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.barrierLink;
      // findChildViewById searches the root's children rather than the root itself, and returns
      // null when no descendant has the id. The result is cast to the declared local type, so a
      // view of the wrong class in the layout fails on this assignment with a ClassCastException.
      Barrier barrierLink = ViewBindings.findChildViewById(rootView, id);
      if (barrierLink == null) {
        break missingId;
      }

      // The checks run strictly in sequence and stop at the first miss. For example, if chFeed and
      // cvNews were both absent, the exception would name only chFeed, and cvNews would never be
      // looked up.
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
      Group gpOther = ViewBindings.findChildViewById(rootView, id);
      if (gpOther == null) {
        break missingId;
      }

      id = R.id.gpSecondary;
      Group gpSecondary = ViewBindings.findChildViewById(rootView, id);
      if (gpSecondary == null) {
        break missingId;
      }

      id = R.id.gpTwitterLink;
      Group gpTwitterLink = ViewBindings.findChildViewById(rootView, id);
      if (gpTwitterLink == null) {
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

      id = R.id.ivLinkProfile;
      AppCompatImageView ivLinkProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkProfile == null) {
        break missingId;
      }

      id = R.id.ivLinkTwitter;
      AppCompatImageView ivLinkTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkTwitter == null) {
        break missingId;
      }

      id = R.id.ivPrimaryTwitter;
      AppCompatImageView ivPrimaryTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimaryTwitter == null) {
        break missingId;
      }

      id = R.id.ivSecProfile;
      AppCompatImageView ivSecProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSecProfile == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      LinearLayout ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      AppCompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivTwitterFeed;
      AppCompatImageView ivTwitterFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitterFeed == null) {
        break missingId;
      }

      id = R.id.ivTwitterProfile;
      AppCompatImageView ivTwitterProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitterProfile == null) {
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

      id = R.id.mtHandle;
      MaterialTextView mtHandle = ViewBindings.findChildViewById(rootView, id);
      if (mtHandle == null) {
        break missingId;
      }

      id = R.id.mtHost;
      MaterialTextView mtHost = ViewBindings.findChildViewById(rootView, id);
      if (mtHost == null) {
        break missingId;
      }

      id = R.id.mtLinkTime;
      MaterialTextView mtLinkTime = ViewBindings.findChildViewById(rootView, id);
      if (mtLinkTime == null) {
        break missingId;
      }

      id = R.id.mtName;
      MaterialTextView mtName = ViewBindings.findChildViewById(rootView, id);
      if (mtName == null) {
        break missingId;
      }

      id = R.id.mtProfileSummary;
      MaterialTextView mtProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (mtProfileSummary == null) {
        break missingId;
      }

      id = R.id.mtSecHandle;
      MaterialTextView mtSecHandle = ViewBindings.findChildViewById(rootView, id);
      if (mtSecHandle == null) {
        break missingId;
      }

      id = R.id.mtSecLinkTitle;
      MaterialTextView mtSecLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtSecLinkTitle == null) {
        break missingId;
      }

      id = R.id.mtSecName;
      MaterialTextView mtSecName = ViewBindings.findChildViewById(rootView, id);
      if (mtSecName == null) {
        break missingId;
      }

      id = R.id.mtSecSummary;
      MaterialTextView mtSecSummary = ViewBindings.findChildViewById(rootView, id);
      if (mtSecSummary == null) {
        break missingId;
      }

      id = R.id.spaceLinkTwitter;
      Space spaceLinkTwitter = ViewBindings.findChildViewById(rootView, id);
      if (spaceLinkTwitter == null) {
        break missingId;
      }

      id = R.id.spaceSecondary;
      Space spaceSecondary = ViewBindings.findChildViewById(rootView, id);
      if (spaceSecondary == null) {
        break missingId;
      }

      id = R.id.tvExternalLinkTitle;
      MaterialTextView tvExternalLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalLinkTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedMessage;
      // The layout must declare this view as ReadMoreTextView or a subclass of it, or the typed
      // assignment throws.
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

      id = R.id.viewHandle;
      View viewHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewHandle == null) {
        break missingId;
      }

      id = R.id.viewLink;
      View viewLink = ViewBindings.findChildViewById(rootView, id);
      if (viewLink == null) {
        break missingId;
      }

      id = R.id.viewSecondary;
      View viewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondary == null) {
        break missingId;
      }

      id = R.id.viewTwitter;
      View viewTwitter = ViewBindings.findChildViewById(rootView, id);
      if (viewTwitter == null) {
        break missingId;
      }

      // The last two resource ids use snake_case names that map to camelCase fields, so renaming
      // them in the layout changes the R.id constants referenced here.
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

      // The cast runs only after all lookups have succeeded. A root of another type therefore
      // fails here with a ClassCastException instead of the missing-view exception below.
      return new LinkItemCardBinding((ConstraintLayout) rootView, barrierLink, chActionDetails,
          chFeed, cvNews, gpOther, gpSecondary, gpTwitterLink, ivExternalLink,
          ivExternalLinkButton, ivFeed, ivLinkProfile, ivLinkTwitter, ivPrimaryTwitter,
          ivSecProfile, ivTopImage, ivTwitter, ivTwitterFeed, ivTwitterProfile, layoutContent,
          layoutTitle, mtHandle, mtHost, mtLinkTime, mtName, mtProfileSummary, mtSecHandle,
          mtSecLinkTitle, mtSecName, mtSecSummary, spaceLinkTwitter, spaceSecondary,
          tvExternalLinkTitle, tvFeedMessage, tvHeadingFeed, tvLinkDescription, tvLinkHeading,
          tvSwipe, viewBreak, viewHandle, viewLink, viewSecondary, viewTwitter, youtubePlayerView,
          ytPlayBtn);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.welnerex:id/barrierLink", so the message identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resolved name, so the message reads "Missing required
    // view with ID: " followed by that full id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
