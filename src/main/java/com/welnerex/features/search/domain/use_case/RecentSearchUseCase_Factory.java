/*
 * Builds RecentSearchUseCase objects from a SearchRepository provider. create only stores the
 * provider. The repository is fetched inside get, which forwards it through newInstance to the
 * constructor and so produces a new use case on every call, with the same repository only if the
 * provider returns one.
 */
package com.welnerex.features.search.domain.use_case;

import com.welnerex.features.search.data.remote.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchUseCase_Factory implements Factory<RecentSearchUseCase> {
  private final Provider<SearchRepository> repositoryProvider;

  public RecentSearchUseCase_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentSearchUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecentSearchUseCase_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new RecentSearchUseCase_Factory(repositoryProvider);
  }

  public static RecentSearchUseCase newInstance(SearchRepository repository) {
    return new RecentSearchUseCase(repository);
  }
}
