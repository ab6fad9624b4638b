/*
 * Registers DashboardViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * contributes the class name to the key set. BindsModule maps that same string to
 * DashboardViewModel, exposed as a plain ViewModel.
 */
package com.welnerex.features.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.welnerex.features.dashboard.DashboardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide(); the two are
     * matched by value.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.DashboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardViewModel viewModel);
  }

  private DashboardViewModel_HiltModules() {
  }
}
