/*
 * Registers LoginViewModel with Hilt's view-model lookup. BindsModule maps the view model under
 * its class-name string, and KeyModule adds that same string to the key set.
 */
package com.welnerex.features.login.loginflow.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel in the map. The StringKey must equal the string
     * KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.login.loginflow.viewmodel.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's key to the set annotated with HiltViewModelMap.KeySet. It returns the
     * literal used as the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.login.loginflow.viewmodel.LoginViewModel";
    }
  }
}
