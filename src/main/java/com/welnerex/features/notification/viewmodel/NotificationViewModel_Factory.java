/*
 * Builds NotificationViewModel instances for Dagger. get takes a NotificationRepository from one
 * provider to construct the view model, then sets its userInfoRepo member from a second provider
 * through BaseViewModel_MembersInjector. Construction has to come first, because the member is set
 * on the finished instance.
 */
package com.welnerex.features.notification.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;
import com.welnerex.features.notification.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Both providers are asked again on every get call, so whether two view models share
    // repositories depends on how those providers are bound.
    NotificationViewModel instance = newInstance(notificationRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider, userInfoRepoProvider);
  }

  /**
   * Only calls the constructor and does not set userInfoRepo.
   */
  public static NotificationViewModel newInstance(NotificationRepository notificationRepository) {
    return new NotificationViewModel(notificationRepository);
  }
}
