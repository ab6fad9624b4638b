/*
 * Builds RewardDetailFragmentViewModel for the dependency graph from three use cases: reward
 * detail, redeemed reward detail and coupon availing. create wraps one provider for each. get
 * pulls a value from all three and hands them to newInstance, which calls the view model's
 * constructor. newInstance also serves callers that already hold the use cases.
 */
package com.welnerex.features.rewards.presentation.viewmodel;

import com.welnerex.features.rewards.domain.use_case.AvailCouponUseCase;
import com.welnerex.features.rewards.domain.use_case.RedeemedRewardDetailUseCase;
import com.welnerex.features.rewards.domain.use_case.RewardDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardDetailFragmentViewModel_Factory implements Factory<RewardDetailFragmentViewModel> {
  // Each provider is held for the factory's lifetime and queried anew by every get.
  private final Provider<RewardDetailUseCase> rewardDetailUseCaseProvider;

  private final Provider<RedeemedRewardDetailUseCase> redeemedRewardDetailUseCaseProvider;

  private final Provider<AvailCouponUseCase> availCouponUseCaseProvider;

  public RewardDetailFragmentViewModel_Factory(
      Provider<RewardDetailUseCase> rewardDetailUseCaseProvider,
      Provider<RedeemedRewardDetailUseCase> redeemedRewardDetailUseCaseProvider,
      Provider<AvailCouponUseCase> availCouponUseCaseProvider) {
    this.rewardDetailUseCaseProvider = rewardDetailUseCaseProvider;
    this.redeemedRewardDetailUseCaseProvider = redeemedRewardDetailUseCaseProvider;
    this.availCouponUseCaseProvider = availCouponUseCaseProvider;
  }

  @Override
  public RewardDetailFragmentViewModel get() {
    // Providers are read on each call, not at construction. The argument order, detail then
    // redeemed detail then coupon, follows newInstance's parameters.
    return newInstance(rewardDetailUseCaseProvider.get(), redeemedRewardDetailUseCaseProvider.get(), availCouponUseCaseProvider.get());
  }

  public static RewardDetailFragmentViewModel_Factory create(
      Provider<RewardDetailUseCase> rewardDetailUseCaseProvider,
      Provider<RedeemedRewardDetailUseCase> redeemedRewardDetailUseCaseProvider,
      Provider<AvailCouponUseCase> availCouponUseCaseProvider) {
    return new RewardDetailFragmentViewModel_Factory(rewardDetailUseCaseProvider, redeemedRewardDetailUseCaseProvider, availCouponUseCaseProvider);
  }

  public static RewardDetailFragmentViewModel newInstance(RewardDetailUseCase rewardDetailUseCase,
      RedeemedRewardDetailUseCase redeemedRewardDetailUseCase, AvailCouponUseCase availCouponUseCase) {
    return new RewardDetailFragmentViewModel(rewardDetailUseCase, redeemedRewardDetailUseCase, availCouponUseCase);
  }
}
