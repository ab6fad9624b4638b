/*
 * Gives typed access to the views of the feed_video_item layout, so callers reach its button,
 * chip, card, thumbnail and containers without repeating id lookups. inflate builds the view tree
 * from the layout and passes it to bind; bind can also be called on a tree that already exists.
 * bind finds each required child by id and throws a NullPointerException naming the first one it
 * cannot find. When every view is found, the private constructor stores them all in final fields,
 * so a finished instance never changes.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.welnerex.R;

public final class FeedVideoItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to ConstraintLayout, and the same object is also exposed
   * as clFeedVideo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAudio;

  @NonNull
  public final Chip chActionDetails;

  /**
   * This view is not found by id. bind assigns the root itself, so clFeedVideo is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clFeedVideo;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final View viewVideoActionBg;

  private FeedVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAudio, @NonNull Chip chActionDetails,
      @NonNull ConstraintLayout clFeedVideo, @NonNull MaterialCardView cvNews,
      @NonNull AppCompatImageView imgThumbnail, @NonNull ConstraintLayout parentContainer,
      @NonNull View viewVideoActionBg) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.chActionDetails = chActionDetails;
    this.clFeedVideo = clFeedVideo;
    this.cvNews = cvNews;
    this.imgThumbnail = imgThumbnail;
    this.parentContainer = parentContainer;
    this.viewVideoActionBg = viewVideoActionBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to supply layout parameters; attachment is always
   * false there. The view is then added by hand only when asked, so attachToParent true needs a
   * non-null parent, or parent.addView throws.
   */
  @NonNull
  public static FeedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so breaking out leaves id naming the view
    // that was missing. Lookups stop at the first gap: if cvNews and img_thumbnail are both
    // absent, only cvNews is reported.
    missingId: {
      id = R.id.btn_audio;
      MaterialButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.chActionDetails;
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clFeedVideo = (ConstraintLayout) rootView;

      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.parent_container;
      ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.view_video_action_bg;
      View viewVideoActionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoActionBg == null) {
        break missingId;
      }

      return new FeedVideoItemBinding((ConstraintLayout) rootView, btnAudio, chActionDetails,
          clFeedVideo, cvNews, imgThumbnail, parentContainer, viewVideoActionBg);
    }
    // Converts the failing integer id into its resource name, ending for example in id/btn_audio,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
