/*
 * Fills two fields of a SahifolioFragment, userIdUseCase and pointRepository, through Dagger's
 * MembersInjector contract. injectMembers asks each Provider for a value at call time and assigns
 * userIdUseCase first, then pointRepository. It does this through the static inject methods, which
 * set the fields directly and so need them reachable from this package. Each static method can
 * also be called on its own to set one dependency to a chosen value.
 */
package com.welnerex.features.sahifolio.fragment;

import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SahifolioFragment_MembersInjector implements MembersInjector<SahifolioFragment> {
  // Providers are stored rather than values, so each injectMembers call invokes get() on both
  // again.
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  public SahifolioFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  public static MembersInjector<SahifolioFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    return new SahifolioFragment_MembersInjector(userIdUseCaseProvider, pointRepositoryProvider);
  }

  @Override
  public void injectMembers(SahifolioFragment instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
    injectPointRepository(instance, pointRepositoryProvider.get());
  }

  public static void injectUserIdUseCase(SahifolioFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }

  public static void injectPointRepository(SahifolioFragment instance,
      PointRepository pointRepository) {
    instance.pointRepository = pointRepository;
  }
}
