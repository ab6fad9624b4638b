/*
 * Dagger factory that wraps an InvestApiInterface from a Provider in a new
 * TransactionDataSourceImplementation. get() pulls from the provider on every call and delegates
 * to newInstance, so the provider's binding decides whether the API object is reused across data
 * sources.
 */
package com.welnerex.features.invest.framework;

import com.welnerex.core.feature.invest.remote.InvestApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDataSourceImplementation_Factory implements Factory<TransactionDataSourceImplementation> {
  private final Provider<InvestApiInterface> retrofitServiceProvider;

  public TransactionDataSourceImplementation_Factory(
      Provider<InvestApiInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public TransactionDataSourceImplementation get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static TransactionDataSourceImplementation_Factory create(
      Provider<InvestApiInterface> retrofitServiceProvider) {
    return new TransactionDataSourceImplementation_Factory(retrofitServiceProvider);
  }

  /**
   * Builds directly from an API instance the caller already has, with no provider lookup.
   */
  public static TransactionDataSourceImplementation newInstance(
      InvestApiInterface retrofitService) {
    return new TransactionDataSourceImplementation(retrofitService);
  }
}
