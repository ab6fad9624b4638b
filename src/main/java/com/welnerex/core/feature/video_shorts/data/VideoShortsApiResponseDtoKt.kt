@file:JvmName("VideoShortsApiResponseDtoKt")

package com.welnerex.core.feature.video_shorts.data

import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.core.feature.video_shorts.domain.model.VideoAuthor

/**
 * Missing ids, author fields and widget values become empty strings, while the counts pass through
 * and can stay null. isFeedRead comes from the caller, not from the response.
 */
fun VideoShortsApiResponseDto.toShortVideo(isFeedRead: Boolean): ShortVideo {
    return ShortVideo(
        cardId = id ?: "",
        videoTitle = this.getTitleForVideoCard(),
        isCardMarkedRead = isFeedRead,
        videoUrl = this.getVideoUrlForVideoCard(),
        thumbnailUrl = getThumbnailUrlForVideoCard(),
        overlayText = this.getOverlayText(),
        videoAuthorDetails = VideoAuthor(
            authorId = author?.id ?: "",
            authorName = author?.name ?: "",
            authorImageUrl = author?.imageUrl ?: "",
            authorBadgeUrl = author?.smallBadgeUrl ?: ""
        ),
        videoClickActionDetails = getVideoClickActionDetailsForVideoCard(),
        transactionWidget = getTransactionWidget(),
        videoUserActionModel = getVideoUserActionModel(),
        sahiCount = sahiCount,
        waShareCountStr = waShareCountStr,
        waShareCount = waShareCount
    )
}
