@file:JvmName("CardModelKt")

package com.welnerex.features.dashboard.feed.models

import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.core.feature.video_shorts.domain.model.VideoAuthor

/**
 * Converts a CardModel to a ShortVideo domain entity.
 */
fun CardModel.toShortVideo(): ShortVideo {
    // With no author, every author field becomes "" rather than the author being null.
    val videoAuthor = VideoAuthor(
        id = author?.id ?: "",
        name = author?.name ?: "",
        imageUrl = author?.imageUrl ?: "",
        badgeUrl = author?.smallBadgeUrl ?: ""
    )

    return ShortVideo(
        id = this.id,
        title = this.getTitleForVideoCard(),
        isLiked = false,
        videoUrl = this.getVideoUrlForVideoCard(),
        thumbnailUrl = this.getThumbnailUrlForVideoCard(),
        overlayText = this.getOverlayText(),
        videoAuthor = videoAuthor,
        videoClickAction = this.getVideoClickActionDetailsForVideoCard(),
        transactionWidget = this.getTransactionWidget(),
        videoUserAction = this.getVideoUserActionModel(),
        sahiCount = this.sahiCount,
        waShareCountStr = this.waShareCountStr,
        waShareCount = this.waShareCount
    )
}
