/*
 * Fills CreateSahifolioFragment's pointRepository field for Dagger. injectMembers asks the held
 * provider for a PointRepository each time it runs and hands it to injectPointRepository, which
 * assigns the field directly. The static injectPointRepository can be used on its own when a
 * repository is already at hand, and create only wraps the provider in a new injector.
 */
package com.welnerex.features.sahifolio.fragment;

import com.welnerex.features.mypoints.PointRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateSahifolioFragment_MembersInjector implements MembersInjector<CreateSahifolioFragment> {
  private final Provider<PointRepository> pointRepositoryProvider;

  public CreateSahifolioFragment_MembersInjector(
      Provider<PointRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  public static MembersInjector<CreateSahifolioFragment> create(
      Provider<PointRepository> pointRepositoryProvider) {
    return new CreateSahifolioFragment_MembersInjector(pointRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateSahifolioFragment instance) {
    injectPointRepository(instance, pointRepositoryProvider.get());
  }

  public static void injectPointRepository(CreateSahifolioFragment instance,
      PointRepository pointRepository) {
    // Writes straight to the field, so the field must stay visible from this package.
    instance.pointRepository = pointRepository;
  }
}
