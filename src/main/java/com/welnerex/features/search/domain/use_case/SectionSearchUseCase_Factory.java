/*
 * Builds SectionSearchUseCase objects whose single dependency is a SearchRepository. get asks the
 * stored provider for the repository at call time and passes it to newInstance, which calls the
 * constructor. Repeated get calls yield distinct use cases that may share a repository, depending
 * on the provider.
 */
package com.welnerex.features.search.domain.use_case;

import com.welnerex.features.search.data.remote.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionSearchUseCase_Factory implements Factory<SectionSearchUseCase> {
  private final Provider<SearchRepository> repositoryProvider;

  public SectionSearchUseCase_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SectionSearchUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SectionSearchUseCase_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new SectionSearchUseCase_Factory(repositoryProvider);
  }

  public static SectionSearchUseCase newInstance(SearchRepository repository) {
    return new SectionSearchUseCase(repository);
  }
}
