/*
 * Builds DiscoverAllUseCase objects for Dagger: each get() call fetches a DiscoverRepository from
 * the stored provider and passes it through newInstance to the use case constructor.
 */
package com.welnerex.features.dashboard.discover.domain.use_case;

import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverAllUseCase_Factory implements Factory<DiscoverAllUseCase> {
  private final Provider<DiscoverRepository> repositoryProvider;

  public DiscoverAllUseCase_Factory(Provider<DiscoverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverAllUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that pairs this factory with a repository provider, so nothing is built
   * until get() is called.
   */
  public static DiscoverAllUseCase_Factory create(Provider<DiscoverRepository> repositoryProvider) {
    return new DiscoverAllUseCase_Factory(repositoryProvider);
  }

  public static DiscoverAllUseCase newInstance(DiscoverRepository repository) {
    return new DiscoverAllUseCase(repository);
  }
}
