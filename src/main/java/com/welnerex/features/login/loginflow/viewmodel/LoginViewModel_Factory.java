/*
 * Builds LoginViewModel instances in two steps. The constructor receives a LoginRepository, a
 * SharedPreference and a SendReferrerCodeToServerUseCase. Then the BaseViewModel injector sets
 * userInfoRepo. get therefore returns a view model with all four dependencies set, while
 * newInstance alone does not set userInfoRepo.
 */
package com.welnerex.features.login.loginflow.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.core.feature.referral.domain.SendReferrerCodeToServerUseCase;
import com.welnerex.features.login.loginflow.repository.LoginRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepoProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<SendReferrerCodeToServerUseCase> sendReferrerCodeToServerUseCaseProvider;

  // This fourth provider does not feed the constructor; it only supplies the field set after
  // construction.
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepoProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<SendReferrerCodeToServerUseCase> sendReferrerCodeToServerUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.sendReferrerCodeToServerUseCaseProvider = sendReferrerCodeToServerUseCaseProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public LoginViewModel get() {
    // Only three of the four providers are used here, matching the three constructor parameters.
    LoginViewModel instance = newInstance(loginRepoProvider.get(), sharedPrefProvider.get(), sendReferrerCodeToServerUseCaseProvider.get());
    // Runs after construction, so code inside the constructor cannot see the injected
    // userInfoRepo.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepoProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<SendReferrerCodeToServerUseCase> sendReferrerCodeToServerUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new LoginViewModel_Factory(loginRepoProvider, sharedPrefProvider, sendReferrerCodeToServerUseCaseProvider, userInfoRepoProvider);
  }

  public static LoginViewModel newInstance(LoginRepository loginRepo, SharedPreference sharedPref,
      SendReferrerCodeToServerUseCase sendReferrerCodeToServerUseCase) {
    // Leaves the field from the injector unset. Callers that use this directly must inject
    // userInfoRepo themselves.
    return new LoginViewModel(loginRepo, sharedPref, sendReferrerCodeToServerUseCase);
  }
}
