/*
 * Holds a serializable feed card whose optional widget list carries typed content, and converts a
 * video card into a ShortVideo. Each widget getter walks widgets in order and stops at the first
 * widget whose type equals a fixed string. It returns that widget's field, or an empty string or
 * null when the field is missing; later widgets of the same type are never read. toShortVideo
 * calls these getters and copies author and count fields from the card's mutable state at call
 * time. The Date fields are Contextual, so a Date serializer must be registered for serialization.
 */
package com.welnerex.features.dashboard.feed.models

import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.core.feature.video_shorts.domain.model.TransactionTradeWidget
import com.welnerex.core.feature.video_shorts.domain.model.VideoClickAction
import com.welnerex.core.feature.video_shorts.domain.model.VideoAuthor
import com.welnerex.core.feature.video_shorts.domain.model.VideoUserActionModel
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class CardModel{
    var id: String = ""
    var type: String = ""
    var name: String? = null
    @Contextual var created: Date? = null
    @Contextual var expiryTime: Date? = null
    var topics: ArrayList<UserResponseModel>? = null
    var readMinutes: Int? = null
    var readTime: String? = null
    var sahiCount: Long? = null
    var expired: Boolean? = null
    var publishedAt: DurationModel? = null
    var author: UserResponseModel? = null
    var count: Long? = null
    var userAction: UserActionModel? = null
    var widgets: ArrayList<WidgetModel>? = null
    var cards: ArrayList<CardModel>?= null
    var displayActivity: DisplayActivityModel? = null
    var networkActivity: UserNetworkAction? = null
    var waShareCount: Long? = null
    var waShareCountStr: String? = null
    var externalUrl: String? = null
    var commentsCount: Long? = null
    var totalCommentsCount: Long? = null

    /**
     * The explicit flag wins when true; otherwise the card is expired only once the current time
     * is past expiryTime. For example, expiryTime 1000 ms and now 1001 ms gives true. Null
     * expiryTime with a null or false flag gives false.
     */
    val isExpired: Boolean get() {
        if (expired == true) {
            return true
        }
        expiryTime?.time?.let {
            if (System.currentTimeMillis() > it) {
                return true
            }
        }
        return false
    }

    /**
     * forEach is inline, so these returns leave the whole function. A first TITLE widget with null
     * text therefore yields "" without checking any later TITLE widget.
     */
    fun getTitleForVideoCard(): String{
        widgets?.forEach{
            if (it.type == "TITLE"){
                it.text?.let {title ->
                    return title
                }
                return ""
            }
        }
        return ""
    }

    /**
     * Only the first URL of the first IMAGE widget is used; an empty or null imgUrls list gives
     * "".
     */
    fun getThumbnailUrlForVideoCard(): String{
        widgets?.forEach{
            if (it.type == "IMAGE"){
                it.imgUrls?.firstOrNull()?.let {thumbnailUrl ->
                    return thumbnailUrl
                }
                return ""
            }
        }
        return ""
    }

    /**
     * Missing CTA fields become empty strings, but a card with no CTA widget yields null rather
     * than an empty action.
     */
    fun getVideoClickActionDetailsForVideoCard(): VideoClickAction?{
        widgets?.forEach{
            if (it.type == "CTA"){
                return VideoClickAction(it.ctaTitle ?: "",it.ctaText ?: "", it.ctaURL ?: "")
            }
        }
        return null
    }

    /**
     * This getter, the upload URL and the overlay text all read from the first VIDEO widget only.
     */
    fun getVideoUrlForVideoCard(): String{
        widgets?.forEach{
            if (it.type == "VIDEO"){
                it.videoUrl?.let { videoUrl ->
                    return videoUrl
                }
                return ""
            }
        }
        return ""
    }

    fun getS3VideoUploadUrl(): String {
        widgets?.forEach{
            if (it.type == "VIDEO"){
                it.uploadUrl?.let {s3VideoUploadUrl ->
                    return s3VideoUploadUrl
                }
                return ""
            }
        }
        return ""
    }

    fun getOverlayText(): String {
        widgets?.forEach{
            if (it.type == "VIDEO"){
                it.overlayText?.let {overlayText ->
                    return overlayText
                }
                return ""
            }
        }
        return ""
    }

    /**
     * The five fields are passed by position, so their order must match the VideoUserActionModel
     * constructor.
     */
    fun getVideoUserActionModel(): VideoUserActionModel?{
        userAction?.let {
            return VideoUserActionModel(it.markedSahi,
                it.whatsappShared,
                it.collectionId,
                it.selectedPollOptionId,
                it.ctaClicked)
        }
        return null
    }

    fun getTransactionWidget(): TransactionTradeWidget?{
        widgets?.forEach{
            if (it.type == "TRADE"){
                // The type is passed as the literal "TRADE" and the last argument is always null.
                return TransactionTradeWidget("TRADE",it.transactionId,it.coinId,null)
            }
        }
        return null
    }
}

/**
 * Converts a CardModel to a ShortVideo domain entity.
 */
fun CardModel.toShortVideo(): ShortVideo {
    // A null author, or any null author field, becomes an empty string.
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
