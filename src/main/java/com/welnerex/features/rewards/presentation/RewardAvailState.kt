/*
 * Models the possible states of a reward's redeem option. The two objects carry no data, and each
 * of the three data classes wraps the reward detail it refers to.
 */
package com.welnerex.features.rewards.presentation

/**
 * RewardDetailDto here is a generic type parameter and not the DTO class, so the objects use the
 * fully qualified name to bind the real class.
 */
sealed class RewardAvailState<out RewardDetailDto> {
    object HideRewardRedeem :
        RewardAvailState<com.welnerex.features.rewards.data.remote.RewardDetailDto>()

    object RewardConditionsNotMet :
        RewardAvailState<com.welnerex.features.rewards.data.remote.RewardDetailDto>()

    data class RewardConditionsMet<RewardDetailDto>(val rewardDetail: RewardDetailDto) :
        RewardAvailState<RewardDetailDto>()

    data class RewardRedeemed<RewardDetailDto>(val rewardDetail: RewardDetailDto) :
        RewardAvailState<RewardDetailDto>()

    data class RewardExpired<RewardDetailDto>(val rewardDetail: RewardDetailDto) :
        RewardAvailState<RewardDetailDto>()
}
