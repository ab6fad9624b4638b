/*
 * Fills a SahiFireBaseService's dependencies after the object has been created. injectMembers
 * fetches one value from each of three providers and passes each to a static helper. Two helpers
 * assign package-visible fields; the third calls setContext, so whatever that method does runs
 * during injection.
 */
package com.welnerex.firebase;

import android.content.Context;

import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SahiFireBaseService_MembersInjector implements MembersInjector<SahiFireBaseService> {
  private final Provider<SahiNotificationManager> notificationManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SahiFireBaseService_MembersInjector(
      Provider<SahiNotificationManager> notificationManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<Context> contextProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SahiFireBaseService> create(
      Provider<SahiNotificationManager> notificationManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<Context> contextProvider) {
    return new SahiFireBaseService_MembersInjector(notificationManagerProvider, userInfoRepositoryProvider, contextProvider);
  }

  /**
   * The order is notification manager, repository, then context, so if setContext reads either
   * field, both are already set by then.
   */
  @Override
  public void injectMembers(SahiFireBaseService instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectSetContext(instance, contextProvider.get());
  }

  /**
   * Overwrites any value the field already holds; a null argument is stored as it is.
   */
  public static void injectNotificationManager(SahiFireBaseService instance,
      SahiNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectUserInfoRepository(SahiFireBaseService instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  /**
   * Unlike the other two helpers, this one goes through a method, so the context is handled by
   * whatever setContext does with it.
   */
  public static void injectSetContext(SahiFireBaseService instance, Context context) {
    instance.setContext(context);
  }
}
