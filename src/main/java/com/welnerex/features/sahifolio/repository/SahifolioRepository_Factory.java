/*
 * Builds SahifolioRepository objects for Dagger. get asks the stored provider for a SahifolioAPIs
 * value on every call and passes it to newInstance, which runs the repository constructor, so each
 * get returns a newly constructed repository.
 */
package com.welnerex.features.sahifolio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SahifolioRepository_Factory implements Factory<SahifolioRepository> {
  private final Provider<SahifolioAPIs> retrofitProvider;

  public SahifolioRepository_Factory(Provider<SahifolioAPIs> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SahifolioRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static SahifolioRepository_Factory create(Provider<SahifolioAPIs> retrofitProvider) {
    return new SahifolioRepository_Factory(retrofitProvider);
  }

  public static SahifolioRepository newInstance(SahifolioAPIs retrofit) {
    return new SahifolioRepository(retrofit);
  }
}
