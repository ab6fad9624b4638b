/*
 * Creates AuthUrlForExchangeUseCase objects around an ExchangeRepository taken from a provider.
 * get() resolves the repository and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUrlForExchangeUseCase_Factory implements Factory<AuthUrlForExchangeUseCase> {
  private final Provider<ExchangeRepository> repositoryProvider;

  public AuthUrlForExchangeUseCase_Factory(Provider<ExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthUrlForExchangeUseCase get() {
    // A new use case is built on every call, wrapping whatever repository the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AuthUrlForExchangeUseCase_Factory create(
      Provider<ExchangeRepository> repositoryProvider) {
    return new AuthUrlForExchangeUseCase_Factory(repositoryProvider);
  }

  public static AuthUrlForExchangeUseCase newInstance(ExchangeRepository repository) {
    // A constructor cannot return null, so unlike the module-backed factories this makes no null
    // check.
    return new AuthUrlForExchangeUseCase(repository);
  }
}
