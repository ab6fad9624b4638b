/*
 * Declares the one call through which a component fills a RedeemedRewardsFragment's injected
 * members.
 */
package com.welnerex.features.rewards.presentation.ui;

public interface RedeemedRewardsFragment_GeneratedInjector {
    void injectRedeemedRewardsFragment(RedeemedRewardsFragment redeemedRewardsFragment);
}
