/*
 * Declares the method that Hilt_SahifolioTransactionsActivity calls to inject a
 * SahifolioTransactionsActivity.
 */
package com.welnerex.features.sahifolio.activity;

public interface SahifolioTransactionsActivity_GeneratedInjector {
  void injectSahifolioTransactionsActivity(
      SahifolioTransactionsActivity sahifolioTransactionsActivity);
}
