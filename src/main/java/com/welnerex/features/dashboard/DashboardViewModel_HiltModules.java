package com.welnerex.features.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Both modules name DashboardViewModel by the same string.
 */
public final class DashboardViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        // Must match the @StringKey below exactly, or the key set names a view model the map
        // cannot supply.
        return "com.welnerex.features.dashboard.DashboardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel viewModel);
  }

  private DashboardViewModel_HiltModules() {
  }
}
