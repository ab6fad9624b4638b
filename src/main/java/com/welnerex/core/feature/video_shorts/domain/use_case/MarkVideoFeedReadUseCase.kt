/*
 * Suspends while the repository marks the card with the given id as read; returns nothing.
 */
package com.welnerex.core.feature.video_shorts.domain.use_case

import com.welnerex.core.feature.video_shorts.data.VideoShortsRepository
import javax.inject.Inject

class MarkVideoFeedReadUseCase @Inject constructor(
    private val repository: VideoShortsRepository
) {
    suspend fun execute(cardId: String) {
        repository.markCardRead(cardId)
    }
}
