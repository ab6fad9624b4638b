/*
 * Parcelable pair of a coin id and a non-null points amount.
 */
package com.welnerex.features.sahifolio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinRequestModel(val coinId:String, val points:Double): Parcelable
