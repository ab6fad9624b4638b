/*
 * Builds SahiFireBaseService instances. get() constructs the service with its no-argument
 * constructor, then sets its notification manager, user info repository and context through the
 * static helpers of SahiFireBaseService_MembersInjector, so the service is populated before it is
 * returned.
 */
package com.welnerex.firebase;

import android.content.Context;

import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SahiFireBaseService_Factory implements Factory<SahiFireBaseService> {
  private final Provider<SahiNotificationManager> notificationManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SahiFireBaseService_Factory(Provider<SahiNotificationManager> notificationManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<Context> contextProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SahiFireBaseService get() {
    // Construction must come first because the service takes no constructor arguments; the three
    // dependencies can only be applied once the object exists.
    SahiFireBaseService instance = newInstance();
    SahiFireBaseService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    SahiFireBaseService_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    // The context goes in through setContext rather than a field write, in the same order that
    // injectMembers uses.
    SahiFireBaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    return instance;
  }

  public static SahiFireBaseService_Factory create(
      Provider<SahiNotificationManager> notificationManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<Context> contextProvider) {
    return new SahiFireBaseService_Factory(notificationManagerProvider, userInfoRepositoryProvider, contextProvider);
  }

  public static SahiFireBaseService newInstance() {
    return new SahiFireBaseService();
  }
}
