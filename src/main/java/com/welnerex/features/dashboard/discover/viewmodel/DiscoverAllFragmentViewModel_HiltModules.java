/*
 * Registers DiscoverAllFragmentViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the key set.
 */
package com.welnerex.features.dashboard.discover.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverAllFragmentViewModel_HiltModules {
  private DiscoverAllFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string returned by KeyModule.provide, because both identify
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverAllFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel";
    }
  }
}
