/*
 * Exposes KeyModule.provide as a stateless Dagger factory. Its single instance, returned by
 * create(), is built when the InstanceHolder class is first used.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestmentExitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestmentExitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws NullPointerException here instead of reaching the key
    // set.
    return Preconditions.checkNotNullFromProvides(InvestmentExitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestmentExitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentExitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
