/*
 * Registers DiscoverViewModel for Hilt's view model lookup. It binds the view model into the
 * ViewModel map under its fully qualified class name and adds the same name to the key set.
 */
package com.welnerex.features.dashboard.discover.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverViewModel_HiltModules {
  private DiscoverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, because both name the
      // same view model.
      return "com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel";
    }
  }
}
