/*
 * Fills the userIdUseCase field of a DiscoverAllFragment through Dagger. The injector keeps one
 * Provider, and each injectMembers call asks it for a GetUserIdUseCase and passes that to the
 * static setter.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverAllFragment_MembersInjector implements MembersInjector<DiscoverAllFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public DiscoverAllFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<DiscoverAllFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new DiscoverAllFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(DiscoverAllFragment instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * A caller that already holds a use case can write the field through this setter without a
   * Provider; the field must be non-private for this same-package write to compile.
   */
  public static void injectUserIdUseCase(DiscoverAllFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
