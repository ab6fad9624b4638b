/*
 * Produces UserInfoViewModel instances in two steps: construct with a SharedPreference, then set a
 * UserInfoRepository field through the base view model's setter. get() performs both steps, so the
 * caller receives a fully populated object. newInstance on its own returns a view model whose
 * repository is not yet set.
 */
package com.welnerex.features.login.userinfo.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public UserInfoViewModel_Factory(Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public UserInfoViewModel get() {
    UserInfoViewModel instance = newInstance(sharedPrefProvider.get());
    // This field injection runs after the constructor returns, so the constructor cannot rely on
    // the repository being present.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static UserInfoViewModel_Factory create(Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new UserInfoViewModel_Factory(sharedPrefProvider, userInfoRepoProvider);
  }

  public static UserInfoViewModel newInstance(SharedPreference sharedPref) {
    return new UserInfoViewModel(sharedPref);
  }
}
