/*
 * Declares the one call through which a component fills a RewardsActivity's injected members.
 */
package com.welnerex.features.rewards.presentation;

public interface RewardsActivity_GeneratedInjector {
    void injectRewardsActivity(RewardsActivity rewardsActivity);
}
