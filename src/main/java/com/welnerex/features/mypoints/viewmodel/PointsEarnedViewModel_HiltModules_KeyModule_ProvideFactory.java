/*
 * Supplies the key string from PointsEarnedViewModel_HiltModules.KeyModule as a Dagger Factory,
 * sharing one stateless instance.
 */
package com.welnerex.features.mypoints.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsEarnedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsEarnedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the single instance is created when InstanceHolder is first loaded, which
    // happens on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(PointsEarnedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PointsEarnedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsEarnedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
