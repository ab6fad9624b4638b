/*
 * Dagger members injector that fills ProfileFragment's pointRepository field. injectMembers asks
 * the provider for a PointRepository on each call and hands it to the static
 * injectPointRepository. That static method can also set the field directly when no provider is
 * involved.
 */
package com.welnerex.features.dashboard.profile.fragment;

import com.welnerex.features.mypoints.PointRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PointRepository> pointRepositoryProvider;

  public ProfileFragment_MembersInjector(Provider<PointRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<PointRepository> pointRepositoryProvider) {
    return new ProfileFragment_MembersInjector(pointRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPointRepository(instance, pointRepositoryProvider.get());
  }

  public static void injectPointRepository(ProfileFragment instance,
      PointRepository pointRepository) {
    // Writes the field directly, so the field must be reachable from this package and not private.
    instance.pointRepository = pointRepository;
  }
}
