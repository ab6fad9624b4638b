/*
 * Dagger members injector that fills two fields of ProfileBottomSheetFragment, userIdUseCase and
 * pointRepository, each from its own provider. injectMembers fetches one object from each provider
 * per call and passes each to a static setter. The two setters are public and static, so either
 * field can be set on its own without a provider.
 */
package com.welnerex.features.dashboard.profile.ui;

import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileBottomSheetFragment_MembersInjector implements MembersInjector<ProfileBottomSheetFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  public ProfileBottomSheetFragment_MembersInjector(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  public static MembersInjector<ProfileBottomSheetFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    return new ProfileBottomSheetFragment_MembersInjector(userIdUseCaseProvider, pointRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileBottomSheetFragment instance) {
    // userIdUseCase is assigned before pointRepository, and each provider's get runs once per
    // injectMembers call.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
    injectPointRepository(instance, pointRepositoryProvider.get());
  }

  public static void injectUserIdUseCase(ProfileBottomSheetFragment instance,
      GetUserIdUseCase userIdUseCase) {
    // Assigns directly to the field, which must be visible from this package.
    instance.userIdUseCase = userIdUseCase;
  }

  public static void injectPointRepository(ProfileBottomSheetFragment instance,
      PointRepository pointRepository) {
    // Assigns directly to the field in the same way as the setter above.
    instance.pointRepository = pointRepository;
  }
}
