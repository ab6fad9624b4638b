/*
 * Stores user actions for a video as nullable fields defaulting to null; as a data class it
 * compares by value.
 */
package com.welnerex.core.feature.video_shorts.domain.model

import java.io.Serializable

data class VideoUserActionModel(
    var markedSahi: Boolean? = null,
    var whatsappShared: Boolean? = null,
    var collectionId: String? = null,
    var selectedPollOptionId: String? = null,
    var ctaClicked: Boolean? = null
): Serializable
