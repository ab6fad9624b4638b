/*
 * Dagger members injector that sets UserProfileFragment's userIdUseCase field. injectMembers
 * fetches a GetUserIdUseCase from the provider on each call and passes it to the static
 * injectUserIdUseCase. Calling that static method directly sets the field without going through a
 * provider.
 */
package com.welnerex.features.dashboard.profile.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public UserProfileFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new UserProfileFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectUserIdUseCase(UserProfileFragment instance,
      GetUserIdUseCase userIdUseCase) {
    // Assigns straight to the field, which therefore cannot be private.
    instance.userIdUseCase = userIdUseCase;
  }
}
