/*
 * Declares the single method through which a component injects a VideoPlayerFragment.
 */
package com.welnerex.features.video_shorts.presentation;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
