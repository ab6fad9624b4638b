/*
 * Produces SendOtpArmorUseCase objects wired to an ArmorLoginRepository. The stored provider is
 * resolved inside get(), and the repository is passed through newInstance to the use case
 * constructor.
 */
package com.welnerex.core.feature.login.domain.use_case;

import com.welnerex.core.feature.login.remote.ArmorLoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendOtpArmorUseCase_Factory implements Factory<SendOtpArmorUseCase> {
  private final Provider<ArmorLoginRepository> repositoryProvider;

  public SendOtpArmorUseCase_Factory(Provider<ArmorLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendOtpArmorUseCase get() {
    // The repository is fetched at this point, not when the factory is built, so the factory can
    // exist before its dependency is ready.
    return newInstance(repositoryProvider.get());
  }

  public static SendOtpArmorUseCase_Factory create(
      Provider<ArmorLoginRepository> repositoryProvider) {
    return new SendOtpArmorUseCase_Factory(repositoryProvider);
  }

  public static SendOtpArmorUseCase newInstance(ArmorLoginRepository repository) {
    return new SendOtpArmorUseCase(repository);
  }
}
