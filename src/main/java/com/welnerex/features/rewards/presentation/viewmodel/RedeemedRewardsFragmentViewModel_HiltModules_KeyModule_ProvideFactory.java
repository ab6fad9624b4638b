/*
 * Supplies the redeemed-rewards view model's name key as a Factory of String. get and the static
 * provide both call KeyModule.provide and pass the result through a non-null check. create returns
 * one shared instance kept in a holder class, which the JVM initializes on first use.
 */
package com.welnerex.features.rewards.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedeemedRewardsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedeemedRewardsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RedeemedRewardsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RedeemedRewardsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemedRewardsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
