/*
 * Registers BuyOrSellInvestmentOrderFragmentViewModel with Hilt's view model lookup through two
 * modules. BindsModule puts the instance, typed as ViewModel, into the HiltViewModelMap map under
 * its fully qualified class name. KeyModule adds that same name to the key set.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuyOrSellInvestmentOrderFragmentViewModel_HiltModules {
  private BuyOrSellInvestmentOrderFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay the same text as the string KeyModule.provide returns, or the two
     * registrations no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.invest.presentation.viewmodel.BuyOrSellInvestmentOrderFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        BuyOrSellInvestmentOrderFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.invest.presentation.viewmodel.BuyOrSellInvestmentOrderFragmentViewModel";
    }
  }
}
