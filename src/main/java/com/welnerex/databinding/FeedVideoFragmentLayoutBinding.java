/*
 * Gives typed, non-null access to the widgets of the feed_video_fragment_layout layout, among them
 * a CustomVideoPlayerView, buttons, text views and two guidelines. The inflate overloads create
 * the tree and pass it to bind. bind checks each required ID in turn and, once all are found,
 * hands the references to the private constructor. A missing ID makes bind leave the labeled block
 * and raise a NullPointerException that names the resource, so no instance exists with a null
 * field.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;
import com.welnerex.features.video_shorts.CustomVideoPlayerView;

public final class FeedVideoFragmentLayoutBinding implements ViewBinding {
  /**
   * The top of the tree. bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAudio;

  @NonNull
  public final MaterialButton btnVideoAction;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final Guideline guideLineVideoTitleAnim;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatImageView imgVideoReplay;

  /**
   * The same object as rootView. It is taken by casting the root, not by ID, so it has no
   * missing-ID check.
   */
  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvWhatsApp;

  @NonNull
  public final AppCompatTextView txtOverLay;

  @NonNull
  public final AppCompatTextView txtVideoAction;

  @NonNull
  public final View videoOverlay;

  /**
   * The lookup result is cast to this project class on assignment, so a video_view element of
   * another type throws ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final CustomVideoPlayerView videoView;

  @NonNull
  public final View viewVideoActionBg;

  /**
   * Called only from bind after every lookup has passed. It stores the references and does no
   * checking of its own.
   */
  private FeedVideoFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAudio, @NonNull MaterialButton btnVideoAction,
      @NonNull Guideline guideLineCenter, @NonNull Guideline guideLineVideoTitleAnim,
      @NonNull AppCompatImageView imgThumbnail, @NonNull AppCompatImageView imgVideoReplay,
      @NonNull LinearLayout llVideo, @NonNull ConstraintLayout parentContainer,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvWhatsApp,
      @NonNull AppCompatTextView txtOverLay, @NonNull AppCompatTextView txtVideoAction,
      @NonNull View videoOverlay, @NonNull CustomVideoPlayerView videoView,
      @NonNull View viewVideoActionBg) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnVideoAction = btnVideoAction;
    this.guideLineCenter = guideLineCenter;
    this.guideLineVideoTitleAnim = guideLineVideoTitleAnim;
    this.imgThumbnail = imgThumbnail;
    this.imgVideoReplay = imgVideoReplay;
    this.llVideo = llVideo;
    this.parentContainer = parentContainer;
    this.tvLike = tvLike;
    this.tvWhatsApp = tvWhatsApp;
    this.txtOverLay = txtOverLay;
    this.txtVideoAction = txtVideoAction;
    this.videoOverlay = videoOverlay;
    this.videoView = videoView;
    this.viewVideoActionBg = viewVideoActionBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is used for addView without a
   * check.
   */
  @NonNull
  public static FeedVideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new LinearLayout itself, which is what bind
    // needs. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.feed_video_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path below, with id still naming the lookup
    // that failed. Lookups run in a fixed order, so the earliest missing ID is the one reported.
    missingId: {
      id = R.id.btn_audio;
      MaterialButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_video_action;
      MaterialButton btnVideoAction = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAction == null) {
        break missingId;
      }

      id = R.id.guide_line_center;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.guide_line_video_title_anim;
      Guideline guideLineVideoTitleAnim = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVideoTitleAnim == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.img_video_replay;
      AppCompatImageView imgVideoReplay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoReplay == null) {
        break missingId;
      }

      // The root stands in for llVideo, so a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout llVideo = (LinearLayout) rootView;

      id = R.id.parent_container;
      ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      // This layout mixes ID styles: some IDs are camel case, like tvLike, and others use
      // underscores, like btn_audio. Each field name is the camel-case form of its ID.
      id = R.id.tvLike;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      AppCompatTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.txtOverLay;
      AppCompatTextView txtOverLay = ViewBindings.findChildViewById(rootView, id);
      if (txtOverLay == null) {
        break missingId;
      }

      id = R.id.txt_video_action;
      AppCompatTextView txtVideoAction = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoAction == null) {
        break missingId;
      }

      id = R.id.videoOverlay;
      View videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_video_action_bg;
      View viewVideoActionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoActionBg == null) {
        break missingId;
      }

      return new FeedVideoFragmentLayoutBinding((LinearLayout) rootView, btnAudio, btnVideoAction,
          guideLineCenter, guideLineVideoTitleAnim, imgThumbnail, imgVideoReplay, llVideo,
          parentContainer, tvLike, tvWhatsApp, txtOverLay, txtVideoAction, videoOverlay, videoView,
          viewVideoActionBg);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
