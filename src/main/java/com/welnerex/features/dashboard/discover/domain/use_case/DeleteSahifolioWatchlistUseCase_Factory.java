/*
 * Builds DeleteSahifolioWatchlistUseCase objects for Dagger. The factory keeps a
 * DiscoverRepository provider, and get() passes the repository that provider returns to
 * newInstance, which calls the use case constructor.
 */
package com.welnerex.features.dashboard.discover.domain.use_case;

import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSahifolioWatchlistUseCase_Factory implements Factory<DeleteSahifolioWatchlistUseCase> {
  private final Provider<DiscoverRepository> repositoryProvider;

  public DeleteSahifolioWatchlistUseCase_Factory(
      Provider<DiscoverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSahifolioWatchlistUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the provider; the repository is not requested until get() runs.
   */
  public static DeleteSahifolioWatchlistUseCase_Factory create(
      Provider<DiscoverRepository> repositoryProvider) {
    return new DeleteSahifolioWatchlistUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds one use case directly from a repository the caller already has, with no provider
   * involved.
   */
  public static DeleteSahifolioWatchlistUseCase newInstance(DiscoverRepository repository) {
    return new DeleteSahifolioWatchlistUseCase(repository);
  }
}
