package com.welnerex.features.coin.fragment;

/**
 * Cast to in Hilt_CoinFragment.inject() to inject this fragment.
 */
public interface CoinFragment_GeneratedInjector {
  void injectCoinFragment(CoinFragment coinFragment);
}
