/*
 * Performs field injection on an already constructed CardBaseViewModel. injectMembers takes a
 * UserInfoRepository from the held provider and passes it to BaseViewModel_MembersInjector, which
 * sets it on the instance. This is the same step CardBaseViewModel_Factory.get runs right after
 * construction.
 */
package com.welnerex.features.dashboard.profile.vm;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardBaseViewModel_MembersInjector implements MembersInjector<CardBaseViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public CardBaseViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<CardBaseViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new CardBaseViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(CardBaseViewModel instance) {
    // The provider is asked again on every call, so whether repeated injections see the same
    // repository depends on how that provider is scoped.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
