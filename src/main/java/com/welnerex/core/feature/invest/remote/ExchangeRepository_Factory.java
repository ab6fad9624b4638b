/*
 * Builds ExchangeRepository instances for Dagger's object graph. The constructor stores a provider
 * of ExchangeDataSource, and get() asks that provider for a data source and passes it to
 * newInstance, which calls the repository constructor.
 */
package com.welnerex.core.feature.invest.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRepository_Factory implements Factory<ExchangeRepository> {
  private final Provider<ExchangeDataSource> exchangeDataSourceProvider;

  public ExchangeRepository_Factory(Provider<ExchangeDataSource> exchangeDataSourceProvider) {
    this.exchangeDataSourceProvider = exchangeDataSourceProvider;
  }

  @Override
  public ExchangeRepository get() {
    // Nothing is cached here, so each call constructs a new repository.
    return newInstance(exchangeDataSourceProvider.get());
  }

  public static ExchangeRepository_Factory create(
      Provider<ExchangeDataSource> exchangeDataSourceProvider) {
    return new ExchangeRepository_Factory(exchangeDataSourceProvider);
  }

  public static ExchangeRepository newInstance(ExchangeDataSource exchangeDataSource) {
    return new ExchangeRepository(exchangeDataSource);
  }
}
