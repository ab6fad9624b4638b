/*
 * Sets the userInfoRepo member on a NotificationViewModel that already exists, taking a fresh
 * repository from the provider on each call. It delegates to BaseViewModel_MembersInjector, the
 * same step NotificationViewModel_Factory.get runs after construction, so it can also be applied
 * to an instance built elsewhere.
 */
package com.welnerex.features.notification.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationViewModel_MembersInjector implements MembersInjector<NotificationViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public NotificationViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<NotificationViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new NotificationViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(NotificationViewModel instance) {
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
