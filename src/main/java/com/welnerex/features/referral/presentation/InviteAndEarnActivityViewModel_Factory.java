/*
 * Builds InviteAndEarnActivityViewModel instances from a SendReferralCodeToServerUseCase. The use
 * case provider is stored at construction and resolved only in get, which passes the result to
 * newInstance. Unlike OnboardingViewModel_Factory, this factory injects no members after
 * construction, so the constructor argument is the only dependency it supplies.
 */
package com.welnerex.features.referral.presentation;

import com.welnerex.core.feature.referral.domain.SendReferralCodeToServerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteAndEarnActivityViewModel_Factory implements Factory<InviteAndEarnActivityViewModel> {
  private final Provider<SendReferralCodeToServerUseCase> sendReferralCodeToServerUseCaseProvider;

  public InviteAndEarnActivityViewModel_Factory(
      Provider<SendReferralCodeToServerUseCase> sendReferralCodeToServerUseCaseProvider) {
    this.sendReferralCodeToServerUseCaseProvider = sendReferralCodeToServerUseCaseProvider;
  }

  @Override
  public InviteAndEarnActivityViewModel get() {
    return newInstance(sendReferralCodeToServerUseCaseProvider.get());
  }

  public static InviteAndEarnActivityViewModel_Factory create(
      Provider<SendReferralCodeToServerUseCase> sendReferralCodeToServerUseCaseProvider) {
    return new InviteAndEarnActivityViewModel_Factory(sendReferralCodeToServerUseCaseProvider);
  }

  public static InviteAndEarnActivityViewModel newInstance(
      SendReferralCodeToServerUseCase sendReferralCodeToServerUseCase) {
    return new InviteAndEarnActivityViewModel(sendReferralCodeToServerUseCase);
  }
}
