/*
 * Builds MarketOrderExchangeUseCase around a TransactionExchangeRepository, not the
 * ExchangeRepository used by most of the other use cases here. get() resolves that repository and
 * passes it to newInstance.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.TransactionExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketOrderExchangeUseCase_Factory implements Factory<MarketOrderExchangeUseCase> {
  private final Provider<TransactionExchangeRepository> repositoryProvider;

  public MarketOrderExchangeUseCase_Factory(
      Provider<TransactionExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketOrderExchangeUseCase get() {
    // The provider is queried on every call, and each call returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static MarketOrderExchangeUseCase_Factory create(
      Provider<TransactionExchangeRepository> repositoryProvider) {
    return new MarketOrderExchangeUseCase_Factory(repositoryProvider);
  }

  public static MarketOrderExchangeUseCase newInstance(TransactionExchangeRepository repository) {
    // Construction is direct, so a TransactionExchangeRepository is required and no null check
    // follows.
    return new MarketOrderExchangeUseCase(repository);
  }
}
