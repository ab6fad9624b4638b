/*
 * Enumerates the two kinds of reward filter: brand and country.
 */
package com.welnerex.features.rewards.domain.model

enum class RewardFilterType(
) {
    BRAND,
    COUNTRY
}
