/*
 * Supplies the key string from KeyModule.provide as a Dagger factory. The factory keeps no state,
 * so create() returns one shared instance held in a lazily initialised holder class.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyOrSellInvestmentOrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyOrSellInvestmentOrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(BuyOrSellInvestmentOrderFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BuyOrSellInvestmentOrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyOrSellInvestmentOrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
