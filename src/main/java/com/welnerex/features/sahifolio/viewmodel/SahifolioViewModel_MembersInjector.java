/*
 * Sets the UserInfoRepository on an already constructed SahifolioViewModel by delegating to
 * BaseViewModel_MembersInjector. The provider is asked for a value on every injectMembers call.
 * This is the same step that SahifolioViewModel_Factory.get performs after it calls the
 * constructor.
 */
package com.welnerex.features.sahifolio.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SahifolioViewModel_MembersInjector implements MembersInjector<SahifolioViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public SahifolioViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<SahifolioViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new SahifolioViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(SahifolioViewModel instance) {
    // The field is set on the instance passed in, so that instance must already exist and is not
    // replaced.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
