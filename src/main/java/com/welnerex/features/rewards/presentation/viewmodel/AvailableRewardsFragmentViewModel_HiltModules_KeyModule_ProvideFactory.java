/*
 * Supplies the available-rewards view model's name key as a Factory of String. get and the static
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
public final class AvailableRewardsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AvailableRewardsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AvailableRewardsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AvailableRewardsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvailableRewardsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
