/*
 * Gives an ExpertDiscoveryFragment its GetUserIdUseCase through Dagger. The injector keeps one
 * Provider, asks it for a value on each injectMembers call, and hands the value to the static
 * setter.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertDiscoveryFragment_MembersInjector implements MembersInjector<ExpertDiscoveryFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public ExpertDiscoveryFragment_MembersInjector(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<ExpertDiscoveryFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new ExpertDiscoveryFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(ExpertDiscoveryFragment instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * This setter takes the use case directly rather than a Provider, so a caller holding one can
   * assign it. It relies on the field being reachable from this class in the same package.
   */
  public static void injectUserIdUseCase(ExpertDiscoveryFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
