/*
 * Registers NotificationViewModel with Hilt's view-model lookup. BindsModule puts the injected
 * instance into a ViewModel map keyed by the class's fully qualified name, and KeyModule adds that
 * same name to the key set.
 */
package com.welnerex.features.notification.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.notification.viewmodel.NotificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above, since both strings name the same
      // view-model entry.
      return "com.welnerex.features.notification.viewmodel.NotificationViewModel";
    }
  }
}
