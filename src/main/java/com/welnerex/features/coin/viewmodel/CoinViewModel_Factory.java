/*
 * Creates CoinViewModel instances in two steps. The coin repository and shared preference go to
 * the constructor, and the user-info repository is then set through BaseViewModel_MembersInjector.
 * get() runs both steps, while newInstance runs only the constructor step, so userInfoRepoProvider
 * is used by get() alone.
 */
package com.welnerex.features.coin.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.coin.repository.CoinRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoinViewModel_Factory implements Factory<CoinViewModel> {
  private final Provider<CoinRepository> coinRepoProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public CoinViewModel_Factory(Provider<CoinRepository> coinRepoProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.coinRepoProvider = coinRepoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public CoinViewModel get() {
    // The base-class injector needs an object that already exists, so construction comes first; a
    // caller using newInstance alone gets a view model whose user-info repository this factory has
    // not set.
    CoinViewModel instance = newInstance(coinRepoProvider.get(), sharedPrefProvider.get());
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static CoinViewModel_Factory create(Provider<CoinRepository> coinRepoProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new CoinViewModel_Factory(coinRepoProvider, sharedPrefProvider, userInfoRepoProvider);
  }

  public static CoinViewModel newInstance(CoinRepository coinRepo, SharedPreference sharedPref) {
    return new CoinViewModel(coinRepo, sharedPref);
  }
}
