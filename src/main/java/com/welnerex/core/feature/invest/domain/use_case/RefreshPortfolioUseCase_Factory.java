/*
 * Builds RefreshPortfolioUseCase from an ExchangeRepository. get() pulls the repository from its
 * provider and forwards it to the static newInstance.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshPortfolioUseCase_Factory implements Factory<RefreshPortfolioUseCase> {
  private final Provider<ExchangeRepository> repositoryProvider;

  public RefreshPortfolioUseCase_Factory(Provider<ExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshPortfolioUseCase get() {
    // The repository is looked up on each call, and each call returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshPortfolioUseCase_Factory create(
      Provider<ExchangeRepository> repositoryProvider) {
    return new RefreshPortfolioUseCase_Factory(repositoryProvider);
  }

  public static RefreshPortfolioUseCase newInstance(ExchangeRepository repository) {
    // The given repository is passed straight to the constructor, and no null check is made.
    return new RefreshPortfolioUseCase(repository);
  }
}
