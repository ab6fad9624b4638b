/*
 * Sets the injected fields of an existing DashboardViewModel; the only one is the user-info
 * repository held by its base class. injectMembers delegates to BaseViewModel_MembersInjector and
 * takes a fresh value from the provider on each call, while create() wraps the provider.
 * DashboardViewModel_Factory.get() repeats this step right after construction.
 */
package com.welnerex.features.dashboard;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public DashboardViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<DashboardViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new DashboardViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
