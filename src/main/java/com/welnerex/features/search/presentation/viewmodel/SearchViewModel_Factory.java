/*
 * Builds SearchViewModel instances from six providers: four search use cases, shared preferences
 * and a user-info repository. get() passes the first five values to the constructor through
 * newInstance. It then sets the repository as a member through the base view model's injector, so
 * the view model comes out with both its constructor and field dependencies in place. The
 * constructor and create only store the providers, and no value is fetched until get() runs.
 */
package com.welnerex.features.search.presentation.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;
import com.welnerex.features.search.domain.use_case.PopularSearchUseCase;
import com.welnerex.features.search.domain.use_case.RecentSearchUseCase;
import com.welnerex.features.search.domain.use_case.SearchSuggestionUseCase;
import com.welnerex.features.search.domain.use_case.SectionSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchSuggestionUseCase> searchSuggestionUseCaseProvider;

  private final Provider<SectionSearchUseCase> sectionSearchUseCaseProvider;

  private final Provider<PopularSearchUseCase> popularSearchUseCaseProvider;

  private final Provider<RecentSearchUseCase> recentSearchUseCaseProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public SearchViewModel_Factory(Provider<SearchSuggestionUseCase> searchSuggestionUseCaseProvider,
      Provider<SectionSearchUseCase> sectionSearchUseCaseProvider,
      Provider<PopularSearchUseCase> popularSearchUseCaseProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.searchSuggestionUseCaseProvider = searchSuggestionUseCaseProvider;
    this.sectionSearchUseCaseProvider = sectionSearchUseCaseProvider;
    this.popularSearchUseCaseProvider = popularSearchUseCaseProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public SearchViewModel get() {
    // Provider values are fetched in constructor-argument order on each get() call, so each view
    // model gets whatever the providers return at that moment.
    SearchViewModel instance = newInstance(searchSuggestionUseCaseProvider.get(), sectionSearchUseCaseProvider.get(), popularSearchUseCaseProvider.get(), recentSearchUseCaseProvider.get(), sharedPrefProvider.get());
    // The repository is not a constructor argument; it is set after construction, so code running
    // inside the SearchViewModel constructor cannot see it yet.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor, used to wire the factory from its providers.
   */
  public static SearchViewModel_Factory create(
      Provider<SearchSuggestionUseCase> searchSuggestionUseCaseProvider,
      Provider<SectionSearchUseCase> sectionSearchUseCaseProvider,
      Provider<PopularSearchUseCase> popularSearchUseCaseProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new SearchViewModel_Factory(searchSuggestionUseCaseProvider, sectionSearchUseCaseProvider, popularSearchUseCaseProvider, recentSearchUseCaseProvider, sharedPrefProvider, userInfoRepoProvider);
  }

  /**
   * Creates a view model from plain values without the repository, which leaves that field for a
   * separate member injection.
   */
  public static SearchViewModel newInstance(SearchSuggestionUseCase searchSuggestionUseCase,
      SectionSearchUseCase sectionSearchUseCase, PopularSearchUseCase popularSearchUseCase,
      RecentSearchUseCase recentSearchUseCase, SharedPreference sharedPref) {
    return new SearchViewModel(searchSuggestionUseCase, sectionSearchUseCase, popularSearchUseCase, recentSearchUseCase, sharedPref);
  }
}
