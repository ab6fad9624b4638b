/*
 * Brand and country filter choices plus a preferred country, all nullable.
 */
package com.welnerex.features.rewards.data.remote

data class RewardsFilterDto(
    val brands: List<String>?,
    val countries: List<String>?,
    val preferredCountry: String?
)
