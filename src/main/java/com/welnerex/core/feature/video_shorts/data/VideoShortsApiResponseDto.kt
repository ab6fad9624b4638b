/*
 * Turns a server video-card response into the domain ShortVideo. The card's content arrives as a
 * list of typed widgets. Each getter scans that list for the first widget of one type ("TITLE",
 * "IMAGE", "VIDEO", "CTA" or "TRADE") and reads a field from it, falling back to an empty string
 * or null. toShortVideo calls every getter and copies the author and counter fields, so a missing
 * widget or author gives blank values rather than an error.
 */
package com.welnerex.core.feature.video_shorts.data

import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.core.feature.video_shorts.domain.model.TransactionTradeWidget
import com.welnerex.core.feature.video_shorts.domain.model.VideoClickAction
import com.welnerex.core.feature.video_shorts.domain.model.VideoAuthor
import com.welnerex.core.feature.video_shorts.domain.model.VideoUserActionModel

data class VideoShortsApiResponseDto(
    var id: String?,
    var name: String?,
    var type: String?,
    var widgets: ArrayList<VideoWidget>?,
    var author: AuthorDetails?,
    var sahiCount: Long? = null,
    var waShareCountStr: String? = null,
    var waShareCount: Long? = null,
    var userAction: UserActionModel? = null
) {
    fun getTitleForVideoCard(): String {
        return this.widgets?.find { service ->
            service.type == "TITLE"
        }?.text ?: ""
    }

    fun getThumbnailUrlForVideoCard(): String {
        // Only the first URL of the first IMAGE widget is used; an empty imgUrls list still yields
        // "" through getOrNull.
        return this.widgets?.find { service ->
            service.type == "IMAGE"
        }?.imgUrls?.getOrNull(0) ?: ""
    }

    fun getVideoUrlForVideoCard(): String {
        return this.widgets?.find { service ->
            service.type == "VIDEO"
        }?.videoUrl ?: ""
    }

    fun getVideoClickActionDetailsForVideoCard(): VideoClickAction? {
        this.widgets?.forEach {
            if (it.type == "CTA") {
                // The first CTA widget wins and its null fields become "", while a card with no
                // CTA widget returns null.
                return VideoClickAction(
                    ctaTitle = it.ctaTitle ?: "",
                    ctaText = it.ctaText ?: "",
                    ctaUrl = it.ctaURL ?: ""
                )
            }
        }
        return null
    }

    /**
     * Overlay text comes from the same VIDEO widget that supplies the video URL.
     */
    fun getOverlayText(): String {
        return this.widgets?.find { service ->
            service.type == "VIDEO"
        }?.overlayText ?: ""
    }

    fun getTransactionWidget(): TransactionTradeWidget? {
        this.widgets?.forEach {
            if (it.type == "TRADE") {
                // The result is always tagged "TRADE" with null as its last argument; only the
                // transaction and coin ids come from the widget.
                return TransactionTradeWidget(
                    "TRADE",
                    it.transactionId,
                    it.coinId,
                    null
                )
            }
        }
        return null
    }

    fun getVideoUserActionModel(): VideoUserActionModel? {
        // The user's earlier actions are copied field by field, and a missing userAction gives
        // null.
        this.userAction?.let {
            return VideoUserActionModel(
                markedSahi = it.markedSahi,
                whatsappShared = it.whatsappShared,
                selectedPollOptionId = it.selectedPollOptionId,
                collectionId = it.collectionId,
                ctaClicked = it.ctaClicked
            )
        }
        return null
    }

}

/**
 * isFeedRead is supplied by the caller, not read from the DTO. A null id or author field becomes
 * "", while the counters stay nullable.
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
