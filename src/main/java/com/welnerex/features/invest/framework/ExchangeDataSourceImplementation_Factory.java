/*
 * Dagger factory that builds an ExchangeDataSourceImplementation around an InvestApiInterface
 * taken from a Provider. Each get() call asks the provider for an API instance and passes it to
 * newInstance, so whether instances are shared depends on the provider's scope and not on this
 * class.
 */
package com.welnerex.features.invest.framework;

import com.welnerex.core.feature.invest.remote.InvestApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeDataSourceImplementation_Factory implements Factory<ExchangeDataSourceImplementation> {
  private final Provider<InvestApiInterface> retrofitServiceProvider;

  public ExchangeDataSourceImplementation_Factory(
      Provider<InvestApiInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ExchangeDataSourceImplementation get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static ExchangeDataSourceImplementation_Factory create(
      Provider<InvestApiInterface> retrofitServiceProvider) {
    return new ExchangeDataSourceImplementation_Factory(retrofitServiceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an InvestApiInterface.
   */
  public static ExchangeDataSourceImplementation newInstance(
      InvestApiInterface retrofitService) {
    return new ExchangeDataSourceImplementation(retrofitService);
  }
}
