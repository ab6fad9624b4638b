/*
 * Fills the two dependency fields of a DiscoverTabFragment for Dagger: a PointRepository and a
 * GetUserIdUseCase. The injector holds one Provider for each. Every injectMembers call pulls one
 * value from each Provider and passes it to the matching static setter.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverTabFragment_MembersInjector implements MembersInjector<DiscoverTabFragment> {
  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public DiscoverTabFragment_MembersInjector(Provider<PointRepository> pointRepositoryProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<DiscoverTabFragment> create(
      Provider<PointRepository> pointRepositoryProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new DiscoverTabFragment_MembersInjector(pointRepositoryProvider, userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(DiscoverTabFragment instance) {
    // The point repository is requested and assigned before the use case. If the first Provider
    // throws, the use case field is left unset.
    injectPointRepository(instance, pointRepositoryProvider.get());
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * Each static setter writes one field and works without Providers. This lets a caller assign a
   * single dependency by hand; the fields must not be private.
   */
  public static void injectPointRepository(DiscoverTabFragment instance,
      PointRepository pointRepository) {
    instance.pointRepository = pointRepository;
  }

  public static void injectUserIdUseCase(DiscoverTabFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
