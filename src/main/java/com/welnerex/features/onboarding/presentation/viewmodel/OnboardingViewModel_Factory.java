/*
 * Creates OnboardingViewModel objects in two steps: constructor injection with the use case and
 * shared preferences, then field injection of the user info repository held by the base view
 * model. get runs both steps in that order. newInstance performs only the first, so an instance
 * built through newInstance alone has no user info repository set by this code.
 */
package com.welnerex.features.onboarding.presentation.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;
import com.welnerex.features.onboarding.domain.use_case.OnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public OnboardingViewModel_Factory(Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The instance must exist before BaseViewModel_MembersInjector can assign its field, so
    // construction comes first.
    OnboardingViewModel instance = newInstance(onboardingUseCaseProvider.get(), sharedPrefProvider.get());
    // This is the same assignment that OnboardingViewModel_MembersInjector.injectMembers performs
    // for instances built elsewhere.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static OnboardingViewModel_Factory create(
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new OnboardingViewModel_Factory(onboardingUseCaseProvider, sharedPrefProvider, userInfoRepoProvider);
  }

  public static OnboardingViewModel newInstance(OnboardingUseCase onboardingUseCase,
      SharedPreference sharedPref) {
    return new OnboardingViewModel(onboardingUseCase, sharedPref);
  }
}
