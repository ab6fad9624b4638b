/*
 * Builds SelectExchangeViewModel from three use cases: the supported coin exchange list, the
 * authorization URL for an exchange, and registration of an auth code. The factory holds one
 * provider per use case. create() wraps them without reading any. get() reads each once and passes
 * the results to newInstance, which calls the constructor in that fixed order.
 */
package com.welnerex.features.invest.presentation.viewmodel;

import com.welnerex.core.feature.invest.domain.use_case.AuthUrlForExchangeUseCase;
import com.welnerex.core.feature.invest.domain.use_case.RegisterAuthCodeUseCase;
import com.welnerex.core.feature.invest.domain.use_case.SupportedCoinExchangeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectExchangeViewModel_Factory implements Factory<SelectExchangeViewModel> {
  private final Provider<SupportedCoinExchangeUseCase> supportedCoinExchangeUseCaseProvider;

  private final Provider<AuthUrlForExchangeUseCase> authUrlForExchangeUseCaseProvider;

  private final Provider<RegisterAuthCodeUseCase> registerAuthCodeUseCaseProvider;

  public SelectExchangeViewModel_Factory(
      Provider<SupportedCoinExchangeUseCase> supportedCoinExchangeUseCaseProvider,
      Provider<AuthUrlForExchangeUseCase> authUrlForExchangeUseCaseProvider,
      Provider<RegisterAuthCodeUseCase> registerAuthCodeUseCaseProvider) {
    this.supportedCoinExchangeUseCaseProvider = supportedCoinExchangeUseCaseProvider;
    this.authUrlForExchangeUseCaseProvider = authUrlForExchangeUseCaseProvider;
    this.registerAuthCodeUseCaseProvider = registerAuthCodeUseCaseProvider;
  }

  /**
   * Returns a new view model per call. Unlike InvestmentViewModel_Factory, no member injection
   * follows, so the constructor receives everything this factory supplies.
   */
  @Override
  public SelectExchangeViewModel get() {
    return newInstance(supportedCoinExchangeUseCaseProvider.get(), authUrlForExchangeUseCaseProvider.get(), registerAuthCodeUseCaseProvider.get());
  }

  public static SelectExchangeViewModel_Factory create(
      Provider<SupportedCoinExchangeUseCase> supportedCoinExchangeUseCaseProvider,
      Provider<AuthUrlForExchangeUseCase> authUrlForExchangeUseCaseProvider,
      Provider<RegisterAuthCodeUseCase> registerAuthCodeUseCaseProvider) {
    return new SelectExchangeViewModel_Factory(supportedCoinExchangeUseCaseProvider, authUrlForExchangeUseCaseProvider, registerAuthCodeUseCaseProvider);
  }

  /**
   * Static constructor call for callers that already hold the three use cases. The argument order
   * is supported coins, auth URL, then auth code registration.
   */
  public static SelectExchangeViewModel newInstance(
      SupportedCoinExchangeUseCase supportedCoinExchangeUseCase,
      AuthUrlForExchangeUseCase authUrlForExchangeUseCase,
      RegisterAuthCodeUseCase registerAuthCodeUseCase) {
    return new SelectExchangeViewModel(supportedCoinExchangeUseCase, authUrlForExchangeUseCase, registerAuthCodeUseCase);
  }
}
