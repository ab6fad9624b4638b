/*
 * Declares the component method that fills a SahifolioFirstInvestmentActivity's injected fields.
 */
package com.welnerex.features.login.firstinvestment.ui;

public interface SahifolioFirstInvestmentActivity_GeneratedInjector {
  void injectSahifolioFirstInvestmentActivity(SahifolioFirstInvestmentActivity sahifolioFirstInvestmentActivity);
}
