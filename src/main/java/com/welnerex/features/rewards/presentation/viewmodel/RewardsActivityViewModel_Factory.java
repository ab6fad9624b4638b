/*
 * Builds RewardsActivityViewModel instances for Dagger. The three providers held from construction
 * are asked for a value on every get() call. Those values go straight into newInstance, which
 * calls the view model's constructor with the arguments in the same order. create is the static
 * way to wrap the providers, and newInstance can be called directly when the three dependencies
 * are already at hand.
 */
package com.welnerex.features.rewards.presentation.viewmodel;

import com.welnerex.core.SharedPreference;
import com.welnerex.features.rewards.domain.use_case.RewardsBrandFilterUseCase;
import com.welnerex.features.rewards.domain.use_case.RewardsCountryFilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardsActivityViewModel_Factory implements Factory<RewardsActivityViewModel> {
  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<RewardsCountryFilterUseCase> rewardsCountryFilterUseCaseProvider;

  private final Provider<RewardsBrandFilterUseCase> rewardsBrandFilterUseCaseProvider;

  public RewardsActivityViewModel_Factory(Provider<SharedPreference> sharedPrefProvider,
      Provider<RewardsCountryFilterUseCase> rewardsCountryFilterUseCaseProvider,
      Provider<RewardsBrandFilterUseCase> rewardsBrandFilterUseCaseProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.rewardsCountryFilterUseCaseProvider = rewardsCountryFilterUseCaseProvider;
    this.rewardsBrandFilterUseCaseProvider = rewardsBrandFilterUseCaseProvider;
  }

  @Override
  public RewardsActivityViewModel get() {
    // Each call asks each provider again, so whether view models share a SharedPreference or use
    // case depends on those providers' scope, not on this class.
    return newInstance(sharedPrefProvider.get(), rewardsCountryFilterUseCaseProvider.get(), rewardsBrandFilterUseCaseProvider.get());
  }

  public static RewardsActivityViewModel_Factory create(
      Provider<SharedPreference> sharedPrefProvider,
      Provider<RewardsCountryFilterUseCase> rewardsCountryFilterUseCaseProvider,
      Provider<RewardsBrandFilterUseCase> rewardsBrandFilterUseCaseProvider) {
    return new RewardsActivityViewModel_Factory(sharedPrefProvider, rewardsCountryFilterUseCaseProvider, rewardsBrandFilterUseCaseProvider);
  }

  // The argument order matches the view model constructor, and no null check is made here.
  public static RewardsActivityViewModel newInstance(SharedPreference sharedPref,
      RewardsCountryFilterUseCase rewardsCountryFilterUseCase,
      RewardsBrandFilterUseCase rewardsBrandFilterUseCase) {
    return new RewardsActivityViewModel(sharedPref, rewardsCountryFilterUseCase, rewardsBrandFilterUseCase);
  }
}
