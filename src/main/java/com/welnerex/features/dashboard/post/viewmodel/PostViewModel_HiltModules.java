/*
 * Lets Hilt's view model lookup find PostViewModel. BindsModule binds it as a ViewModel into the
 * @HiltViewModelMap map under its fully qualified class name. KeyModule contributes the same name
 * to the key set.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostViewModel_HiltModules {
    private PostViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * This key and the string in KeyModule.provide() must match, so the map entry and the key
         * set agree on the view model's name.
         */
        @Binds
        @IntoMap
        @StringKey("com.welnerex.features.dashboard.post.viewmodel.PostViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(PostViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.welnerex.features.dashboard.post.viewmodel.PostViewModel";
        }
    }
}
