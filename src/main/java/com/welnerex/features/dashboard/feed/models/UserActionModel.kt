/*
 * Holds a user's actions as nullable, mutable flags and ids, all null until set.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class UserActionModel(
    var markedSahi: Boolean? = null,
    var whatsappShared: Boolean? = null,
    var collectionId: String? = null,
    var selectedPollOptionId: String? = null,
    var ctaClicked: Boolean? = null
)
