/*
 * Builds WatchlistSahifolioUseCase objects for Dagger: the factory holds a DiscoverRepository
 * provider, and get() feeds the repository it returns through newInstance into the use case
 * constructor.
 */
package com.welnerex.features.dashboard.discover.domain.use_case;

import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistSahifolioUseCase_Factory implements Factory<WatchlistSahifolioUseCase> {
  private final Provider<DiscoverRepository> repositoryProvider;

  public WatchlistSahifolioUseCase_Factory(Provider<DiscoverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchlistSahifolioUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static WatchlistSahifolioUseCase_Factory create(
      Provider<DiscoverRepository> repositoryProvider) {
    return new WatchlistSahifolioUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a repository already in hand can be turned into a use case without a provider; a
   * new instance is made on each call.
   */
  public static WatchlistSahifolioUseCase newInstance(DiscoverRepository repository) {
    return new WatchlistSahifolioUseCase(repository);
  }
}
