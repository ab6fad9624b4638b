/*
 * Fills the pointRepository field of an ExitPointsSahifolioFragment through Dagger's
 * MembersInjector contract. create wraps a Provider of PointRepository. Each injectMembers call
 * asks that provider for a value and passes it to the static injectPointRepository, which assigns
 * the field directly, so the field must be reachable from this package. The static method can also
 * inject a chosen value without a provider.
 */
package com.welnerex.features.sahifolio.fragment;

import com.welnerex.features.mypoints.PointRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExitPointsSahifolioFragment_MembersInjector implements MembersInjector<ExitPointsSahifolioFragment> {
  // The provider is kept rather than a value, so get() is called again on every injectMembers
  // call.
  private final Provider<PointRepository> pointRepositoryProvider;

  public ExitPointsSahifolioFragment_MembersInjector(
      Provider<PointRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  public static MembersInjector<ExitPointsSahifolioFragment> create(
      Provider<PointRepository> pointRepositoryProvider) {
    return new ExitPointsSahifolioFragment_MembersInjector(pointRepositoryProvider);
  }

  @Override
  public void injectMembers(ExitPointsSahifolioFragment instance) {
    injectPointRepository(instance, pointRepositoryProvider.get());
  }

  public static void injectPointRepository(ExitPointsSahifolioFragment instance,
      PointRepository pointRepository) {
    instance.pointRepository = pointRepository;
  }
}
