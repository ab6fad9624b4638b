/*
 * Builds NotificationRepository from a NotificationAPI and a SharedPreference, both taken from
 * providers on each get() call. Unlike the view model factories, it has no member-injection step,
 * because the constructor receives every dependency.
 */
package com.welnerex.features.notification.repository;

import com.welnerex.core.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationAPI> retrofitProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  public NotificationRepository_Factory(Provider<NotificationAPI> retrofitProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public NotificationRepository get() {
    // Arguments are fetched in constructor order, API first, then shared preferences. Each call
    // makes a new repository, so any single shared instance must come from scoping outside this
    // class.
    return newInstance(retrofitProvider.get(), sharedPrefProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationAPI> retrofitProvider, Provider<SharedPreference> sharedPrefProvider) {
    return new NotificationRepository_Factory(retrofitProvider, sharedPrefProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can construct the repository without
   * a factory instance.
   */
  public static NotificationRepository newInstance(NotificationAPI retrofit,
      SharedPreference sharedPref) {
    return new NotificationRepository(retrofit, sharedPref);
  }
}
