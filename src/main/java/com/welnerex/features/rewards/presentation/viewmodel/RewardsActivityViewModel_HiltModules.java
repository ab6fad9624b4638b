/*
 * Registers RewardsActivityViewModel with Hilt's view model map under its fully qualified class
 * name. BindsModule puts the view model into the map under that string, and KeyModule adds the
 * same string to the key set.
 */
package com.welnerex.features.rewards.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RewardsActivityViewModel_HiltModules {
  private RewardsActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel";
    }
  }
}
