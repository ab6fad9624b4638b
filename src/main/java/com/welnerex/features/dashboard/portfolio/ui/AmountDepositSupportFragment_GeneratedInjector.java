/*
 * Declares one method that takes an AmountDepositSupportFragment so its fields can be injected.
 */
package com.welnerex.features.dashboard.portfolio.ui;

public interface AmountDepositSupportFragment_GeneratedInjector {
  void injectAmountDepositSupportFragment(AmountDepositSupportFragment amountDepositSupportFragment);
}
