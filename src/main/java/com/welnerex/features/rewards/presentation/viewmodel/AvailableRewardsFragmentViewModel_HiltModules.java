/*
 * Registers AvailableRewardsFragmentViewModel with Hilt's view model support through two Dagger
 * modules. BindsModule adds the view model to a map of ViewModel bindings keyed by its fully
 * qualified class name. KeyModule adds that same name to a set of keys, so the set entry matches
 * the map key.
 */
package com.welnerex.features.rewards.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AvailableRewardsFragmentViewModel_HiltModules {
  private AvailableRewardsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.rewards.presentation.viewmodel.AvailableRewardsFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AvailableRewardsFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.rewards.presentation.viewmodel.AvailableRewardsFragmentViewModel";
    }
  }
}
