/*
 * One reward filter option with a name, optional value and mutable checked flag.
 */
package com.welnerex.features.rewards.domain.model

data class RewardFilter(
    val filterName: String,
    val filterVal: String?,
    var checkedState: Boolean
)
