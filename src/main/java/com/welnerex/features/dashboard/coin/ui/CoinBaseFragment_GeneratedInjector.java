/*
 * Declares one method that receives a CoinBaseFragment so its dependencies can be set.
 */
package com.welnerex.features.dashboard.coin.ui;

public interface CoinBaseFragment_GeneratedInjector {
  void injectCoinBaseFragment(CoinBaseFragment coinBaseFragment);
}
