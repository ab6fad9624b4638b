/*
 * Supplies the view model's key string as a Factory. get() and provide() both return
 * KeyModule.provide() after a non-null check, and create() returns one shared instance held in a
 * nested class that loads on first use.
 */
package com.welnerex.features.video_shorts.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoShortsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoShortsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoShortsActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoShortsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoShortsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
