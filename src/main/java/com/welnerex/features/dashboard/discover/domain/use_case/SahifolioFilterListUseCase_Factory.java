/*
 * Builds SahifolioFilterListUseCase objects for Dagger from a DiscoverRepository provider. get()
 * passes the provided repository to newInstance, which calls the use case constructor.
 */
package com.welnerex.features.dashboard.discover.domain.use_case;

import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SahifolioFilterListUseCase_Factory implements Factory<SahifolioFilterListUseCase> {
  private final Provider<DiscoverRepository> repositoryProvider;

  public SahifolioFilterListUseCase_Factory(Provider<DiscoverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SahifolioFilterListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only stores the provider; the repository is not requested until get() runs, and each
   * get() call then yields a new use case.
   */
  public static SahifolioFilterListUseCase_Factory create(
      Provider<DiscoverRepository> repositoryProvider) {
    return new SahifolioFilterListUseCase_Factory(repositoryProvider);
  }

  public static SahifolioFilterListUseCase newInstance(DiscoverRepository repository) {
    return new SahifolioFilterListUseCase(repository);
  }
}
