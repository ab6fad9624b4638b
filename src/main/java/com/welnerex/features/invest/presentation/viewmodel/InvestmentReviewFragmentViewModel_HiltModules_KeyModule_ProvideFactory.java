/*
 * Hands KeyModule.provide to Dagger as a factory. Because it keeps no state, create() returns one
 * shared instance from a holder class that the JVM initialises on first access.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestmentReviewFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestmentReviewFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InvestmentReviewFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestmentReviewFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentReviewFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
