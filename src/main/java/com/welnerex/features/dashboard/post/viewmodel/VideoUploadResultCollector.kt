/*
 * Reports the outcome of a video upload flow through VideoViewModel's LiveData. Each emitted value
 * clears progress and then sets videoUploaded to true for success or false for either error.
 */
package com.welnerex.features.dashboard.post.viewmodel

import com.welnerex.features.createshortvideo.model.VideoResultWrapper
import com.welnerex.features.dashboard.post.models.StringResponse

import kotlinx.coroutines.flow.FlowCollector

internal class VideoUploadResultCollector(val viewModel: VideoViewModel) : FlowCollector<VideoResultWrapper<StringResponse>> {

    override suspend fun emit(value: VideoResultWrapper<StringResponse>) {
        // Progress is cleared before the branch, so an error or a success stops the indicator in
        // the same way.
        viewModel.progressData.postValue(false)
        when (value) {
            is VideoResultWrapper.NetworkError -> {
                viewModel.videoUploaded.postValue(false)
            }
            is VideoResultWrapper.GenericError -> {
                viewModel.videoUploaded.postValue(false)
            }
            is VideoResultWrapper.Success -> {
                viewModel.videoUploaded.postValue(true)
            }
        }
    }
}
