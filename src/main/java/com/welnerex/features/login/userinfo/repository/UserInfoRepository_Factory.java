/*
 * Builds UserInfoRepository objects for Dagger from a UserInfoAPIs provider and a SharedPreference
 * provider. Each get() resolves both providers and passes the values to newInstance, the one place
 * here that calls the repository constructor. create only wraps the given providers, so nothing is
 * resolved until get() runs.
 */
package com.welnerex.features.login.userinfo.repository;

import com.welnerex.core.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<UserInfoAPIs> retrofitProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  public UserInfoRepository_Factory(Provider<UserInfoAPIs> retrofitProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public UserInfoRepository get() {
    return newInstance(retrofitProvider.get(), sharedPrefProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<UserInfoAPIs> retrofitProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    return new UserInfoRepository_Factory(retrofitProvider, sharedPrefProvider);
  }

  /**
   * Can be used without providers when both values are already at hand.
   */
  public static UserInfoRepository newInstance(UserInfoAPIs retrofit,
      SharedPreference sharedPref) {
    return new UserInfoRepository(retrofit, sharedPref);
  }
}
