/*
 * Sets the userIdUseCase field of a DiscoverFragment for Dagger. A single stored Provider is
 * queried once per injectMembers call, and the static setter stores the result on the fragment.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public DiscoverFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new DiscoverFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * Callers with a use case in hand can use this setter without going through a Provider; it
   * requires the field to be visible within the package.
   */
  public static void injectUserIdUseCase(DiscoverFragment instance, GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
