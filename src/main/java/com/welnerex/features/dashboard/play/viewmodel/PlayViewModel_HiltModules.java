/*
 * Registers PlayViewModel for Hilt's view model lookup in two halves. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of keys.
 */
package com.welnerex.features.dashboard.play.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayViewModel_HiltModules {
  private PlayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and the one returned by KeyModule.provide are the same class name, so
     * renaming or moving PlayViewModel means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.play.viewmodel.PlayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.dashboard.play.viewmodel.PlayViewModel";
    }
  }
}
