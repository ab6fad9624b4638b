/*
 * Creates TrueCallerLoginUseCase objects on demand for Dagger. It depends only on an
 * ArmorLoginRepository provider, the same dependency type that the OTP use case factory takes.
 */
package com.welnerex.core.feature.login.domain.use_case;

import com.welnerex.core.feature.login.remote.ArmorLoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrueCallerLoginUseCase_Factory implements Factory<TrueCallerLoginUseCase> {
  private final Provider<ArmorLoginRepository> repositoryProvider;

  public TrueCallerLoginUseCase_Factory(Provider<ArmorLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrueCallerLoginUseCase get() {
    // Each call runs the constructor again; whether the repository is shared depends on what the
    // supplied provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static TrueCallerLoginUseCase_Factory create(
      Provider<ArmorLoginRepository> repositoryProvider) {
    return new TrueCallerLoginUseCase_Factory(repositoryProvider);
  }

  public static TrueCallerLoginUseCase newInstance(ArmorLoginRepository repository) {
    // Static, so code holding a repository can build the use case without a factory.
    return new TrueCallerLoginUseCase(repository);
  }
}
