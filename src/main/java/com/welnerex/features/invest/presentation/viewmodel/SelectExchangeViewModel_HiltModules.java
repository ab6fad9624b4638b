/*
 * Registers SelectExchangeViewModel with Hilt's view-model map. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to the key
 * set. The two strings must stay identical, or the key set and the map will not match.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectExchangeViewModel_HiltModules {
  private SelectExchangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds is used because the view model is taken as built, with no extra work, and the
     * StringKey decides its map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.invest.presentation.viewmodel.SelectExchangeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectExchangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.welnerex.features.invest.presentation.viewmodel.SelectExchangeViewModel";
    }
  }
}
