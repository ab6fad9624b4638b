/*
 * Gives Dagger the ScreenshotViewModel key string by calling KeyModule.provide, and passes the
 * result through checkNotNullFromProvides so a null return fails at once instead of entering the
 * key set.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScreenshotViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the single shared factory instance until create first reads
  // INSTANCE, using the JVM's lazy, once-only class initialization.
  private static final class InstanceHolder {
    private static final ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
