/*
 * Creates GetPortfolioCoinHoldingsUseCase objects from an ExchangeRepository. get() asks the
 * provider for the repository and then builds the use case through the static newInstance.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPortfolioCoinHoldingsUseCase_Factory implements Factory<GetPortfolioCoinHoldingsUseCase> {
  private final Provider<ExchangeRepository> repositoryProvider;

  public GetPortfolioCoinHoldingsUseCase_Factory(
      Provider<ExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPortfolioCoinHoldingsUseCase get() {
    // A fresh use case comes back on each call. The factory itself stores only the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetPortfolioCoinHoldingsUseCase_Factory create(
      Provider<ExchangeRepository> repositoryProvider) {
    return new GetPortfolioCoinHoldingsUseCase_Factory(repositoryProvider);
  }

  public static GetPortfolioCoinHoldingsUseCase newInstance(ExchangeRepository repository) {
    // The repository is handed straight to the constructor, so a repository that is already built
    // can be used without going through a provider.
    return new GetPortfolioCoinHoldingsUseCase(repository);
  }
}
