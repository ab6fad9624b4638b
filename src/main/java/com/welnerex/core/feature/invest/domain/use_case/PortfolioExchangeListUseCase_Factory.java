/*
 * Produces PortfolioExchangeListUseCase instances backed by a TransactionExchangeRepository. get()
 * fetches that repository from its provider and hands it to newInstance.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.TransactionExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioExchangeListUseCase_Factory implements Factory<PortfolioExchangeListUseCase> {
  private final Provider<TransactionExchangeRepository> repositoryProvider;

  public PortfolioExchangeListUseCase_Factory(
      Provider<TransactionExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PortfolioExchangeListUseCase get() {
    // Each call resolves the repository again and builds a new use case. Nothing is reused between
    // calls.
    return newInstance(repositoryProvider.get());
  }

  public static PortfolioExchangeListUseCase_Factory create(
      Provider<TransactionExchangeRepository> repositoryProvider) {
    return new PortfolioExchangeListUseCase_Factory(repositoryProvider);
  }

  public static PortfolioExchangeListUseCase newInstance(TransactionExchangeRepository repository) {
    // This invokes the constructor directly with the given TransactionExchangeRepository, so no
    // null check on the result is needed.
    return new PortfolioExchangeListUseCase(repository);
  }
}
