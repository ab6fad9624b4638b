/*
 * Supplies OnboardingSourceImplementation objects to Dagger from a provider of
 * OnboardingApiInterface. The provider is stored unresolved at construction and queried only
 * inside get, so every get call asks it again. newInstance lets a caller that already holds a
 * service skip the provider.
 */
package com.welnerex.features.onboarding.framework;

import com.welnerex.features.onboarding.data.remote.OnboardingApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingSourceImplementation_Factory implements Factory<OnboardingSourceImplementation> {
  private final Provider<OnboardingApiInterface> retrofitServiceProvider;

  public OnboardingSourceImplementation_Factory(
      Provider<OnboardingApiInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public OnboardingSourceImplementation get() {
    // Nothing is cached here, so each call constructs a new OnboardingSourceImplementation.
    return newInstance(retrofitServiceProvider.get());
  }

  public static OnboardingSourceImplementation_Factory create(
      Provider<OnboardingApiInterface> retrofitServiceProvider) {
    return new OnboardingSourceImplementation_Factory(retrofitServiceProvider);
  }

  public static OnboardingSourceImplementation newInstance(
      OnboardingApiInterface retrofitService) {
    return new OnboardingSourceImplementation(retrofitService);
  }
}
