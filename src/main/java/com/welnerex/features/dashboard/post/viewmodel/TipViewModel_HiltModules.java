/*
 * Registers TipViewModel with Hilt's view-model lookup in two parts. BindsModule maps the class's
 * full name to the instance as a ViewModel. KeyModule adds that same name to the key set. Both
 * string literals must match exactly for the key set and the map entry to point at the same class.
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

public final class TipViewModel_HiltModules {
  /**
   * The private constructor keeps outside code from creating this class; it only holds the nested
   * modules.
   */
  private TipViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.post.viewmodel.TipViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TipViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.dashboard.post.viewmodel.TipViewModel";
    }
  }
}
