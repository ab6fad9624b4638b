/*
 * Registers ScreenshotViewModel with Hilt's view-model lookup in two parts. BindsModule adds the
 * instance to a ViewModel map, keyed by the class's full name. KeyModule adds that same name to a
 * key set. The two string literals must stay identical so that the key set and the map entry refer
 * to the same class.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenshotViewModel_HiltModules {
  // The private constructor keeps outside code from creating this class; it exists only to hold
  // the two nested modules.
  private ScreenshotViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.post.viewmodel.ScreenshotViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScreenshotViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.dashboard.post.viewmodel.ScreenshotViewModel";
    }
  }
}
