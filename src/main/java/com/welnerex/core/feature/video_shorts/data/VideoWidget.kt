/*
 * A typed block of a video card; its type decides which fields the getters of
 * VideoShortsApiResponseDto read.
 */
package com.welnerex.core.feature.video_shorts.data

data class VideoWidget(
    val type: String?,
    val text: String?,
    val imgUrls: ArrayList<String>?,
    val videoUrl: String?,
    val ctaTitle: String?,
    val ctaText: String?,
    val ctaURL: String?,
    val overlayText: String?,
    var transactionId: String? = null,
    val coinId: String? = null
)
