/*
 * Declares the method that Hilt_SahifolioIntroActivity calls to inject a SahifolioIntroActivity.
 */
package com.welnerex.features.sahifolio.activity;

public interface SahifolioIntroActivity_GeneratedInjector {
  void injectSahifolioIntroActivity(SahifolioIntroActivity sahifolioIntroActivity);
}
