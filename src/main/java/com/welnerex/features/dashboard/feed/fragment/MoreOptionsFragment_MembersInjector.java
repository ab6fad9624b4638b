/*
 * Sets the userIdUseCase field of a MoreOptionsFragment, pulling a value from the stored provider
 * on each injectMembers call.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreOptionsFragment_MembersInjector implements MembersInjector<MoreOptionsFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public MoreOptionsFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<MoreOptionsFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new MoreOptionsFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(MoreOptionsFragment instance) {
    // The provider decides whether this is a new or a shared instance.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * Assigns directly with no checks. Calling it again replaces the earlier use case, and null is
   * stored unchanged.
   */
  public static void injectUserIdUseCase(MoreOptionsFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
