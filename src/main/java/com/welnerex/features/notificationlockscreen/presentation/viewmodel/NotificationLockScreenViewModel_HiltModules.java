/*
 * Makes NotificationLockScreenViewModel reachable through Hilt's view-model map. BindsModule binds
 * the injected instance as a ViewModel under its fully qualified class name, and KeyModule adds
 * that same name to the Hilt key set.
 */
package com.welnerex.features.notificationlockscreen.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationLockScreenViewModel_HiltModules {
  private NotificationLockScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.notificationlockscreen.presentation.viewmodel.NotificationLockScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationLockScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds above character for character, since both strings refer
      // to the same view-model entry.
      return "com.welnerex.features.notificationlockscreen.presentation.viewmodel.NotificationLockScreenViewModel";
    }
  }
}
