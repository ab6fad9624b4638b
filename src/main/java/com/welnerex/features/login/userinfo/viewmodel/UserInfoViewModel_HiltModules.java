/*
 * Registers UserInfoViewModel with Hilt's view-model lookup, using its fully qualified class name
 * as a string key.
 */
package com.welnerex.features.login.userinfo.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserInfoViewModel_HiltModules {
  /**
   * Holder for the two nested modules; the private constructor keeps it from being instantiated.
   */
  private UserInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to Hilt's view-model map under this string, which must stay equal to the
     * key KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to the key set Hilt consults to learn which view models are
     * registered.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel";
    }
  }
}
