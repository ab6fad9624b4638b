/*
 * Builds RedeemedRewardsFragmentViewModel for the dependency graph. create wraps providers for the
 * redeemed-rewards use case and the user id use case. get pulls a value from each and passes both,
 * in that order, to the view model's constructor through newInstance, which callers already
 * holding the two use cases can use directly.
 */
package com.welnerex.features.rewards.presentation.viewmodel;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.features.rewards.domain.use_case.RedeemedRewardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedeemedRewardsFragmentViewModel_Factory implements Factory<RedeemedRewardsFragmentViewModel> {
  private final Provider<RedeemedRewardsUseCase> redeemedRewardsUseCaseProvider;

  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public RedeemedRewardsFragmentViewModel_Factory(
      Provider<RedeemedRewardsUseCase> redeemedRewardsUseCaseProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.redeemedRewardsUseCaseProvider = redeemedRewardsUseCaseProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  @Override
  public RedeemedRewardsFragmentViewModel get() {
    // Providers are queried on each call rather than at construction, so whether the use cases are
    // shared or fresh depends on the providers.
    return newInstance(redeemedRewardsUseCaseProvider.get(), userIdUseCaseProvider.get());
  }

  public static RedeemedRewardsFragmentViewModel_Factory create(
      Provider<RedeemedRewardsUseCase> redeemedRewardsUseCaseProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new RedeemedRewardsFragmentViewModel_Factory(redeemedRewardsUseCaseProvider, userIdUseCaseProvider);
  }

  public static RedeemedRewardsFragmentViewModel newInstance(
      RedeemedRewardsUseCase redeemedRewardsUseCase, GetUserIdUseCase userIdUseCase) {
    return new RedeemedRewardsFragmentViewModel(redeemedRewardsUseCase, userIdUseCase);
  }
}
