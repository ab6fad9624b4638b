package com.welnerex.features.mypoints.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Points the user was just given (from the realtime database): the points, the reason shown under
 * them and the new balance.
 */
@Parcelize
data class RewardModel(
    var notificationId: String? = null,
    var subtitle: String? = null,
    var value: Double? = null,
    var balance: Double? = null
) : Parcelable
