/*
 * Supplies the view model's key string from KeyModule.provide. create hands back one shared
 * factory held in a nested holder class, which the JVM initializes lazily. get and provide both
 * return the name only after a non-null check, which throws if the module yields null.
 */
package com.welnerex.features.sahifolio.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SahifolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SahifolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SahifolioViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SahifolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SahifolioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
