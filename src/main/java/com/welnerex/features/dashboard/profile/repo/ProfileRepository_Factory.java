/*
 * Dagger factory that builds a ProfileRepository around a ProfileInterface. get pulls a
 * ProfileInterface from the provider on each call and passes it to newInstance. newInstance holds
 * the constructor call, so it can be used without a provider.
 */
package com.welnerex.features.dashboard.profile.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ProfileInterface> retrofitProvider;

  public ProfileRepository_Factory(Provider<ProfileInterface> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileInterface> retrofitProvider) {
    return new ProfileRepository_Factory(retrofitProvider);
  }

  public static ProfileRepository newInstance(ProfileInterface retrofit) {
    return new ProfileRepository(retrofit);
  }
}
