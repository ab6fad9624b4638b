/*
 * Produces CurrentCoinPriceUseCase instances backed by an ExchangeRepository. get() resolves the
 * repository and delegates construction to newInstance.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentCoinPriceUseCase_Factory implements Factory<CurrentCoinPriceUseCase> {
  private final Provider<ExchangeRepository> repositoryProvider;

  public CurrentCoinPriceUseCase_Factory(Provider<ExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrentCoinPriceUseCase get() {
    // Each call yields a new use case. Any exception from the repository provider propagates
    // unchanged.
    return newInstance(repositoryProvider.get());
  }

  public static CurrentCoinPriceUseCase_Factory create(
      Provider<ExchangeRepository> repositoryProvider) {
    return new CurrentCoinPriceUseCase_Factory(repositoryProvider);
  }

  public static CurrentCoinPriceUseCase newInstance(ExchangeRepository repository) {
    // This calls the constructor directly, so the repository is passed through exactly as given.
    return new CurrentCoinPriceUseCase(repository);
  }
}
