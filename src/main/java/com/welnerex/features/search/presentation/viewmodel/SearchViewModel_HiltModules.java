/*
 * Registers SearchViewModel with Hilt's view-model lookup through two modules. One binds it into a
 * string-keyed ViewModel map, and the other adds the same key to a key set.
 */
package com.welnerex.features.search.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.search.presentation.viewmodel.SearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to the set marked by HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.search.presentation.viewmodel.SearchViewModel";
    }
  }
}
