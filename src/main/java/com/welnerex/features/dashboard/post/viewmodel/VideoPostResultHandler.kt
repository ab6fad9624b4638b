/*
 * Sends the result of creating a video post into the VideoViewModel's LiveData. Every outcome
 * clears the progress flag, and only a success posts the card.
 */
package com.welnerex.features.dashboard.post.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

internal class VideoPostResultHandler(val viewModel: VideoViewModel) {

    suspend operator fun invoke(value: ResultWrapper<ResponseDataWrapper<CardModel>>) {
        when (value) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
                // On failure only the progress flag changes, so videoPostMutableLiveData keeps its
                // last value.
                viewModel.progressData.postValue(false)
            }
            is ResultWrapper.Success -> {
                viewModel.progressData.postValue(false)
                // postValue can be called from a coroutine off the main thread. If several values
                // are posted before the main thread runs, only the last one reaches observers.
                viewModel._videoPostMutableLiveData.postValue(value.value)
            }
        }
    }
}
