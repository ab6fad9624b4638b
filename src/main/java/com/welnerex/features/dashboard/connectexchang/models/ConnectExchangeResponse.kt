/*
 * Parcelable success payload of connectExchange, carrying non-null data and message strings.
 */
package com.welnerex.features.dashboard.connectexchang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectExchangeResponse(
    val data: String,
    val message: String): Parcelable
