/*
 * Carries a pending order count and a reload interval in seconds, both nullable.
 */
package com.welnerex.core.feature.invest.remote

data class PendingOrderDto(
    val count: Int?,
    val reloadSeconds: Long?,
)
