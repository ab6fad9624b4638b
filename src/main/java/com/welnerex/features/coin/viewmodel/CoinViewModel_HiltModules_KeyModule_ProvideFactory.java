/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance
 * kept in InstanceHolder. provide() wraps the module call in a not-null check, so a null key fails
 * at once instead of entering the key set.
 */
package com.welnerex.features.coin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoinViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when InstanceHolder is first loaded, which the JVM's class-loading rules
  // make thread-safe without locking.
  private static final class InstanceHolder {
    private static final CoinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
