/*
 * Binds the activity_youtube layout to typed fields: its ConstraintLayout root, the full-screen
 * image view and a YouTubePlayerView from the android-youtube-player library. bind takes the root
 * as both rootView and activityYoutube, then looks up the two children by ID and throws, naming
 * the first one missing. The inflate overloads only inflate the layout and delegate to bind.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.welnerex.R;

public final class ActivityYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from the single root view.
   */
  @NonNull
  public final ConstraintLayout activityYoutube;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityYoutube, @NonNull AppCompatImageView ivFullScreen,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.activityYoutube = activityYoutube;
    this.ivFullScreen = ivFullScreen;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, which bind needs
    // for its casts.
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast and used as is, with no ID lookup. A root of another type fails here with
      // ClassCastException before any child is looked up.
      ConstraintLayout activityYoutube = (ConstraintLayout) rootView;

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubeBinding((ConstraintLayout) rootView, activityYoutube, ivFullScreen,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
