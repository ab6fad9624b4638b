/*
 * Creates ConnectExchangeViewModel objects. newInstance passes a PortfolioRepository from the
 * first Provider to the constructor. get() then fills userInfoRepo through
 * BaseViewModel_MembersInjector from the second Provider. The order is fixed: construct first,
 * then inject members.
 */
package com.welnerex.features.dashboard.connectexchang;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.dashboard.portfolio.PortfolioRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectExchangeViewModel_Factory implements Factory<ConnectExchangeViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public ConnectExchangeViewModel_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public ConnectExchangeViewModel get() {
    // Constructor injection happens first; PortfolioRepository is the only constructor argument.
    ConnectExchangeViewModel instance = newInstance(portfolioRepositoryProvider.get());
    // Sets userInfoRepo after construction, so it is still unset while the
    // ConnectExchangeViewModel constructor runs.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static ConnectExchangeViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new ConnectExchangeViewModel_Factory(portfolioRepositoryProvider, userInfoRepoProvider);
  }

  // Static path that builds the view model without touching any Provider; callers that use it
  // alone must set userInfoRepo themselves.
  public static ConnectExchangeViewModel newInstance(PortfolioRepository portfolioRepository) {
    return new ConnectExchangeViewModel(portfolioRepository);
  }
}
