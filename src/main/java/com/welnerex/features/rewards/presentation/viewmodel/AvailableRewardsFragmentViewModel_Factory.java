/*
 * Builds AvailableRewardsFragmentViewModel for the dependency graph. create wraps providers for
 * the available-rewards use case and the user id use case. get pulls a value from each and passes
 * both, in that order, to the view model's constructor through newInstance, which callers already
 * holding the two use cases can use directly.
 */
package com.welnerex.features.rewards.presentation.viewmodel;

import com.welnerex.features.rewards.domain.use_case.AvailableRewardsUseCase;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AvailableRewardsFragmentViewModel_Factory implements Factory<AvailableRewardsFragmentViewModel> {
  private final Provider<AvailableRewardsUseCase> availableRewardsUseCaseProvider;

  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public AvailableRewardsFragmentViewModel_Factory(
      Provider<AvailableRewardsUseCase> availableRewardsUseCaseProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.availableRewardsUseCaseProvider = availableRewardsUseCaseProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  @Override
  public AvailableRewardsFragmentViewModel get() {
    // Providers are queried on each call rather than at construction, so whether the use cases are
    // shared or fresh depends on the providers.
    return newInstance(availableRewardsUseCaseProvider.get(), userIdUseCaseProvider.get());
  }

  public static AvailableRewardsFragmentViewModel_Factory create(
      Provider<AvailableRewardsUseCase> availableRewardsUseCaseProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new AvailableRewardsFragmentViewModel_Factory(availableRewardsUseCaseProvider, userIdUseCaseProvider);
  }

  public static AvailableRewardsFragmentViewModel newInstance(
      AvailableRewardsUseCase availableRewardsUseCase, GetUserIdUseCase userIdUseCase) {
    return new AvailableRewardsFragmentViewModel(availableRewardsUseCase, userIdUseCase);
  }
}
