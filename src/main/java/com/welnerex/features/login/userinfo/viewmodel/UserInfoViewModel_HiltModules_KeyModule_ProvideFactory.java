/*
 * Supplies the UserInfoViewModel key string to Dagger through one shared factory instance that is
 * created on first use.
 */
package com.welnerex.features.login.userinfo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(UserInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the singleton until create first touches it, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
