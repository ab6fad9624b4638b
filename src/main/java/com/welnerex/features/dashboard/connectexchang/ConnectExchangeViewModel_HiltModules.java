/*
 * Registers ConnectExchangeViewModel for Hilt's view-model lookup. BindsModule maps the fully
 * qualified class name to the view model as a ViewModel. KeyModule contributes that same name to a
 * key set.
 */
package com.welnerex.features.dashboard.connectexchang;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConnectExchangeViewModel_HiltModules {
  private ConnectExchangeViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // @IntoMap with @StringKey places this binding in a map of ViewModel entries;
    // @HiltViewModelMap marks which map.
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.connectexchang.ConnectExchangeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectExchangeViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Returns a constant name that @IntoSet adds to the set tagged HiltViewModelMap.KeySet.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.dashboard.connectexchang.ConnectExchangeViewModel";
    }
  }
}
