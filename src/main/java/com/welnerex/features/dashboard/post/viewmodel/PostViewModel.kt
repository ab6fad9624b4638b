/*
 * Builds post requests from form input and sends them to the repository, and uploads image or file
 * bytes. createPost returns a new LiveData for each call, emitting Loading and then one state per
 * repository result. Each upload method sets progressData to true before launching and back to
 * false on every result. Non-null successful upload responses are stored in imageUploaded or
 * pdfUploaded for observers.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.welnerex.core.BaseViewModel
import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.models.PostRequestModel
import com.welnerex.features.dashboard.post.models.StringResponse
import com.welnerex.features.dashboard.post.models.Widget
import com.welnerex.features.dashboard.post.repository.PostRepository
import com.welnerex.tracking.AppEventTracker

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.onStart

class PostViewModel @Inject constructor(
    private val postRepo: PostRepository
) : BaseViewModel() {

    /**
     * Assigned only by uploadPicture, on a successful result with a non-null value.
     */
    var imageUploaded: MutableLiveData<StringResponse> = MutableLiveData()
    var pdfUploaded: MutableLiveData<StringResponse> = MutableLiveData()
    /**
     * True while an upload is pending; postValue lets it be set from any thread.
     */
    var progressData: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Creates a post and emits its loading state and result.
     */
    fun createPost(
        title: String,
        description: String,
        imgUrls: ArrayList<String>,
        externalLink: String?,
        tags: ArrayList<String> = arrayListOf()
    ): LiveData<ViewState<CardModel>> = liveData{
        // externalLink is passed as the feedType argument, which becomes the request's
        // externalUrl.
        val postRequest = createPostRequest(title, description, imgUrls, externalLink, tags)
        postRepo.createPost(postRequest)
            .onStart {
                // onStart runs before the repository flow's first value, so observers always see
                // Loading first.
                emit(ViewState.Loading)
            }.collect {
                when (it) {
                    is ResultWrapper.NetworkError,
                    is ResultWrapper.GenericError -> {
                        // Only GenericError carries a message; a NetworkError yields LoadFailed
                        // with a null errorResponse.
                        emit(ViewState.LoadFailed(errorResponse = (it as? ResultWrapper.GenericError)?.error?.message))
                    }

                    is ResultWrapper.Success -> {
                        emit(ViewState.ContentLoaded(it.value))
                    }
                }
            }
    }

    private fun createPostRequest(
        pTitle: String?,
        pDescription: String?,
        imgs: ArrayList<String>?,
        feedType: String?,
        pTags: ArrayList<String>?
    ): PostRequestModel {
        // Widgets are appended in the order TITLE, SUMMARY, TAG, IMAGE, each only when its input
        // is non-empty. For example, title "A", an empty description, no tags and two image URLs
        // give [TITLE, IMAGE].
        val postRequestModel = PostRequestModel()
        postRequestModel.externalUrl = feedType
        postRequestModel.widgets = arrayListOf()

        if (pTitle?.isNotEmpty() == true) {
            postRequestModel.widgets!!.add(Widget().apply {
                text = pTitle
                type = "TITLE"
            })
        }

        if (pDescription?.isNotEmpty() == true) {
            postRequestModel.widgets!!.add(Widget().apply {
                text = pDescription
                type = "SUMMARY"
            })
        }

        // pTags must be non-null. createPost always passes a list, which defaults to empty.
        if (pTags!!.isNotEmpty()) {
            postRequestModel.widgets!!.add(Widget().apply {
                value = pTags
                type = "TAG"
            })
        }

        // For a null list the comparison is null, so no IMAGE widget is added.
        if (imgs?.size?.compareTo(0) == 1) {
            postRequestModel.widgets!!.add(Widget().apply {
                imgUrls = imgs
                type = "IMAGE"
            })
        }
        return postRequestModel
    }

    fun uploadBulkPhotos(
        imgUrls: ArrayList<ByteArray>,
        docUrl: ByteArray,
    ) {
        viewModelScope.launch {
            // supervisorScope keeps a failure in one async child from cancelling the other.
            supervisorScope {
                try {
                    val resultImage = arrayListOf<String>()
                    // The two async blocks start concurrently and are never awaited.
                    async {
                        asyncImageUpload(imgUrls, resultImage)
                    }
                    async {
                        uploadPicture(docUrl)
                    }
                } catch (ex: Exception) {
                    AppEventTracker.trackNonFatalExceptions(ex)
                    ex.printStackTrace()
                }
            }
        }
    }

    // Currently does nothing.
    private suspend fun asyncImageUpload(
        imgs: ArrayList<ByteArray>,
        resultImage: ArrayList<String>
    ) {
    }


    fun uploadPicture(stream: ByteArray) {
        // Set before launching, so progress shows even before the coroutine starts.
        progressData.postValue(true)
        viewModelScope.launch {
            postRepo.uploadPicture(stream).collect {
                // Reset on every emission, including errors, which are otherwise ignored.
                progressData.postValue(false)
                when (it) {
                    is ResultWrapper.NetworkError,
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        it.value?.let {
                            // Setting value directly requires the main thread, which
                            // viewModelScope's default dispatcher provides.
                            imageUploaded.value = it
                        }
                    }
                }
            }
        }
    }

    fun uploadFile(
        path: ByteArray,
        fileName: String
    ) {
        progressData.postValue(true)
        viewModelScope.launch {
            // A successful non-null response is published to pdfUploaded rather than
            // imageUploaded.
            postRepo.uploadFile(path, fileName).collect {
                progressData.postValue(false)
                when (it) {
                    is ResultWrapper.NetworkError,
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        it.value?.let { it1 ->
                            pdfUploaded.value = it1
                        }
                    }
                }

            }
        }
    }

}
