/*
 * Builds ExpertsUseCase objects for Dagger: get() takes a DiscoverRepository from the stored
 * provider and hands it through newInstance to the use case constructor.
 */
package com.welnerex.features.dashboard.discover.domain.use_case;

import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertsUseCase_Factory implements Factory<ExpertsUseCase> {
  private final Provider<DiscoverRepository> repositoryProvider;

  public ExpertsUseCase_Factory(Provider<DiscoverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpertsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExpertsUseCase_Factory create(Provider<DiscoverRepository> repositoryProvider) {
    return new ExpertsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already has a repository can build the use case directly, with no
   * factory or provider.
   */
  public static ExpertsUseCase newInstance(DiscoverRepository repository) {
    return new ExpertsUseCase(repository);
  }
}
