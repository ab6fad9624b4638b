/*
 * Sets the only member-injected dependency of a SearchViewModel, the user-info repository. It
 * delegates to the base view model's injector with a value from the stored provider.
 */
package com.welnerex.features.search.presentation.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public SearchViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new SearchViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // This is the same call SearchViewModel_Factory.get() makes after construction, so both routes
    // leave the repository field set.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
