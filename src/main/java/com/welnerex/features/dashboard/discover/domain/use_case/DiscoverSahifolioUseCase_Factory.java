/*
 * Builds DiscoverSahifolioUseCase objects for Dagger from a provider of DiscoverRepository. get()
 * pulls a repository from that provider and passes it to newInstance, which calls the use case
 * constructor.
 */
package com.welnerex.features.dashboard.discover.domain.use_case;

import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverSahifolioUseCase_Factory implements Factory<DiscoverSahifolioUseCase> {
  private final Provider<DiscoverRepository> repositoryProvider;

  public DiscoverSahifolioUseCase_Factory(Provider<DiscoverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverSahifolioUseCase get() {
    // Every call constructs a new use case, even when the provider keeps handing back the same
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static DiscoverSahifolioUseCase_Factory create(
      Provider<DiscoverRepository> repositoryProvider) {
    return new DiscoverSahifolioUseCase_Factory(repositoryProvider);
  }

  public static DiscoverSahifolioUseCase newInstance(DiscoverRepository repository) {
    return new DiscoverSahifolioUseCase(repository);
  }
}
