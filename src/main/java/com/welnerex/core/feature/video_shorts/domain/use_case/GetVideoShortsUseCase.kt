/*
 * Wraps one repository fetch of a video-shorts page in a cold flow that reports progress to
 * collectors: Loading first, then either the page data or an error response, and Idle last.
 */
package com.welnerex.core.feature.video_shorts.domain.use_case

import com.welnerex.core.feature.video_shorts.data.VideoShortsApiResponseDto
import com.welnerex.core.feature.video_shorts.data.VideoShortsRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVideoShortsUseCase @Inject constructor(
    private val repository: VideoShortsRepository
) {
    fun execute(
        fetchRead: Boolean,
        page: Int
    ): Flow<DataState<ResponsePageWrapper<VideoShortsApiResponseDto>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            val response = repository.getVideoShorts(fetchRead, page)
            emit(DataState.Data(response))
        }catch (e: Exception){
            e.printStackTrace()
            // Any exception becomes a response carrying its message, or an empty string when that
            // message is null, instead of being rethrown.
            emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
        } finally {
            // Runs after both the data path and the error path, so the progress state is reset to
            // Idle.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
