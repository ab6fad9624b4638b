/*
 * Declares the component method that fills a FirstInvestmentSuccessDialog's injected fields.
 */
package com.welnerex.features.login.firstinvestment.ui;

public interface FirstInvestmentSuccessDialog_GeneratedInjector {
  void injectFirstInvestmentSuccessDialog(FirstInvestmentSuccessDialog firstInvestmentSuccessDialog);
}
