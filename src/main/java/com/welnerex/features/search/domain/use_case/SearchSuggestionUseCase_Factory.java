/*
 * Builds SearchSuggestionUseCase objects around a SearchRepository. The provider given to create
 * or the constructor is kept, and nothing is fetched from it until get runs. get then obtains a
 * repository and passes it to newInstance, which constructs a new use case each time it is called.
 */
package com.welnerex.features.search.domain.use_case;

import com.welnerex.features.search.data.remote.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionUseCase_Factory implements Factory<SearchSuggestionUseCase> {
  private final Provider<SearchRepository> repositoryProvider;

  public SearchSuggestionUseCase_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchSuggestionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchSuggestionUseCase_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new SearchSuggestionUseCase_Factory(repositoryProvider);
  }

  public static SearchSuggestionUseCase newInstance(SearchRepository repository) {
    return new SearchSuggestionUseCase(repository);
  }
}
