package com.welnerex.features.invest.presentation.ui;

/**
 * Cast to in Hilt_InvestmentActivity.inject() to inject this activity.
 */
public interface InvestmentActivity_GeneratedInjector {
  void injectInvestmentActivity(InvestmentActivity investmentActivity);
}
