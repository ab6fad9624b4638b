/*
 * Registers InvestmentExitViewModel with Hilt. BindsModule maps it, typed as ViewModel, under its
 * fully qualified class name in the HiltViewModelMap map. KeyModule adds the same name to the
 * HiltViewModelMap key set.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestmentExitViewModel_HiltModules {
  private InvestmentExitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide are the same text. Renaming or moving the class
     * needs both changed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.invest.presentation.viewmodel.InvestmentExitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentExitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.invest.presentation.viewmodel.InvestmentExitViewModel";
    }
  }
}
