/*
 * Registers InvestmentReviewFragmentViewModel with Hilt through two modules that share one key.
 * BindsModule binds the view model as ViewModel into the HiltViewModelMap map. KeyModule adds its
 * class name to the key set.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestmentReviewFragmentViewModel_HiltModules {
  private InvestmentReviewFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name and matches the KeyModule.provide string character
     * for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.invest.presentation.viewmodel.InvestmentReviewFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentReviewFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.invest.presentation.viewmodel.InvestmentReviewFragmentViewModel";
    }
  }
}
