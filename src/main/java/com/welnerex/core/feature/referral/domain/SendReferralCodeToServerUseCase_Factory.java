/*
 * Produces SendReferralCodeToServerUseCase objects. The factory keeps a ReferralRepository
 * provider, and get() pulls one repository from it and hands it to the use case constructor
 * through newInstance.
 */
package com.welnerex.core.feature.referral.domain;

import com.welnerex.core.feature.referral.data.ReferralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReferralCodeToServerUseCase_Factory implements Factory<SendReferralCodeToServerUseCase> {
  private final Provider<ReferralRepository> repositoryProvider;

  public SendReferralCodeToServerUseCase_Factory(
      Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendReferralCodeToServerUseCase get() {
    // Because get() delegates to newInstance, construction happens in one place that both graph
    // and direct callers share.
    return newInstance(repositoryProvider.get());
  }

  public static SendReferralCodeToServerUseCase_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    // create only wraps the constructor; it does not resolve the provider.
    return new SendReferralCodeToServerUseCase_Factory(repositoryProvider);
  }

  public static SendReferralCodeToServerUseCase newInstance(ReferralRepository repository) {
    return new SendReferralCodeToServerUseCase(repository);
  }
}
