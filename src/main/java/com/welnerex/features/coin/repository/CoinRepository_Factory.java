/*
 * Builds CoinRepository instances for Dagger from three providers: the coin API service, the
 * exchange data source and the transaction data source. The factory object holds the providers.
 * Each get() pulls one value from every provider and hands them to newInstance, which calls the
 * repository constructor. create() is the static way to wrap the providers, and newInstance can
 * also be called directly with dependencies that already exist.
 */
package com.welnerex.features.coin.repository;

import com.welnerex.features.invest.framework.ExchangeDataSourceImplementation;
import com.welnerex.features.invest.framework.TransactionDataSourceImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoinRepository_Factory implements Factory<CoinRepository> {
  private final Provider<CoinApiService> coinApiServiceProvider;

  // Typed to ExchangeDataSourceImplementation and passed as the repository's second constructor
  // argument.
  private final Provider<ExchangeDataSourceImplementation> investDataSourceProvider;

  private final Provider<TransactionDataSourceImplementation> transactionDataSourceProvider;

  public CoinRepository_Factory(Provider<CoinApiService> coinApiServiceProvider,
      Provider<ExchangeDataSourceImplementation> investDataSourceProvider,
      Provider<TransactionDataSourceImplementation> transactionDataSourceProvider) {
    this.coinApiServiceProvider = coinApiServiceProvider;
    this.investDataSourceProvider = investDataSourceProvider;
    this.transactionDataSourceProvider = transactionDataSourceProvider;
  }

  @Override
  public CoinRepository get() {
    // Nothing is cached here, so each call asks all three providers again and builds a new
    // CoinRepository, with arguments in constructor order.
    return newInstance(coinApiServiceProvider.get(), investDataSourceProvider.get(), transactionDataSourceProvider.get());
  }

  public static CoinRepository_Factory create(Provider<CoinApiService> coinApiServiceProvider,
      Provider<ExchangeDataSourceImplementation> investDataSourceProvider,
      Provider<TransactionDataSourceImplementation> transactionDataSourceProvider) {
    return new CoinRepository_Factory(coinApiServiceProvider, investDataSourceProvider, transactionDataSourceProvider);
  }

  public static CoinRepository newInstance(CoinApiService coinApiService,
      ExchangeDataSourceImplementation investDataSource,
      TransactionDataSourceImplementation transactionDataSource) {
    return new CoinRepository(coinApiService, investDataSource, transactionDataSource);
  }
}
