/*
 * Registers CardBaseViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a map of ViewModel keyed by the fully qualified class name. KeyModule adds that
 * same name to the key set. The two strings are identical, so the key in the set resolves to the
 * map entry.
 */
package com.welnerex.features.dashboard.profile.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardBaseViewModel_HiltModules {
  private CardBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.profile.vm.CardBaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.dashboard.profile.vm.CardBaseViewModel";
    }
  }
}
