/*
 * Builds CoinFiltersUseCase objects for Dagger: get() pulls a DiscoverRepository from the stored
 * provider and passes it to newInstance, which calls the use case constructor.
 */
package com.welnerex.features.dashboard.discover.domain.use_case;

import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinFiltersUseCase_Factory implements Factory<CoinFiltersUseCase> {
  private final Provider<DiscoverRepository> repositoryProvider;

  public CoinFiltersUseCase_Factory(Provider<DiscoverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CoinFiltersUseCase get() {
    // Each call builds a new use case; whether the repository is shared depends only on what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static CoinFiltersUseCase_Factory create(
      Provider<DiscoverRepository> repositoryProvider) {
    return new CoinFiltersUseCase_Factory(repositoryProvider);
  }

  public static CoinFiltersUseCase newInstance(DiscoverRepository repository) {
    return new CoinFiltersUseCase(repository);
  }
}
