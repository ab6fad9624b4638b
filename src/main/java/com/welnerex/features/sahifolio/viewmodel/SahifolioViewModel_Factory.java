/*
 * Builds SahifolioViewModel objects in two steps. newInstance runs the constructor with a
 * repository and a SharedPreference, and then get sets the UserInfoRepository on the result
 * through BaseViewModel_MembersInjector before returning it. The three providers are stored at
 * construction and each is asked once per get call, so whether dependencies are shared between
 * view models is up to the providers.
 */
package com.welnerex.features.sahifolio.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;
import com.welnerex.features.sahifolio.repository.SahifolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SahifolioViewModel_Factory implements Factory<SahifolioViewModel> {
  private final Provider<SahifolioRepository> sahifolioRepositoryProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public SahifolioViewModel_Factory(Provider<SahifolioRepository> sahifolioRepositoryProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.sahifolioRepositoryProvider = sahifolioRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public SahifolioViewModel get() {
    SahifolioViewModel instance = newInstance(sahifolioRepositoryProvider.get(), sharedPrefProvider.get());
    // The user info repository is not a constructor argument, so it has to be set on the built
    // instance here; calling newInstance directly gives a view model without it.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static SahifolioViewModel_Factory create(
      Provider<SahifolioRepository> sahifolioRepositoryProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    // create only wraps the providers, and no dependency is fetched until get runs.
    return new SahifolioViewModel_Factory(sahifolioRepositoryProvider, sharedPrefProvider, userInfoRepoProvider);
  }

  public static SahifolioViewModel newInstance(SahifolioRepository sahifolioRepository,
      SharedPreference sharedPref) {
    return new SahifolioViewModel(sahifolioRepository, sharedPref);
  }
}
