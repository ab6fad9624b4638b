/*
 * Builds BuyableExchangeCoinsUseCase from an ExchangeRepository. get() pulls the repository from
 * its provider and hands it to the static newInstance.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyableExchangeCoinsUseCase_Factory implements Factory<BuyableExchangeCoinsUseCase> {
  private final Provider<ExchangeRepository> repositoryProvider;

  public BuyableExchangeCoinsUseCase_Factory(Provider<ExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuyableExchangeCoinsUseCase get() {
    // The provider is queried on each call, and each call creates a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static BuyableExchangeCoinsUseCase_Factory create(
      Provider<ExchangeRepository> repositoryProvider) {
    return new BuyableExchangeCoinsUseCase_Factory(repositoryProvider);
  }

  public static BuyableExchangeCoinsUseCase newInstance(ExchangeRepository repository) {
    // The static newInstance lets a caller that already holds a repository skip the provider. No
    // null check is needed on a constructor result.
    return new BuyableExchangeCoinsUseCase(repository);
  }
}
