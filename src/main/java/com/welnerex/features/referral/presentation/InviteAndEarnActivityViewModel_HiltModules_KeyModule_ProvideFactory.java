/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key string. create returns
 * one shared instance kept in a nested holder class, which is loaded only on first use. provide
 * checks that the module did not return null before passing the string on.
 */
package com.welnerex.features.referral.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteAndEarnActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteAndEarnActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteAndEarnActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteAndEarnActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteAndEarnActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
