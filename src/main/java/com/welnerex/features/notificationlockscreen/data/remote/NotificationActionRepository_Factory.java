/*
 * Supplies NotificationActionRepository by wrapping a NotificationDataSourceImplementation, taken
 * from its own provider, in a new repository on each get call. create builds the factory from that
 * provider, while newInstance lets code that already holds a data source build the repository
 * directly.
 */
package com.welnerex.features.notificationlockscreen.data.remote;

import com.welnerex.features.notificationlockscreen.framework.NotificationDataSourceImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationActionRepository_Factory implements Factory<NotificationActionRepository> {
  private final Provider<NotificationDataSourceImplementation> notificationDataSourceProvider;

  public NotificationActionRepository_Factory(
      Provider<NotificationDataSourceImplementation> notificationDataSourceProvider) {
    this.notificationDataSourceProvider = notificationDataSourceProvider;
  }

  @Override
  public NotificationActionRepository get() {
    // A data source is requested anew on every call, so any sharing comes from how that provider
    // is bound.
    return newInstance(notificationDataSourceProvider.get());
  }

  public static NotificationActionRepository_Factory create(
      Provider<NotificationDataSourceImplementation> notificationDataSourceProvider) {
    return new NotificationActionRepository_Factory(notificationDataSourceProvider);
  }

  public static NotificationActionRepository newInstance(
      NotificationDataSourceImplementation notificationDataSource) {
    return new NotificationActionRepository(notificationDataSource);
  }
}
