/*
 * Parcelable holder for the API key and secret passed to connectExchange.
 */
package com.welnerex.features.dashboard.connectexchang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectBody(
    val apiKey: String,
    val apiSecret: String
) : Parcelable
