/*
 * Carries an optional preferred country and an optional list of countries.
 */
package com.welnerex.features.rewards.data.remote

data class RewardCountryFilterDto(
    val preferredCountry: String?,
    val countries: List<String>?
)
