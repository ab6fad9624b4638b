/*
 * Makes PointsEarnedViewModel findable by Hilt. KeyModule adds its fully qualified class name to
 * the key set, and BindsModule maps that same string to the view model, so renaming or moving the
 * class means both strings must change together.
 */
package com.welnerex.features.mypoints.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointsEarnedViewModel_HiltModules {
  /**
   * Not instantiable; it only holds the nested modules.
   */
  private PointsEarnedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PointsEarnedViewModel vm);
  }
}
