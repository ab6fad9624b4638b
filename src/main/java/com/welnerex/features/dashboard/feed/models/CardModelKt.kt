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
        authorId = author?.id ?: "",
        authorName = author?.name ?: "",
        authorImageUrl = author?.imageUrl ?: "",
        authorBadgeUrl = author?.smallBadgeUrl ?: ""
    )

    return ShortVideo(
        cardId = this.id,
        videoTitle = this.getTitleForVideoCard(),
        isCardMarkedRead = false,
        videoUrl = this.getVideoUrlForVideoCard(),
        thumbnailUrl = this.getThumbnailUrlForVideoCard(),
        overlayText = this.getOverlayText(),
        videoAuthorDetails = videoAuthor,
        videoClickActionDetails = this.getVideoClickActionDetailsForVideoCard(),
        transactionWidget = this.getTransactionWidget(),
        videoUserActionModel = this.getVideoUserActionModel(),
        sahiCount = this.sahiCount,
        waShareCountStr = this.waShareCountStr,
        waShareCount = this.waShareCount
    )
}
