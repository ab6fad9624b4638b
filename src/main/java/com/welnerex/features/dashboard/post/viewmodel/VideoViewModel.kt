/*
 * Runs the post-creation and video-upload requests for the UI and shows their progress and results
 * through LiveData. Each public call starts a coroutine in viewModelScope, which is cancelled when
 * the ViewModel is cleared. The repository flows are handed to VideoPostResultHandler and
 * VideoUploadResultCollector, which write back into this ViewModel's fields.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welnerex.core.BaseViewModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.models.VideoRequestModel
import com.welnerex.features.dashboard.post.models.Widget
import com.welnerex.features.dashboard.post.repository.PostRepository

import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class VideoViewModel @Inject constructor(private val postRepo: PostRepository) : BaseViewModel() {

    var progressData = MutableLiveData<Boolean>()
    var videoUploaded = MutableLiveData<Boolean>()
    var videoPercentageSent = MutableLiveData<Double>()
    /**
     * This field is internal, so VideoPostResultHandler in the same module can post to it, while
     * outside code sees only the read-only LiveData below.
     */
    internal val _videoPostMutableLiveData = MutableLiveData<ResponseDataWrapper<CardModel>>()
    val videoPostMutableLiveData: LiveData<ResponseDataWrapper<CardModel>> = _videoPostMutableLiveData

    fun createPost(transactionId: String) {
        val model = createPostRequest(transactionId)
        viewModelScope.launch {
            val response = postRepo.createPost(model)
            // With collectLatest, a new value cancels a handler call that is still suspended on
            // the previous value.
            response.collectLatest {
                VideoPostResultHandler(viewModel = this@VideoViewModel).invoke(it)
            }
        }
    }

    /**
     * The widgets list is always set, even if it stays empty. For example, an id of "" gives no
     * widgets, and "abc" gives a single TRADE widget with that id.
     */
    private fun createPostRequest(transactionId: String?): VideoRequestModel {
        val model = VideoRequestModel()
        model.widgets = ArrayList()
        if (transactionId != null && transactionId.isNotEmpty()) {
            val widget = Widget()
            widget.transactionId = transactionId
            widget.type = "TRADE"
            model.widgets!!.add(widget)
        }
        return model
    }

    fun uploadVideo(path: InputStream, uploadUrl: String) {
        // Progress is set before the coroutine starts, and the collector clears it on each emitted
        // result.
        progressData.postValue(true)
        viewModelScope.launch {
            val response = postRepo.uploadVideo(path, uploadUrl)
            response.collect(VideoUploadResultCollector(viewModel = this@VideoViewModel))
        }
    }
}
