/*
 * Sets the user info repository on an existing InvestmentViewModel by delegating to
 * BaseViewModel_MembersInjector.injectUserInfoRepo. This is the same step
 * InvestmentViewModel_Factory.get() runs after construction.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestmentViewModel_MembersInjector implements MembersInjector<InvestmentViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public InvestmentViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<InvestmentViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new InvestmentViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(InvestmentViewModel instance) {
    // Reads the provider on every call, so injecting twice may hand over two different
    // repositories, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
