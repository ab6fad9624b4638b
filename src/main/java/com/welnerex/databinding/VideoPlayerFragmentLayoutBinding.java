/*
 * Builds a typed holder for the video_player_fragment_layout: inflate creates the view tree and
 * passes its root to bind, which finds twenty-two required child views by id, takes the root
 * itself as parentContainer, and hands all of them to the private constructor. bind works the same
 * on any root inflated elsewhere. The first missing id ends binding with a NullPointerException
 * naming that resource. The root has to be a ConstraintLayout, since it is cast twice, once as
 * parentContainer and once as the value of getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.welnerex.R;
import com.welnerex.features.video_shorts.CustomVideoPlayerView;

public final class VideoPlayerFragmentLayoutBinding implements ViewBinding {
  /**
   * Same object as parentContainer; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAudio;

  @NonNull
  public final MaterialButton btnCross;

  @NonNull
  public final MaterialButton btnVideoAction;

  /**
   * Guidelines are ordinary views in the tree, so they are looked up and required like the visible
   * widgets.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final Guideline guideLineVideoTitleAnim;

  @NonNull
  public final AppCompatImageView imgAuthor;

  @NonNull
  public final LottieAnimationView imgSwipeUpLottie;

  @NonNull
  public final AppCompatImageView imgVideoReplay;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final AppCompatImageView ivSmallBadge;

  @NonNull
  public final MaterialButton mbFollow;

  /**
   * Not found by id but taken as the root itself, so it always equals the value returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvWhatsApp;

  @NonNull
  public final AppCompatTextView txtAuthorName;

  @NonNull
  public final AppCompatTextView txtOverLay;

  @NonNull
  public final AppCompatTextView txtSwipeUp;

  @NonNull
  public final AppCompatTextView txtVideoAction;

  @NonNull
  public final View videoOverlay;

  @NonNull
  public final CustomVideoPlayerView videoView;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewVideoActionBg;

  /**
   * Arguments are stored by position, and several share a type (four MaterialButton, six
   * AppCompatTextView, four plain View), so swapping two of the same type at the call in bind
   * would still compile but bind the wrong widgets.
   */
  private VideoPlayerFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAudio, @NonNull MaterialButton btnCross,
      @NonNull MaterialButton btnVideoAction, @NonNull Guideline guideLineCenter,
      @NonNull Guideline guideLineVideoTitleAnim, @NonNull AppCompatImageView imgAuthor,
      @NonNull LottieAnimationView imgSwipeUpLottie,
      @NonNull AppCompatImageView imgVideoReplay, @NonNull AppCompatImageView ivOption,
      @NonNull AppCompatImageView ivSmallBadge, @NonNull MaterialButton mbFollow,
      @NonNull ConstraintLayout parentContainer, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvWhatsApp, @NonNull AppCompatTextView txtAuthorName,
      @NonNull AppCompatTextView txtOverLay, @NonNull AppCompatTextView txtSwipeUp,
      @NonNull AppCompatTextView txtVideoAction, @NonNull View videoOverlay,
      @NonNull CustomVideoPlayerView videoView, @NonNull View viewBottom, @NonNull View viewTop,
      @NonNull View viewVideoActionBg) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnCross = btnCross;
    this.btnVideoAction = btnVideoAction;
    this.guideLineCenter = guideLineCenter;
    this.guideLineVideoTitleAnim = guideLineVideoTitleAnim;
    this.imgAuthor = imgAuthor;
    this.imgSwipeUpLottie = imgSwipeUpLottie;
    this.imgVideoReplay = imgVideoReplay;
    this.ivOption = ivOption;
    this.ivSmallBadge = ivSmallBadge;
    this.mbFollow = mbFollow;
    this.parentContainer = parentContainer;
    this.tvLike = tvLike;
    this.tvWhatsApp = tvWhatsApp;
    this.txtAuthorName = txtAuthorName;
    this.txtOverLay = txtOverLay;
    this.txtSwipeUp = txtSwipeUp;
    this.txtVideoAction = txtVideoAction;
    this.videoOverlay = videoOverlay;
    this.videoView = videoView;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
    this.viewVideoActionBg = viewVideoActionBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so
    // attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.video_player_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go in a fixed order and the block is left at the first null, leaving id on that
    // resource; later missing views are not reported until the earlier one is present.
    missingId: {
      id = R.id.btn_audio;
      // findChildViewById is generic, so the result is cast to the declared type; a view with this
      // id but a different class throws ClassCastException here rather than being reported as
      // missing.
      MaterialButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_cross;
      MaterialButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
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

      id = R.id.img_author;
      AppCompatImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.img_swipe_up_lottie;
      // LottieAnimationView comes from the Lottie library; a plain image view carrying this id
      // would fail the cast described above.
      LottieAnimationView imgSwipeUpLottie = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipeUpLottie == null) {
        break missingId;
      }

      id = R.id.img_video_replay;
      AppCompatImageView imgVideoReplay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoReplay == null) {
        break missingId;
      }

      id = R.id.ivOption;
      AppCompatImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ivSmallBadge;
      AppCompatImageView ivSmallBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge == null) {
        break missingId;
      }

      id = R.id.mbFollow;
      MaterialButton mbFollow = ViewBindings.findChildViewById(rootView, id);
      if (mbFollow == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, not the root itself, so
      // the container is obtained by casting the root; a non-ConstraintLayout root fails here
      // after the first eleven lookups succeed.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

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

      id = R.id.txt_author_name;
      AppCompatTextView txtAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorName == null) {
        break missingId;
      }

      id = R.id.txtOverLay;
      AppCompatTextView txtOverLay = ViewBindings.findChildViewById(rootView, id);
      if (txtOverLay == null) {
        break missingId;
      }

      id = R.id.txt_swipe_up;
      AppCompatTextView txtSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSwipeUp == null) {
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
      // CustomVideoPlayerView is an app class; the layout must declare this id with that class or
      // a subclass for the cast to succeed.
      CustomVideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_video_action_bg;
      View viewVideoActionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoActionBg == null) {
        break missingId;
      }

      // The cast repeats the one made for parentContainer, so both references point at the same
      // root.
      return new VideoPlayerFragmentLayoutBinding((ConstraintLayout) rootView, btnAudio, btnCross,
          btnVideoAction, guideLineCenter, guideLineVideoTitleAnim, imgAuthor, imgSwipeUpLottie,
          imgVideoReplay, ivOption, ivSmallBadge, mbFollow, parentContainer, tvLike, tvWhatsApp,
          txtAuthorName, txtOverLay, txtSwipeUp, txtVideoAction, videoOverlay, videoView,
          viewBottom, viewTop, viewVideoActionBg);
    }
    // Only reached through a break, so id is the id that was not found; getResourceName converts
    // it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
