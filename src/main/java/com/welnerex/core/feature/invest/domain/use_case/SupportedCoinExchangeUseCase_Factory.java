/*
 * Builds SupportedCoinExchangeUseCase around an ExchangeRepository supplied by a provider. get()
 * resolves the repository and delegates construction to the static newInstance.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportedCoinExchangeUseCase_Factory implements Factory<SupportedCoinExchangeUseCase> {
  private final Provider<ExchangeRepository> repositoryProvider;

  public SupportedCoinExchangeUseCase_Factory(Provider<ExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportedCoinExchangeUseCase get() {
    // A separate use case is returned on each call, wrapping whatever repository the provider
    // hands back at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static SupportedCoinExchangeUseCase_Factory create(
      Provider<ExchangeRepository> repositoryProvider) {
    return new SupportedCoinExchangeUseCase_Factory(repositoryProvider);
  }

  public static SupportedCoinExchangeUseCase newInstance(ExchangeRepository repository) {
    // Construction is direct, so a caller holding a repository can build the use case without a
    // provider.
    return new SupportedCoinExchangeUseCase(repository);
  }
}
