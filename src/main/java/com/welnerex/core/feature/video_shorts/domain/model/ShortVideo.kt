/*
 * Groups one short video's id, title, read flag, URLs, overlay text and author with optional
 * action, widget and count fields.
 */
package com.welnerex.core.feature.video_shorts.domain.model

import java.io.Serializable

/**
 * Every nested model type also implements Serializable, which Java serialization of this class
 * needs.
 */
class ShortVideo(
    var cardId: String,
    var videoTitle: String,
    var isCardMarkedRead: Boolean,
    var videoUrl: String,
    var thumbnailUrl: String,
    var overlayText: String,
    var videoAuthorDetails: VideoAuthor,
    var videoClickActionDetails: VideoClickAction? = null,
    var transactionWidget: TransactionTradeWidget? = null,
    var videoUserActionModel: VideoUserActionModel? = null,
    var sahiCount: Long? = null,
    var waShareCountStr: String? = null,
    var waShareCount: Long? = null
): Serializable
