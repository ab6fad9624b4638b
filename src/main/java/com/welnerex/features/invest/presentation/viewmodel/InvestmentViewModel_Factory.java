/*
 * Builds InvestmentViewModel in two steps. First, the constructor receives six use cases: buyable
 * coins, the exchange list, portfolio registration, exchange bank details, coin holdings and
 * portfolio refresh. Then the user info repository is set through BaseViewModel_MembersInjector.
 * The factory keeps seven providers, one per dependency, and create() just wraps them. Because the
 * repository arrives only after construction, the view model constructor runs before that field is
 * set.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.feature.invest.domain.use_case.BuyableExchangeCoinsUseCase;
import com.welnerex.core.feature.invest.domain.use_case.ExchangeBankDetailsUseCase;
import com.welnerex.core.feature.invest.domain.use_case.GetPortfolioCoinHoldingsUseCase;
import com.welnerex.core.feature.invest.domain.use_case.PortfolioExchangeListUseCase;
import com.welnerex.core.feature.invest.domain.use_case.PortfolioRegisterUseCase;
import com.welnerex.core.feature.invest.domain.use_case.RefreshPortfolioUseCase;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestmentViewModel_Factory implements Factory<InvestmentViewModel> {
  private final Provider<BuyableExchangeCoinsUseCase> buyableExchangeCoinsUseCaseProvider;

  private final Provider<PortfolioExchangeListUseCase> portfolioExchangeListUseCaseProvider;

  private final Provider<PortfolioRegisterUseCase> portfolioRegisterUseCaseProvider;

  private final Provider<ExchangeBankDetailsUseCase> exchangeBankDetailsUseCaseProvider;

  private final Provider<GetPortfolioCoinHoldingsUseCase> getPortfolioCoinHoldingsUseCaseProvider;

  private final Provider<RefreshPortfolioUseCase> refreshPortfolioUseCaseProvider;

  /**
   * This is not a constructor argument; the provider is used only for the member injection step in
   * get().
   */
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public InvestmentViewModel_Factory(
      Provider<BuyableExchangeCoinsUseCase> buyableExchangeCoinsUseCaseProvider,
      Provider<PortfolioExchangeListUseCase> portfolioExchangeListUseCaseProvider,
      Provider<PortfolioRegisterUseCase> portfolioRegisterUseCaseProvider,
      Provider<ExchangeBankDetailsUseCase> exchangeBankDetailsUseCaseProvider,
      Provider<GetPortfolioCoinHoldingsUseCase> getPortfolioCoinHoldingsUseCaseProvider,
      Provider<RefreshPortfolioUseCase> refreshPortfolioUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    // Stores each provider without reading it, so no dependency is created until get() runs.
    this.buyableExchangeCoinsUseCaseProvider = buyableExchangeCoinsUseCaseProvider;
    this.portfolioExchangeListUseCaseProvider = portfolioExchangeListUseCaseProvider;
    this.portfolioRegisterUseCaseProvider = portfolioRegisterUseCaseProvider;
    this.exchangeBankDetailsUseCaseProvider = exchangeBankDetailsUseCaseProvider;
    this.getPortfolioCoinHoldingsUseCaseProvider = getPortfolioCoinHoldingsUseCaseProvider;
    this.refreshPortfolioUseCaseProvider = refreshPortfolioUseCaseProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  /**
   * Construction must come first and injection second, because injection needs the finished
   * instance. Code that reads the repository inside the constructor would find it not yet set by
   * this factory. Each call reads all seven providers once and returns a new view model.
   */
  @Override
  public InvestmentViewModel get() {
    InvestmentViewModel instance = newInstance(buyableExchangeCoinsUseCaseProvider.get(), portfolioExchangeListUseCaseProvider.get(), portfolioRegisterUseCaseProvider.get(), exchangeBankDetailsUseCaseProvider.get(), getPortfolioCoinHoldingsUseCaseProvider.get(), refreshPortfolioUseCaseProvider.get());
    // This is the same call InvestmentViewModel_MembersInjector.injectMembers makes, so both paths
    // set the repository the same way.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor, with the repository provider last.
   */
  public static InvestmentViewModel_Factory create(
      Provider<BuyableExchangeCoinsUseCase> buyableExchangeCoinsUseCaseProvider,
      Provider<PortfolioExchangeListUseCase> portfolioExchangeListUseCaseProvider,
      Provider<PortfolioRegisterUseCase> portfolioRegisterUseCaseProvider,
      Provider<ExchangeBankDetailsUseCase> exchangeBankDetailsUseCaseProvider,
      Provider<GetPortfolioCoinHoldingsUseCase> getPortfolioCoinHoldingsUseCaseProvider,
      Provider<RefreshPortfolioUseCase> refreshPortfolioUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new InvestmentViewModel_Factory(buyableExchangeCoinsUseCaseProvider, portfolioExchangeListUseCaseProvider, portfolioRegisterUseCaseProvider, exchangeBankDetailsUseCaseProvider, getPortfolioCoinHoldingsUseCaseProvider, refreshPortfolioUseCaseProvider, userInfoRepoProvider);
  }

  /**
   * Calls only the constructor. A view model built here has no user info repository set until
   * something such as InvestmentViewModel_MembersInjector injects it.
   */
  public static InvestmentViewModel newInstance(
      BuyableExchangeCoinsUseCase buyableExchangeCoinsUseCase,
      PortfolioExchangeListUseCase portfolioExchangeListUseCase,
      PortfolioRegisterUseCase portfolioRegisterUseCase,
      ExchangeBankDetailsUseCase exchangeBankDetailsUseCase,
      GetPortfolioCoinHoldingsUseCase getPortfolioCoinHoldingsUseCase,
      RefreshPortfolioUseCase refreshPortfolioUseCase) {
    return new InvestmentViewModel(buyableExchangeCoinsUseCase, portfolioExchangeListUseCase, portfolioRegisterUseCase, exchangeBankDetailsUseCase, getPortfolioCoinHoldingsUseCase, refreshPortfolioUseCase);
  }
}
