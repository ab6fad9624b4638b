package com.welnerex.features.dashboard.coin.ui;

/**
 * Cast to in Hilt_CoinFilteredFragment.inject() to inject this fragment.
 */
public interface CoinFilteredFragment_GeneratedInjector {
  void injectCoinFilteredFragment(CoinFilteredFragment coinFilteredFragment);
}
