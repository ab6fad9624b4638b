/*
 * Gives Dagger the TipViewModel key string. It calls KeyModule.provide and passes the result
 * through checkNotNullFromProvides, so a null return fails at once instead of being added to the
 * key set.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TipViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the single shared factory until create first reads INSTANCE,
  // using the JVM's lazy, once-only class initialization, so every create call returns the same
  // object.
  private static final class InstanceHolder {
    private static final TipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
