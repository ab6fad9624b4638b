/*
 * Declares the single method that injects fields into an OnboardingActivity.
 */
package com.welnerex.features.onboarding.ui;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
