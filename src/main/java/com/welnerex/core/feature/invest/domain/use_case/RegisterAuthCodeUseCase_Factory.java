/*
 * Produces RegisterAuthCodeUseCase instances around an ExchangeRepository. get() asks the provider
 * for the repository and then calls newInstance to construct the use case.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterAuthCodeUseCase_Factory implements Factory<RegisterAuthCodeUseCase> {
  private final Provider<ExchangeRepository> repositoryProvider;

  public RegisterAuthCodeUseCase_Factory(Provider<ExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterAuthCodeUseCase get() {
    // Every call creates a fresh use case. Only the repository provider is held as state.
    return newInstance(repositoryProvider.get());
  }

  public static RegisterAuthCodeUseCase_Factory create(
      Provider<ExchangeRepository> repositoryProvider) {
    return new RegisterAuthCodeUseCase_Factory(repositoryProvider);
  }

  public static RegisterAuthCodeUseCase newInstance(ExchangeRepository repository) {
    // This calls the constructor directly, so the caller supplies the repository and nothing is
    // null-checked.
    return new RegisterAuthCodeUseCase(repository);
  }
}
