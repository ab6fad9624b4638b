/*
 * Wraps KeyModule.provide as a stateless Dagger factory. create() returns the one instance kept in
 * InstanceHolder, which is built when that class is first touched.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException rather than returning a null key.
    return Preconditions.checkNotNullFromProvides(InvestmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
