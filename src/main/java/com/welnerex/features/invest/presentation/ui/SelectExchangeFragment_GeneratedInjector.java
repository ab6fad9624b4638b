/*
 * Declares a single method, injectSelectExchangeFragment, that takes the SelectExchangeFragment
 * instance to inject.
 */
package com.welnerex.features.invest.presentation.ui;

public interface SelectExchangeFragment_GeneratedInjector {
  void injectSelectExchangeFragment(SelectExchangeFragment selectExchangeFragment);
}
