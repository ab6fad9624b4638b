/*
 * Supplies ArmorLoginViewModel instances. It keeps one provider for each of the view model's five
 * constructor arguments: the send-OTP, verify-OTP, refresh-token and TrueCaller use cases plus
 * SharedPreference. create and the constructor only store the providers. get resolves all five in
 * constructor order and passes them to newInstance, so each get yields a new view model.
 */
package com.welnerex.features.login.loginflow.viewmodel;

import com.welnerex.core.SharedPreference;
import com.welnerex.core.feature.login.domain.use_case.SendOtpArmorUseCase;
import com.welnerex.core.feature.login.domain.use_case.TrueCallerLoginUseCase;
import com.welnerex.core.feature.login.domain.use_case.VerifyOtpUseCase;
import com.welnerex.features.login.loginflow.fragment.RefreshTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArmorLoginViewModel_Factory implements Factory<ArmorLoginViewModel> {
  // Each provider is held until get runs, so a dependency is not built when the factory is
  // created, only when a view model is requested.
  private final Provider<SendOtpArmorUseCase> sendOtpArmorUseCaseProvider;

  private final Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<TrueCallerLoginUseCase> trueCallerLoginUseCaseProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  public ArmorLoginViewModel_Factory(Provider<SendOtpArmorUseCase> sendOtpArmorUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<TrueCallerLoginUseCase> trueCallerLoginUseCaseProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    this.sendOtpArmorUseCaseProvider = sendOtpArmorUseCaseProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.trueCallerLoginUseCaseProvider = trueCallerLoginUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ArmorLoginViewModel get() {
    // Arguments are resolved left to right. If one provider throws, the earlier ones have already
    // been asked and no view model is built.
    return newInstance(sendOtpArmorUseCaseProvider.get(), verifyOtpUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), trueCallerLoginUseCaseProvider.get(), sharedPrefProvider.get());
  }

  public static ArmorLoginViewModel_Factory create(
      Provider<SendOtpArmorUseCase> sendOtpArmorUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<TrueCallerLoginUseCase> trueCallerLoginUseCaseProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    // Only wraps the providers. Calling create has no side effects and resolves nothing.
    return new ArmorLoginViewModel_Factory(sendOtpArmorUseCaseProvider, verifyOtpUseCaseProvider, refreshTokenUseCaseProvider, trueCallerLoginUseCaseProvider, sharedPrefProvider);
  }

  public static ArmorLoginViewModel newInstance(SendOtpArmorUseCase sendOtpArmorUseCase,
      VerifyOtpUseCase verifyOtpUseCase, RefreshTokenUseCase refreshTokenUseCase,
      TrueCallerLoginUseCase trueCallerLoginUseCase, SharedPreference sharedPref) {
    // Argument order follows the view model's constructor. The five parameter types all differ, so
    // a mismatched order would fail to compile.
    return new ArmorLoginViewModel(sendOtpArmorUseCase, verifyOtpUseCase, refreshTokenUseCase, trueCallerLoginUseCase, sharedPref);
  }
}
