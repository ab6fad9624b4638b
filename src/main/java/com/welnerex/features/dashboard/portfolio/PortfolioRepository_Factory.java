/*
 * Builds a PortfolioRepository through its constructor alone. On each call, get() asks the
 * portfolio service provider and then the user info repository provider for a value and passes
 * both to newInstance. create wraps the two providers without resolving either.
 */
package com.welnerex.features.dashboard.portfolio;

import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PortfolioRepository_Factory implements Factory<PortfolioRepository> {
  private final Provider<PortfolioService> portfolioServiceProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public PortfolioRepository_Factory(Provider<PortfolioService> portfolioServiceProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.portfolioServiceProvider = portfolioServiceProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public PortfolioRepository get() {
    return newInstance(portfolioServiceProvider.get(), userInfoRepoProvider.get());
  }

  public static PortfolioRepository_Factory create(
      Provider<PortfolioService> portfolioServiceProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new PortfolioRepository_Factory(portfolioServiceProvider, userInfoRepoProvider);
  }

  // Argument order follows the PortfolioRepository constructor, service first and user info
  // repository second, and both are passed through unchanged.
  public static PortfolioRepository newInstance(PortfolioService portfolioService,
      UserInfoRepository userInfoRepo) {
    return new PortfolioRepository(portfolioService, userInfoRepo);
  }
}
