/*
 * Produces OnboardingRepository instances backed by an OnboardingSourceImplementation. Dagger
 * holds one factory returned by create and calls get whenever a repository is needed. get resolves
 * the data source provider at that moment and hands the result to newInstance, which only invokes
 * the constructor.
 */
package com.welnerex.features.onboarding.repository;

import com.welnerex.features.onboarding.framework.OnboardingSourceImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<OnboardingSourceImplementation> onboardingDataSourceProvider;

  public OnboardingRepository_Factory(
      Provider<OnboardingSourceImplementation> onboardingDataSourceProvider) {
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
  }

  @Override
  public OnboardingRepository get() {
    // Resolution is deferred to this call, so no data source is requested until a repository is
    // asked for.
    return newInstance(onboardingDataSourceProvider.get());
  }

  public static OnboardingRepository_Factory create(
      Provider<OnboardingSourceImplementation> onboardingDataSourceProvider) {
    return new OnboardingRepository_Factory(onboardingDataSourceProvider);
  }

  public static OnboardingRepository newInstance(
      OnboardingSourceImplementation onboardingDataSource) {
    return new OnboardingRepository(onboardingDataSource);
  }
}
