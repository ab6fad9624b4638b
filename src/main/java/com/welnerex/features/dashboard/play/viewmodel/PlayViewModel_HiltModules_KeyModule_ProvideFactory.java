/*
 * Supplies the PlayViewModel key string from KeyModule.provide through a Factory; a single shared
 * instance lives in InstanceHolder and is created when create() is first called.
 */
package com.welnerex.features.dashboard.play.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null key.
    return Preconditions.checkNotNullFromProvides(PlayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
