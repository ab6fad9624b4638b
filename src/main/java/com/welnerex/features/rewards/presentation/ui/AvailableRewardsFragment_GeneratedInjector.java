/*
 * Declares the one call through which a component fills an AvailableRewardsFragment's injected
 * members.
 */
package com.welnerex.features.rewards.presentation.ui;

public interface AvailableRewardsFragment_GeneratedInjector {
    void injectAvailableRewardsFragment(AvailableRewardsFragment availableRewardsFragment);
}
