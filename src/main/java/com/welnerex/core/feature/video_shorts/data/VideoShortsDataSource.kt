/*
 * Contract for fetching pages of video cards and marking one read; VideoShortsRepository delegates
 * to it.
 */
package com.welnerex.core.feature.video_shorts.data

import com.welnerex.core.network.ResponsePageWrapper

interface VideoShortsDataSource {
    suspend fun getVideoShorts(fetchRead: Boolean, page: Int): ResponsePageWrapper<VideoShortsApiResponseDto>
    suspend fun markVideoFeedRead(cardId: String)
}
