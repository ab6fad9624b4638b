/*
 * Registers ProfileViewModel with Hilt's view-model lookup. BindsModule adds the instance to the
 * ViewModel map under the fully qualified class name. KeyModule adds that identical name to the
 * key set. A mismatch between the two strings would leave the key unable to find its map entry.
 */
package com.welnerex.features.dashboard.profile.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.profile.vm.ProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.dashboard.profile.vm.ProfileViewModel";
    }
  }
}
