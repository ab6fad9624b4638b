/*
 * Sets the userIdUseCase field of a FilterBottomSheet. injectMembers takes one value from the
 * stored provider and passes it to the static injectUserIdUseCase.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterBottomSheet_MembersInjector implements MembersInjector<FilterBottomSheet> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public FilterBottomSheet_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<FilterBottomSheet> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new FilterBottomSheet_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(FilterBottomSheet instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package. A null argument is stored
   * as is.
   */
  public static void injectUserIdUseCase(FilterBottomSheet instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
