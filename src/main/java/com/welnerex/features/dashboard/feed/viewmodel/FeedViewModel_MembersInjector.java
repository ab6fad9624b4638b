/*
 * Fills the inherited userInfoRepo member of an existing FeedViewModel, passing the write on to
 * BaseViewModel's injector so that one method does it for this class and for the factory alike.
 */
package com.welnerex.features.dashboard.feed.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedViewModel_MembersInjector implements MembersInjector<FeedViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public FeedViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<FeedViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new FeedViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(FeedViewModel instance) {
    // Asks the provider for a value on each call, then hands it to the shared injector.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
