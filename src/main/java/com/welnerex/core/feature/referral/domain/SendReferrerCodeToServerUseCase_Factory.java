/*
 * Builds SendReferrerCodeToServerUseCase objects with the same wiring as the referral-code use
 * case: a ReferralRepository provider resolved in get() and passed to newInstance.
 */
package com.welnerex.core.feature.referral.domain;

import com.welnerex.core.feature.referral.data.ReferralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReferrerCodeToServerUseCase_Factory implements Factory<SendReferrerCodeToServerUseCase> {
  private final Provider<ReferralRepository> repositoryProvider;

  public SendReferrerCodeToServerUseCase_Factory(
      Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendReferrerCodeToServerUseCase get() {
    // Nothing is memoised, so each request from the graph costs one provider lookup and one
    // constructor call.
    return newInstance(repositoryProvider.get());
  }

  public static SendReferrerCodeToServerUseCase_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new SendReferrerCodeToServerUseCase_Factory(repositoryProvider);
  }

  public static SendReferrerCodeToServerUseCase newInstance(ReferralRepository repository) {
    // The repository argument is forwarded unchanged, so a null from the caller reaches the
    // constructor as is.
    return new SendReferrerCodeToServerUseCase(repository);
  }
}
