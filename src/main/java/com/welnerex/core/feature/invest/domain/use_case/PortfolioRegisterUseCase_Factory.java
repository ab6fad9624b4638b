/*
 * Creates PortfolioRegisterUseCase objects around an ExchangeRepository drawn from a provider.
 * get() resolves the repository and builds the use case through newInstance.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioRegisterUseCase_Factory implements Factory<PortfolioRegisterUseCase> {
  private final Provider<ExchangeRepository> repositoryProvider;

  public PortfolioRegisterUseCase_Factory(Provider<ExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PortfolioRegisterUseCase get() {
    // A new use case is built per call from whatever repository the provider yields.
    return newInstance(repositoryProvider.get());
  }

  public static PortfolioRegisterUseCase_Factory create(
      Provider<ExchangeRepository> repositoryProvider) {
    return new PortfolioRegisterUseCase_Factory(repositoryProvider);
  }

  public static PortfolioRegisterUseCase newInstance(ExchangeRepository repository) {
    // The constructor is called directly. This differs from the module-backed factories, which
    // null-check the value a module method returns.
    return new PortfolioRegisterUseCase(repository);
  }
}
