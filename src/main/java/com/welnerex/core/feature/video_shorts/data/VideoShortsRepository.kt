/*
 * Passes both calls straight to the injected data source with no caching, mapping or error
 * handling; markCardRead forwards to markVideoFeedRead.
 */
package com.welnerex.core.feature.video_shorts.data

import com.welnerex.core.network.ResponsePageWrapper
import javax.inject.Inject

class VideoShortsRepository @Inject constructor(
    private val dataSource: VideoShortsDataSource
) {
    suspend fun getVideoShorts(fetchRead: Boolean, page: Int): ResponsePageWrapper<VideoShortsApiResponseDto> {
        return dataSource.getVideoShorts(fetchRead, page)
    }

    suspend fun markCardRead(cardId: String) {
        dataSource.markVideoFeedRead(cardId)
    }
}
