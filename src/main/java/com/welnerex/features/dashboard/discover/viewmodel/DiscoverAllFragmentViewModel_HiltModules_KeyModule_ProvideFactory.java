/*
 * Supplies the DiscoverAllFragmentViewModel key string as a Factory through one shared instance
 * that delegates to KeyModule.provide.
 */
package com.welnerex.features.dashboard.discover.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverAllFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverAllFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the JVM's class initialisation creates the
    // single instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverAllFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverAllFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverAllFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
