/*
 * Sets the userInfoRepo member of an already built ConnectExchangeViewModel. injectMembers takes
 * one UserInfoRepository from the stored Provider for each call and delegates the assignment.
 */
package com.welnerex.features.dashboard.connectexchang;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectExchangeViewModel_MembersInjector implements MembersInjector<ConnectExchangeViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public ConnectExchangeViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<ConnectExchangeViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new ConnectExchangeViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(ConnectExchangeViewModel instance) {
    // Uses the same helper as ConnectExchangeViewModel_Factory.get, so both ways of obtaining the
    // view model fill userInfoRepo identically.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
