/*
 * Sets the UserInfoRepository member on an ExchangeListViewModel that already exists, leaving the
 * assignment itself to BaseViewModel_MembersInjector. It covers only that one member;
 * ExchangeListViewModel_Factory passes the PortfolioRepository through the constructor instead.
 */
package com.welnerex.features.dashboard.portfolio.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeListViewModel_MembersInjector implements MembersInjector<ExchangeListViewModel> {
    private final Provider<UserInfoRepository> userInfoRepoProvider;

    public ExchangeListViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
        this.userInfoRepoProvider = userInfoRepoProvider;
    }

    public static MembersInjector<ExchangeListViewModel> create(
        Provider<UserInfoRepository> userInfoRepoProvider) {
        return new ExchangeListViewModel_MembersInjector(userInfoRepoProvider);
    }

    @Override
    public void injectMembers(ExchangeListViewModel instance) {
        // Each injectMembers call asks the provider for a repository again.
        BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    }
}
