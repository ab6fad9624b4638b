/*
 * Registers SahifolioViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 * Both strings spell the same class name, so renaming or moving the class means updating both.
 */
package com.welnerex.features.sahifolio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SahifolioViewModel_HiltModules {
  private SahifolioViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SahifolioViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel";
    }
  }
}
