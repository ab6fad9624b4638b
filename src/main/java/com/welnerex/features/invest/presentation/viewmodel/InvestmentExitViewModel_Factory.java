/*
 * Builds InvestmentExitViewModel from two use cases: the review-before-order use case and the
 * portfolio exchange list use case. The factory keeps one provider for each. get() takes one value
 * from every provider and passes them to newInstance, which calls the view model constructor.
 * create() only wraps the two providers and builds nothing until get() runs.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import com.welnerex.core.feature.invest.domain.use_case.PortfolioExchangeListUseCase;
import com.welnerex.core.feature.invest.domain.use_case.ReviewInvestmentBeforeOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestmentExitViewModel_Factory implements Factory<InvestmentExitViewModel> {
  private final Provider<ReviewInvestmentBeforeOrderUseCase> reviewInvestmentBeforeOrderUseCaseProvider;

  private final Provider<PortfolioExchangeListUseCase> portfolioExchangeListUseCaseProvider;

  public InvestmentExitViewModel_Factory(
      Provider<ReviewInvestmentBeforeOrderUseCase> reviewInvestmentBeforeOrderUseCaseProvider,
      Provider<PortfolioExchangeListUseCase> portfolioExchangeListUseCaseProvider) {
    this.reviewInvestmentBeforeOrderUseCaseProvider = reviewInvestmentBeforeOrderUseCaseProvider;
    this.portfolioExchangeListUseCaseProvider = portfolioExchangeListUseCaseProvider;
  }

  @Override
  public InvestmentExitViewModel get() {
    // Each call makes a new view model and reads both providers again, the review use case first.
    return newInstance(reviewInvestmentBeforeOrderUseCaseProvider.get(), portfolioExchangeListUseCaseProvider.get());
  }

  public static InvestmentExitViewModel_Factory create(
      Provider<ReviewInvestmentBeforeOrderUseCase> reviewInvestmentBeforeOrderUseCaseProvider,
      Provider<PortfolioExchangeListUseCase> portfolioExchangeListUseCaseProvider) {
    return new InvestmentExitViewModel_Factory(reviewInvestmentBeforeOrderUseCaseProvider, portfolioExchangeListUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both use cases can build the view model without any
   * provider.
   */
  public static InvestmentExitViewModel newInstance(
      ReviewInvestmentBeforeOrderUseCase reviewInvestmentBeforeOrderUseCase,
      PortfolioExchangeListUseCase portfolioExchangeListUseCase) {
    return new InvestmentExitViewModel(reviewInvestmentBeforeOrderUseCase, portfolioExchangeListUseCase);
  }
}
