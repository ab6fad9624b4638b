/*
 * Declares the single method that injects fields into an OnboardingFragment.
 */
package com.welnerex.features.onboarding.ui;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
