/*
 * Supplies a DiscoverAllListFragment with its GetUserIdUseCase through Dagger. On each
 * injectMembers call it takes the use case from the stored Provider and assigns it through the
 * static setter below.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverAllListFragment_MembersInjector implements MembersInjector<DiscoverAllListFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public DiscoverAllListFragment_MembersInjector(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<DiscoverAllListFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new DiscoverAllListFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(DiscoverAllListFragment instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so it also serves callers holding a ready instance. The target
   * field cannot be private, because this class writes it from outside the fragment.
   */
  public static void injectUserIdUseCase(DiscoverAllListFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
