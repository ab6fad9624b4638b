/*
 * Injects the GetUserIdUseCase dependency into a DiscoverRootFragment for Dagger. Each
 * injectMembers call fetches a value from the held Provider and writes it through the static
 * setter.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverRootFragment_MembersInjector implements MembersInjector<DiscoverRootFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public DiscoverRootFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<DiscoverRootFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new DiscoverRootFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(DiscoverRootFragment instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * The field is written without any Provider, so a caller with a ready use case can set it
   * directly; the field must not be private.
   */
  public static void injectUserIdUseCase(DiscoverRootFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
