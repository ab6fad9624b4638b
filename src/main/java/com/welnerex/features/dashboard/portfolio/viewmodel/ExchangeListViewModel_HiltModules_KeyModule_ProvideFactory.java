/*
 * Dagger factory for the key string from ExchangeListViewModel_HiltModules.KeyModule.provide(). It
 * has no state, so create() always returns one shared instance. Both get() and the static
 * provide() return the key after a non-null check.
 */
package com.welnerex.features.dashboard.portfolio.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ExchangeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ExchangeListViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class builds the singleton when create() first touches it, relying on JVM class
     * initialization.
     */
    private static final class InstanceHolder {
        private static final ExchangeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
