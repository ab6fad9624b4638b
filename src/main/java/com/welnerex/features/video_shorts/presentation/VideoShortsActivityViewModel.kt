/*
 * Holds the ordered list of short videos shown in a pager and loads it page by page through a use
 * case. getVideoShortsFromServer collects the use case's states: loading states drive the progress
 * flow, and data is appended to masterList while only the new batch is posted to observers.
 * masterList, currentPage and isApiLoadingVideoShorts are shared by the paging, lookup, mark-read
 * and delete methods. A default video must be added before results arrive, or the same video can
 * appear again in the fetched batch.
 */
package com.welnerex.features.video_shorts.presentation

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnerex.core.feature.video_shorts.data.VideoShortsApiResponseDto
import com.welnerex.core.feature.video_shorts.data.toShortVideo
import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.core.feature.video_shorts.domain.use_case.GetVideoShortsUseCase
import com.welnerex.core.feature.video_shorts.domain.use_case.MarkVideoFeedReadUseCase
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VideoShortsActivityViewModel @Inject constructor(
    private val videoShortsUseCase: GetVideoShortsUseCase,
    private val markVideoFeedReadUseCase: MarkVideoFeedReadUseCase,
) : ViewModel() {

    /**
     * Positions passed to every method here are indices into this list, in pager order.
     */
    private val masterList = ArrayList<ShortVideo>()

    private var isApiLoadingVideoShorts = false
    /**
     * Starts at -1 so that the first next-page load requests page 0.
     */
    private var currentPage = -1
    var currentVideoPositionInViewPager = 0
    private var defaultShortVideo: ShortVideo? = null
    var isVideoCtaVisibleOnVideoEnd = false
    /**
     * After setting 1500, the first read returns 1500 and any later read returns 0 until it is set
     * again.
     */
    var defaultShortVideoStartTime: Long = 0
        get() {
            val startTime = field
            field = 0 //once the value is fetched , we reset to 0
            return startTime
        }

    private val _progressBarStateFlow = MutableStateFlow(false)
    val progressBarStateFlow: StateFlow<Boolean> = _progressBarStateFlow

    /**
     * Seeded with masterList itself, but later posts carry only each newly fetched batch.
     */
    private val _videoShortsStateFlow = MutableLiveData(masterList)
    val videoShortsStateFlow: LiveData<ArrayList<ShortVideo>> = _videoShortsStateFlow

    private val _playNextVideoLiveData = MutableLiveData<Boolean>()
    val playNextVideoLiveData: LiveData<Boolean> = _playNextVideoLiveData

    private val _deleteVideoStateFlow = MutableLiveData<Int>()
    val deleteVideoStateFlow: LiveData<Int> = _deleteVideoStateFlow

    fun markVideoFeedRead(position: Int) {
        viewModelScope.launch {
            // The local flag is set before the request and stays true even if the request throws,
            // so canMarkVideoFeedRead rejects this position afterwards.
            masterList[position].isCardMarkedRead = true

            try {
                markVideoFeedReadUseCase.execute(masterList[position].cardId)
            } catch (e: Exception) {
                Log.i("mark exception", e.toString())
            }
        }
    }

    fun getVideoShortsFromServer(fetchRead: Boolean, page: Int) {
        // Set synchronously so that tryLoadNextPageVideoShorts cannot start a second request
        // before the coroutine begins collecting.
        isApiLoadingVideoShorts = true

        viewModelScope.launch {
            videoShortsUseCase.execute(
                fetchRead, page
            ).collect { response ->
                when (response) {
                    is DataState.Data -> {
                        val tempVideoList: ArrayList<ShortVideo> = ArrayList()

                        response.data?.data?.content?.let { content ->
                            isApiLoadingVideoShorts = false

                            // Only read-feed requests advance the page counter.
                            if(fetchRead) currentPage = page

                            // An empty unread result switches to the read feed, starting at page
                            // 0.
                            if (!fetchRead && content.isEmpty()) {
                                getVideoShortsFromServer(true, 0)
                            } else {

                                if (content.isNotEmpty()) {
                                    content.forEach { videoResponse ->
                                        if (!isVideoAlreadyShownAsDefault(videoResponse)) {
                                            tempVideoList.add(videoResponse.toShortVideo(false))
                                        }
                                    }

                                    masterList.addAll(tempVideoList)
                                    // Observers get only this batch, not the whole list.
                                    _videoShortsStateFlow.postValue(tempVideoList)
                                }

                            }
                        }
                    }

                    is DataState.Loading -> {
                        // True only while the use case reports ProgressBarState.Loading.
                        _progressBarStateFlow.value =
                            response.progressBarState == ProgressBarState.Loading
                    }

                    is DataState.Response -> {
                        // Clears the loading flag so that later pages can be requested again.
                        isApiLoadingVideoShorts = false
                    }
                }
            }
        }
    }

    /**
     * False when no default video is set, unless the response id is also null.
     */
    private fun isVideoAlreadyShownAsDefault(videoResponse: VideoShortsApiResponseDto) =
        defaultShortVideo?.cardId == videoResponse.id

    fun addDefaultShortVideoToMasterList(defaultShortVideo: ShortVideo) {
        this.defaultShortVideo = defaultShortVideo
        masterList.add(defaultShortVideo)
    }

    fun moveToNextVideo() {
        _playNextVideoLiveData.postValue(true)
    }

    fun tryLoadNextPageVideoShorts(currentVideoPosition: Int) {
        // Fires when the viewer reaches the second-to-last item. With 10 items, position 8
        // requests page currentPage + 1.
        if (
            (currentVideoPosition == masterList.size - 2
                    && !isApiLoadingVideoShorts)
        ) {
            getVideoShortsFromServer(true, currentPage + 1)
        }
    }

    //return the value based on position if masterList has data else null
    fun getShortVideoDataForPosition(currentVideoPosition: Int): ShortVideo? {
        return if (masterList.isNotEmpty() && currentVideoPosition < masterList.size) {
            masterList[currentVideoPosition]
        } else {
            null
        }
    }

    fun getShortVideoSwipeUpStatus(): String {
        return if (isVideoCtaVisibleOnVideoEnd) "yes" else "no"
    }

    /**
     * A card with a null or empty cardId is never marked read.
     */
    fun canMarkVideoFeedRead(position: Int): Boolean =
        (masterList.isNotEmpty() &&
                masterList.size > position &&
                !TextUtils.isEmpty(masterList[position].cardId) &&
                !masterList[position].isCardMarkedRead)

    /**
     * With 5 items, the pager position 4 counts as last.
     */
    fun isLastVideo() = masterList.isNotEmpty() && masterList.size - 1 == currentVideoPositionInViewPager

    fun deleteVideoAtPosition(position: Int) {
        // Later items shift down one index, and observers receive the removed index.
        masterList.removeAt(position)
        _deleteVideoStateFlow.postValue(position)
    }
}
