/*
 * Fills the injected fields of an existing OnboardingViewModel. The only field set here is the
 * user info repository held by the base view model, and the assignment is delegated to
 * BaseViewModel_MembersInjector. A repository is requested from the provider on each injectMembers
 * call, not when the injector is created.
 */
package com.welnerex.features.onboarding.presentation.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingViewModel_MembersInjector implements MembersInjector<OnboardingViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public OnboardingViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<OnboardingViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new OnboardingViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(OnboardingViewModel instance) {
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
