/*
 * Carries an optional list of brand names for filtering rewards.
 */
package com.welnerex.features.rewards.data.remote

data class RewardBrandFilterDto(
    val brands: List<String>?
)
