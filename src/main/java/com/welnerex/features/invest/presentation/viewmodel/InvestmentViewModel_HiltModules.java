/*
 * Registers InvestmentViewModel with Hilt. BindsModule adds it as ViewModel to the
 * HiltViewModelMap map, keyed by its fully qualified class name. KeyModule adds that name to the
 * key set.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestmentViewModel_HiltModules {
  private InvestmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key text must equal the KeyModule.provide string for the two entries to line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel";
    }
  }
}
