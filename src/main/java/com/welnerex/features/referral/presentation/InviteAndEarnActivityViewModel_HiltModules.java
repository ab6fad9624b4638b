/*
 * Makes InviteAndEarnActivityViewModel available through Hilt's view model map. BindsModule binds
 * the view model into the map under its fully qualified class name, and KeyModule adds that same
 * name to the key set. The two string literals are identical, so renaming the class means updating
 * both.
 */
package com.welnerex.features.referral.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteAndEarnActivityViewModel_HiltModules {
  private InviteAndEarnActivityViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.referral.presentation.InviteAndEarnActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteAndEarnActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.referral.presentation.InviteAndEarnActivityViewModel";
    }
  }
}
