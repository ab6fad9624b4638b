/*
 * Declares the method that Hilt_SahifolioActivity calls to inject a SahifolioActivity.
 */
package com.welnerex.features.sahifolio.activity;

public interface SahifolioActivity_GeneratedInjector {
  void injectSahifolioActivity(SahifolioActivity sahifolioActivity);
}
