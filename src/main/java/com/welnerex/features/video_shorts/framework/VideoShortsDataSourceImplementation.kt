/*
 * Implements the video-shorts data source by forwarding both calls to the injected API service.
 * Each call runs on the IO dispatcher, so callers may invoke them from the main thread.
 */
package com.welnerex.features.video_shorts.framework

import com.welnerex.core.feature.video_shorts.data.VideoShortsApiInterface
import com.welnerex.core.feature.video_shorts.data.VideoShortsApiResponseDto
import com.welnerex.core.feature.video_shorts.data.VideoShortsDataSource
import com.welnerex.core.network.ResponsePageWrapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoShortsDataSourceImplementation @Inject constructor(
    private val retrofitService: VideoShortsApiInterface
) : VideoShortsDataSource {


    /**
     * Passes fetchRead and page through unchanged and returns the service's paged wrapper. Any
     * exception from the service reaches the caller.
     */
    override suspend fun getVideoShorts(
        fetchRead: Boolean, page: Int
    ): ResponsePageWrapper<VideoShortsApiResponseDto> {
        return withContext(Dispatchers.IO) {
            return@withContext retrofitService.getVideoShorts(
                fetchRead = fetchRead,
                page = page
            )
        }
    }

    override suspend fun markVideoFeedRead(cardId: String) {
        return withContext(Dispatchers.IO) {
            return@withContext retrofitService.markCardRead(cardId = cardId)
        }
    }
}
