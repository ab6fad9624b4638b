/*
 * Builds ExchangeListViewModel instances for Dagger. get() first constructs the view model with a
 * PortfolioRepository taken from its provider. It then passes the new instance to
 * BaseViewModel_MembersInjector, which sets its UserInfoRepository. Construction has to come first
 * because the second step assigns onto an existing object.
 */
package com.welnerex.features.dashboard.portfolio.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.dashboard.portfolio.PortfolioRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeListViewModel_Factory implements Factory<ExchangeListViewModel> {
    private final Provider<PortfolioRepository> portfolioRepositoryProvider;

    private final Provider<UserInfoRepository> userInfoRepoProvider;

    public ExchangeListViewModel_Factory(Provider<PortfolioRepository> portfolioRepositoryProvider,
        Provider<UserInfoRepository> userInfoRepoProvider) {
        this.portfolioRepositoryProvider = portfolioRepositoryProvider;
        this.userInfoRepoProvider = userInfoRepoProvider;
    }

    @Override
    public ExchangeListViewModel get() {
        // Both providers are asked again on every get() call. Whether repositories are shared
        // between view models therefore depends on how those providers behave, not on this
        // factory.
        ExchangeListViewModel instance = newInstance(portfolioRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
        return instance;
    }

    public static ExchangeListViewModel_Factory create(
        Provider<PortfolioRepository> portfolioRepositoryProvider,
        Provider<UserInfoRepository> userInfoRepoProvider) {
        return new ExchangeListViewModel_Factory(portfolioRepositoryProvider, userInfoRepoProvider);
    }

    /**
     * Runs only the constructor, not the member injection that get() adds afterwards.
     */
    public static ExchangeListViewModel newInstance(PortfolioRepository portfolioRepository) {
        return new ExchangeListViewModel(portfolioRepository);
    }
}
