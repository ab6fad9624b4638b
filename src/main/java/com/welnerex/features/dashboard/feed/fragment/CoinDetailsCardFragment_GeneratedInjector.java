/*
 * Declares one method that takes a CoinDetailsCardFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface CoinDetailsCardFragment_GeneratedInjector {
  void injectCoinDetailsCardFragment(CoinDetailsCardFragment Fragment);
}
