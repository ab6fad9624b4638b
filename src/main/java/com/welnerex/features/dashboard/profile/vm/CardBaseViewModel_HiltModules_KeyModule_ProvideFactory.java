/*
 * Exposes the CardBaseViewModel key string as a Dagger Factory. get and provide both delegate to
 * KeyModule.provide and reject a null result, and create always returns one shared instance.
 */
package com.welnerex.features.dashboard.profile.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardBaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized only when create first reads INSTANCE, and the JVM runs class
   * initialization once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final CardBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
