/*
 * Component hook that injects the fields of an ExchangeCoinSelectFragment instance.
 */
package com.welnerex.features.invest.presentation.ui;

public interface ExchangeCoinSelectFragment_GeneratedInjector {
  void injectExchangeCoinSelectFragment(ExchangeCoinSelectFragment exchangeCoinSelectFragment);
}
