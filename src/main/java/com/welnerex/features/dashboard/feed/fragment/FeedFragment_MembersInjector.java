/*
 * Fills the pointRepository and sahiNotificationManager fields of a FeedFragment. injectMembers
 * asks each stored provider for a value and passes it to the matching static injector. Each
 * injector writes its field directly, so both fields must be visible from this package.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.firebase.SahiNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<SahiNotificationManager> sahiNotificationManagerProvider;

  public FeedFragment_MembersInjector(Provider<PointRepository> pointRepositoryProvider,
      Provider<SahiNotificationManager> sahiNotificationManagerProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.sahiNotificationManagerProvider = sahiNotificationManagerProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<PointRepository> pointRepositoryProvider,
      Provider<SahiNotificationManager> sahiNotificationManagerProvider) {
    return new FeedFragment_MembersInjector(pointRepositoryProvider, sahiNotificationManagerProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // The point repository is set before the notification manager. If the first provider throws,
    // the second field is left unset.
    injectPointRepository(instance, pointRepositoryProvider.get());
    injectSahiNotificationManager(instance, sahiNotificationManagerProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building the injector.
   */
  public static void injectPointRepository(FeedFragment instance,
      PointRepository pointRepository) {
    instance.pointRepository = pointRepository;
  }

  public static void injectSahiNotificationManager(FeedFragment instance,
      SahiNotificationManager sahiNotificationManager) {
    instance.sahiNotificationManager = sahiNotificationManager;
  }
}
