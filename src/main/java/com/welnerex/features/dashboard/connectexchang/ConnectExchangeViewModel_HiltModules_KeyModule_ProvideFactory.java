/*
 * Supplies the ConnectExchangeViewModel key string as a Factory. get() and the static provide()
 * both return KeyModule.provide() after a not-null check. create() returns one shared instance.
 */
package com.welnerex.features.dashboard.connectexchang;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectExchangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectExchangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null; here that method returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(ConnectExchangeViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class builds the shared instance on first use of create(), relying on lazy class
  // initialization in the JVM.
  private static final class InstanceHolder {
    private static final ConnectExchangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectExchangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
