/*
 * Declares the single method through which a component injects dependencies into a
 * CoinSearchFragment.
 */
package com.welnerex.features.dashboard.post.fragment;

public interface CoinSearchFragment_GeneratedInjector {
    void injectCoinSearchFragment(CoinSearchFragment fragment);
}
