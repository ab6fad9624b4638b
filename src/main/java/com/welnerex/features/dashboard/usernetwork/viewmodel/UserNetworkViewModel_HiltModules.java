package com.welnerex.features.dashboard.usernetwork.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.android.processor.internal.viewmodel.ViewModelProcessor")
public final class UserNetworkViewModel_HiltModules {
  private UserNetworkViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserNetworkViewModel vm);
  }
}
