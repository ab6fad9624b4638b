/*
 * Registers VideoShortsActivityViewModel with Hilt's view model map under its fully qualified
 * class name. KeyModule adds that name to the key set, and BindsModule maps the same name to the
 * class as a ViewModel.
 */
package com.welnerex.features.video_shorts.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoShortsActivityViewModel_HiltModules {
  private VideoShortsActivityViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule, or the key set and the view model map
      // would name different entries.
      return "com.welnerex.features.video_shorts.presentation.VideoShortsActivityViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.video_shorts.presentation.VideoShortsActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoShortsActivityViewModel vm);
  }
}
