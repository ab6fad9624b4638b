/*
 * Builds InvestmentReviewFragmentViewModel from a single ReviewInvestmentBeforeOrderUseCase.
 * create() stores the provider. get() reads it and hands the use case to newInstance, which runs
 * the constructor.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import com.welnerex.core.feature.invest.domain.use_case.ReviewInvestmentBeforeOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestmentReviewFragmentViewModel_Factory implements Factory<InvestmentReviewFragmentViewModel> {
  private final Provider<ReviewInvestmentBeforeOrderUseCase> reviewInvestmentBeforeOrderUseCaseProvider;

  public InvestmentReviewFragmentViewModel_Factory(
      Provider<ReviewInvestmentBeforeOrderUseCase> reviewInvestmentBeforeOrderUseCaseProvider) {
    this.reviewInvestmentBeforeOrderUseCaseProvider = reviewInvestmentBeforeOrderUseCaseProvider;
  }

  @Override
  public InvestmentReviewFragmentViewModel get() {
    // Nothing is cached: every call yields a new view model and a new read of the provider,
    // whatever scope that provider has.
    return newInstance(reviewInvestmentBeforeOrderUseCaseProvider.get());
  }

  public static InvestmentReviewFragmentViewModel_Factory create(
      Provider<ReviewInvestmentBeforeOrderUseCase> reviewInvestmentBeforeOrderUseCaseProvider) {
    return new InvestmentReviewFragmentViewModel_Factory(reviewInvestmentBeforeOrderUseCaseProvider);
  }

  /**
   * Static entry point that skips the provider when the use case is already at hand.
   */
  public static InvestmentReviewFragmentViewModel newInstance(
      ReviewInvestmentBeforeOrderUseCase reviewInvestmentBeforeOrderUseCase) {
    return new InvestmentReviewFragmentViewModel(reviewInvestmentBeforeOrderUseCase);
  }
}
