/*
 * Declares the method that Hilt_SelectCoinActivity calls to inject a SelectCoinActivity.
 */
package com.welnerex.features.sahifolio.activity;

public interface SelectCoinActivity_GeneratedInjector {
  void injectSelectCoinActivity(SelectCoinActivity selectCoinActivity);
}
