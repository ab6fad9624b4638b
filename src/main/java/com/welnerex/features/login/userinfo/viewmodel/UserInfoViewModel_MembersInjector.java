/*
 * Sets the UserInfoRepository on an existing UserInfoViewModel by reusing the base view model's
 * setter instead of defining its own. It performs the same step that the factory's get() runs
 * after construction, but for an instance that was built elsewhere.
 */
package com.welnerex.features.login.userinfo.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoViewModel_MembersInjector implements MembersInjector<UserInfoViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public UserInfoViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<UserInfoViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new UserInfoViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(UserInfoViewModel instance) {
    // Each call draws a fresh value from the provider, so how it is scoped decides whether view
    // models share a repository.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
