/*
 * Supplies the view model key string from KeyModule.provide as a Dagger Factory. Both get and the
 * static provide go through a non-null check, and create always hands back one shared instance.
 */
package com.welnerex.features.rewards.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RewardsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result from the module, so the key returned here is
    // never null.
    return Preconditions.checkNotNullFromProvides(RewardsActivityViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is first touched in create, so the shared instance is made on the first
  // create call and not earlier.
  private static final class InstanceHolder {
    private static final RewardsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
