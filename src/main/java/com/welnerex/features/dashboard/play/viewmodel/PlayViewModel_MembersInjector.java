/*
 * Injects the one field that PlayViewModel receives after construction, the UserInfoRepository, by
 * delegating to BaseViewModel_MembersInjector, which performs the assignment. create only stores
 * the provider, and the repository is fetched each time injectMembers runs.
 */
package com.welnerex.features.dashboard.play.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayViewModel_MembersInjector implements MembersInjector<PlayViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public PlayViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<PlayViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new PlayViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(PlayViewModel instance) {
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
