/*
 * Builds FilterCoinUseCase objects for Dagger. The stored DiscoverRepository provider is queried
 * in get(), and the result goes to newInstance, which calls the use case constructor.
 */
package com.welnerex.features.dashboard.discover.domain.use_case;

import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterCoinUseCase_Factory implements Factory<FilterCoinUseCase> {
  private final Provider<DiscoverRepository> repositoryProvider;

  public FilterCoinUseCase_Factory(Provider<DiscoverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterCoinUseCase get() {
    // The provider is asked for a repository on every call, so each use case gets whatever
    // repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static FilterCoinUseCase_Factory create(Provider<DiscoverRepository> repositoryProvider) {
    return new FilterCoinUseCase_Factory(repositoryProvider);
  }

  public static FilterCoinUseCase newInstance(DiscoverRepository repository) {
    return new FilterCoinUseCase(repository);
  }
}
