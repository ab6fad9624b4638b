/*
 * Builds BuyOrSellInvestmentOrderFragmentViewModel for dependency injection. The factory holds a
 * provider for the market order exchange use case. Each get() takes one use case from that
 * provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import com.welnerex.core.feature.invest.domain.use_case.MarketOrderExchangeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyOrSellInvestmentOrderFragmentViewModel_Factory implements Factory<BuyOrSellInvestmentOrderFragmentViewModel> {
  private final Provider<MarketOrderExchangeUseCase> buyOrSellInvestmentUseCaseProvider;

  public BuyOrSellInvestmentOrderFragmentViewModel_Factory(
      Provider<MarketOrderExchangeUseCase> buyOrSellInvestmentUseCaseProvider) {
    this.buyOrSellInvestmentUseCaseProvider = buyOrSellInvestmentUseCaseProvider;
  }

  @Override
  public BuyOrSellInvestmentOrderFragmentViewModel get() {
    // Every call builds a new view model and reads the provider again.
    return newInstance(buyOrSellInvestmentUseCaseProvider.get());
  }

  public static BuyOrSellInvestmentOrderFragmentViewModel_Factory create(
      Provider<MarketOrderExchangeUseCase> buyOrSellInvestmentUseCaseProvider) {
    return new BuyOrSellInvestmentOrderFragmentViewModel_Factory(buyOrSellInvestmentUseCaseProvider);
  }

  public static BuyOrSellInvestmentOrderFragmentViewModel newInstance(
      MarketOrderExchangeUseCase buyOrSellInvestmentUseCase) {
    return new BuyOrSellInvestmentOrderFragmentViewModel(buyOrSellInvestmentUseCase);
  }
}
