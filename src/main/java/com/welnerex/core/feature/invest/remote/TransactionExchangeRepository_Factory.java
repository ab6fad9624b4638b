/*
 * Supplies TransactionExchangeRepository objects to Dagger. create or the constructor keeps a
 * provider of ExchangeTransactionDataSource, and get() resolves that provider and hands the result
 * to newInstance.
 */
package com.welnerex.core.feature.invest.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionExchangeRepository_Factory implements Factory<TransactionExchangeRepository> {
  private final Provider<ExchangeTransactionDataSource> transactionDataSourceProvider;

  public TransactionExchangeRepository_Factory(
      Provider<ExchangeTransactionDataSource> transactionDataSourceProvider) {
    this.transactionDataSourceProvider = transactionDataSourceProvider;
  }

  @Override
  public TransactionExchangeRepository get() {
    // The provider is queried on every call and nothing is kept, so two calls yield two distinct
    // repository objects.
    return newInstance(transactionDataSourceProvider.get());
  }

  public static TransactionExchangeRepository_Factory create(
      Provider<ExchangeTransactionDataSource> transactionDataSourceProvider) {
    return new TransactionExchangeRepository_Factory(transactionDataSourceProvider);
  }

  public static TransactionExchangeRepository newInstance(
      ExchangeTransactionDataSource transactionDataSource) {
    // Code outside the graph can call this directly with a data source it already holds.
    return new TransactionExchangeRepository(transactionDataSource);
  }
}
