/*
 * Nullable fields for one reward, as the rewards API returns it in lists and redeemed pages.
 */
package com.welnerex.features.rewards.data.remote

data class RewardDto(
    val id: Long?,
    val highlight: String?,
    val orderId: Long?,
    val couponId: Long?,
    val name: String?,
    val logoImgUrl: String?,
    val expiryTime: String?,
    val expiryText: String?,
    val expired: Boolean?,
    val pointsCost: Long?
)
