/*
 * Sets userInfoRepo, a field declared by BaseViewModel, on a LoginViewModel by delegating to
 * BaseViewModel_MembersInjector. LoginViewModel_Factory.get makes the same call after
 * construction, so a view model built there already has the field.
 */
package com.welnerex.features.login.loginflow.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public LoginViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new LoginViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // The provider is asked on each call, and any earlier value is overwritten.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
