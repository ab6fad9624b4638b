/*
 * Builds ExchangeBankDetailsUseCase around an ExchangeRepository obtained from a provider. get()
 * resolves the repository and forwards it to newInstance for construction.
 */
package com.welnerex.core.feature.invest.domain.use_case;

import com.welnerex.core.feature.invest.remote.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeBankDetailsUseCase_Factory implements Factory<ExchangeBankDetailsUseCase> {
  private final Provider<ExchangeRepository> repositoryProvider;

  public ExchangeBankDetailsUseCase_Factory(Provider<ExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExchangeBankDetailsUseCase get() {
    // The repository is fetched again on every call, and no use case is kept between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ExchangeBankDetailsUseCase_Factory create(
      Provider<ExchangeRepository> repositoryProvider) {
    return new ExchangeBankDetailsUseCase_Factory(repositoryProvider);
  }

  public static ExchangeBankDetailsUseCase newInstance(ExchangeRepository repository) {
    // This calls the constructor directly and, unlike the module-backed factories, makes no null
    // check.
    return new ExchangeBankDetailsUseCase(repository);
  }
}
