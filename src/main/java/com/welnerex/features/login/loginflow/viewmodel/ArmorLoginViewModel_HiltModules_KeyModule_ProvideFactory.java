/*
 * Supplies the ArmorLoginViewModel key string to Dagger. The factory holds no state, so create
 * always returns one shared instance.
 */
package com.welnerex.features.login.loginflow.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArmorLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArmorLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here it returns a string
    // literal.
    return Preconditions.checkNotNullFromProvides(ArmorLoginViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers building INSTANCE until create first touches it, and the JVM
  // initialises the holder only once.
  private static final class InstanceHolder {
    private static final ArmorLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArmorLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
