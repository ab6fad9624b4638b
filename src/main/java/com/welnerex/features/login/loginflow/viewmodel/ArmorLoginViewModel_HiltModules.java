/*
 * Registers ArmorLoginViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map under its class-name string, and KeyModule adds the same string to a key set.
 */
package com.welnerex.features.login.loginflow.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArmorLoginViewModel_HiltModules {
  private ArmorLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match the one KeyModule.provide returns, so the map entry and the key
     * set refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.login.loginflow.viewmodel.ArmorLoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ArmorLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the set of keys annotated with HiltViewModelMap.KeySet. It returns
     * the same literal used as the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.login.loginflow.viewmodel.ArmorLoginViewModel";
    }
  }
}
