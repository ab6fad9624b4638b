/*
 * Registers ExchangeListViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into the @HiltViewModelMap map of ViewModels under the class's fully qualified name.
 * KeyModule adds that same name to the matching key set.
 */
package com.welnerex.features.dashboard.portfolio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExchangeListViewModel_HiltModules {
    private ExchangeListViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.welnerex.features.dashboard.portfolio.viewmodel.ExchangeListViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ExchangeListViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.welnerex.features.dashboard.portfolio.viewmodel.ExchangeListViewModel";
        }
    }
}
