/*
 * Provides a SahifolioListFragment with its GetUserIdUseCase through Dagger. The stored Provider
 * is asked for a value on each injectMembers call, and the static setter assigns that value to the
 * fragment.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SahifolioListFragment_MembersInjector implements MembersInjector<SahifolioListFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public SahifolioListFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<SahifolioListFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new SahifolioListFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(SahifolioListFragment instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * Callers with a use case already built can assign it here without a Provider. The fragment
   * field must be non-private for this write to compile.
   */
  public static void injectUserIdUseCase(SahifolioListFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
