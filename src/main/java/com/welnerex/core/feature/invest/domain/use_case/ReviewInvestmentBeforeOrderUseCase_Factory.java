/*
 * Creates ReviewInvestmentBeforeOrderUseCase objects backed by a TransactionExchangeRepository,
 * the same repository type that the market-order and portfolio-list use cases take. get() resolves
 * it and builds the use case through newInstance.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.TransactionExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewInvestmentBeforeOrderUseCase_Factory implements Factory<ReviewInvestmentBeforeOrderUseCase> {
  private final Provider<TransactionExchangeRepository> repositoryProvider;

  public ReviewInvestmentBeforeOrderUseCase_Factory(
      Provider<TransactionExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewInvestmentBeforeOrderUseCase get() {
    // The provider is queried on every call, and no use case instance is cached.
    return newInstance(repositoryProvider.get());
  }

  public static ReviewInvestmentBeforeOrderUseCase_Factory create(
      Provider<TransactionExchangeRepository> repositoryProvider) {
    return new ReviewInvestmentBeforeOrderUseCase_Factory(repositoryProvider);
  }

  public static ReviewInvestmentBeforeOrderUseCase newInstance(
      TransactionExchangeRepository repository) {
    // The constructor is called directly with the given repository, so no null check is needed.
    return new ReviewInvestmentBeforeOrderUseCase(repository);
  }
}
