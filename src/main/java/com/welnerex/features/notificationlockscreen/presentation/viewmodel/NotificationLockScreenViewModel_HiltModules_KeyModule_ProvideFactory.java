/*
 * Supplies the view-model key string from NotificationLockScreenViewModel_HiltModules.KeyModule,
 * passing it through a null check, and hands out one shared factory instance.
 */
package com.welnerex.features.notificationlockscreen.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationLockScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationLockScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized on first use, so INSTANCE is created lazily and only
    // once, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationLockScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationLockScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationLockScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
