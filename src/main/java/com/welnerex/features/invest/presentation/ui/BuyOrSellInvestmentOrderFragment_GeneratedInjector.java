/*
 * Hook through which the component fills injected fields of BuyOrSellInvestmentOrderFragment.
 */
package com.welnerex.features.invest.presentation.ui;

public interface BuyOrSellInvestmentOrderFragment_GeneratedInjector {
  void injectBuyOrSellInvestmentOrderFragment(BuyOrSellInvestmentOrderFragment buyOrSellInvestmentOrderFragment);
}
