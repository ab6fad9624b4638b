/*
 * Declares the single method through which a component injects a VideoShortsActivity.
 */
package com.welnerex.features.video_shorts.presentation;

public interface VideoShortsActivity_GeneratedInjector {
  void injectVideoShortsActivity(VideoShortsActivity videoShortsActivity);
}
