/*
 * Builds OnboardingUseCase instances for Dagger. get pulls a fresh OnboardingRepository from the
 * held provider on every call and passes it to newInstance, which calls the constructor directly.
 * create wraps a provider in a new factory without resolving it.
 */
package com.welnerex.features.onboarding.domain.use_case;

import com.welnerex.features.onboarding.repository.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingUseCase_Factory implements Factory<OnboardingUseCase> {
  private final Provider<OnboardingRepository> repositoryProvider;

  public OnboardingUseCase_Factory(Provider<OnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnboardingUseCase_Factory create(
      Provider<OnboardingRepository> repositoryProvider) {
    return new OnboardingUseCase_Factory(repositoryProvider);
  }

  public static OnboardingUseCase newInstance(OnboardingRepository repository) {
    return new OnboardingUseCase(repository);
  }
}
