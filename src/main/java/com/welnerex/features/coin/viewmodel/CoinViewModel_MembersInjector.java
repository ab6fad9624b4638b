/*
 * Sets the injected fields of an existing CoinViewModel; the only one is the user-info repository
 * that belongs to its base class. injectMembers delegates to BaseViewModel_MembersInjector and
 * pulls a fresh value from the provider on each call, while create() just wraps the provider.
 * CoinViewModel_Factory.get() performs the same step after construction.
 */
package com.welnerex.features.coin.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoinViewModel_MembersInjector implements MembersInjector<CoinViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public CoinViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<CoinViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new CoinViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(CoinViewModel instance) {
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
