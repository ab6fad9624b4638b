/*
 * Builds NotificationDataSourceImplementation around the NotificationActionApiInterface held by
 * retrofitServiceProvider. It sits at the bottom of the chain shown here: the API interface goes
 * into the data source, the data source into NotificationActionRepository, and that repository
 * into the two use cases.
 */
package com.welnerex.features.notificationlockscreen.framework;

import com.welnerex.features.notificationlockscreen.data.remote.NotificationActionApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDataSourceImplementation_Factory implements Factory<NotificationDataSourceImplementation> {
  private final Provider<NotificationActionApiInterface> retrofitServiceProvider;

  public NotificationDataSourceImplementation_Factory(
      Provider<NotificationActionApiInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public NotificationDataSourceImplementation get() {
    // No caching here; each get returns a new data source.
    return newInstance(retrofitServiceProvider.get());
  }

  public static NotificationDataSourceImplementation_Factory create(
      Provider<NotificationActionApiInterface> retrofitServiceProvider) {
    return new NotificationDataSourceImplementation_Factory(retrofitServiceProvider);
  }

  public static NotificationDataSourceImplementation newInstance(
      NotificationActionApiInterface retrofitService) {
    return new NotificationDataSourceImplementation(retrofitService);
  }
}
