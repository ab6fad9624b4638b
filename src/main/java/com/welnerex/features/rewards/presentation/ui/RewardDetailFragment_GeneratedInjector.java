/*
 * Declares the one call through which a component fills a RewardDetailFragment's injected members.
 */
package com.welnerex.features.rewards.presentation.ui;

public interface RewardDetailFragment_GeneratedInjector {
    void injectRewardDetailFragment(RewardDetailFragment rewardDetailFragment);
}
