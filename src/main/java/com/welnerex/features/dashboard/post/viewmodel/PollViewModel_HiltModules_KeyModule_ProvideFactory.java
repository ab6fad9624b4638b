/*
 * Dagger factory for the PollViewModel key string. It holds no state, so create() always returns
 * one shared instance. get() and the static provide() both yield the KeyModule string after a
 * non-null check.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PollViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PollViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PollViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The shared instance is built when create() first touches this holder.
     */
    private static final class InstanceHolder {
        private static final PollViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PollViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
