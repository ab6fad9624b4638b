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
        id = id ?: "",
        title = this.getTitleForVideoCard(),
        isFeedRead = isFeedRead,
        videoUrl = this.getVideoUrlForVideoCard(),
        imageUrl = getThumbnailUrlForVideoCard(),
        overlayText = this.getOverlayText(),
        author = VideoAuthor(
            id = author?.id ?: "",
            name = author?.name ?: "",
            imgUrl = author?.imageUrl ?: "",
            smallBadge = author?.smallBadgeUrl ?: ""
        ),
        videoClickActionDetails = getVideoClickActionDetailsForVideoCard(),
        transactionTradeWidget = getTransactionWidget(),
        videoUserActionModel = getVideoUserActionModel(),
        sahiCount = sahiCount,
        waShareCountStr = waShareCountStr,
        waShareCount = waShareCount
    )
}
