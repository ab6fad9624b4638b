/*
 * Creates LoginRepository objects. get resolves a SharedPreference from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.welnerex.features.login.loginflow.repository;

import com.welnerex.core.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<SharedPreference> sharedPrefProvider;

  public LoginRepository_Factory(Provider<SharedPreference> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public LoginRepository get() {
    // Each call builds a new repository. Any sharing depends on how this factory is scoped where
    // it is bound.
    return newInstance(sharedPrefProvider.get());
  }

  public static LoginRepository_Factory create(Provider<SharedPreference> sharedPrefProvider) {
    return new LoginRepository_Factory(sharedPrefProvider);
  }

  public static LoginRepository newInstance(SharedPreference sharedPref) {
    return new LoginRepository(sharedPref);
  }
}
