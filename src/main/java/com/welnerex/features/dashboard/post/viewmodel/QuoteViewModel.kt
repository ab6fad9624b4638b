/*
 * Builds a quote post that references another card, sends it through PostRepository, and exposes
 * the outcome as LiveData view states. createPost first assembles the widget list with
 * createPostRequest. It then maps each repository result to a state, and on every result it also
 * posts false to progressData.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.welnerex.core.BaseViewModel
import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.models.QuoteRequestModel
import com.welnerex.features.dashboard.post.models.Widget
import com.welnerex.features.dashboard.post.repository.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class QuoteViewModel @Inject constructor(
    private val postRepo: PostRepository
) : BaseViewModel() {

    /**
     * Receives false on both failure and success from createPost. postValue hands the update to
     * the main thread, so it can be called from the liveData coroutine.
     */
    var progressData: MutableLiveData<Boolean> = MutableLiveData()

    fun createPost(
        description: String,
        tags: ArrayList<String> = ArrayList(),
        quotedCardId: String
    ): LiveData<ViewState<CardModel>> {
        return liveData<ViewState<CardModel>> {
            val postRequest = createPostRequest(description, tags, quotedCardId)

            // Loading is emitted before the first result. collectLatest cancels the handling of a
            // result if the flow emits a newer one first.
            postRepo.createPost(postRequest).onStart {
                emit(ViewState.Loading)
            }.collectLatest { resource ->
                when (resource) {
                    is ResultWrapper.GenericError, is ResultWrapper.NetworkError -> {
                        progressData.postValue(false)
                        emit(ViewState.LoadFailed())
                    }

                    is ResultWrapper.Success -> {
                        progressData.postValue(false)
                        emit(ViewState.ContentLoaded(resource.value))
                    }
                }
            }
        }
    }

    private fun createPostRequest(
        description: String,
        tags: ArrayList<String>,
        quotedCardId: String
    ): QuoteRequestModel {
        val postRequest = QuoteRequestModel()
        postRequest.widgets = ArrayList()
        // Widgets are added in a fixed order, SUMMARY then TAG then QUOTE, and each is added only
        // when its input is non-empty. For example, an empty description with one tag and a card
        // id gives [TAG, QUOTE], and all-empty input sends an empty list.
        if (description.isNotEmpty()) {
            val w = Widget()
            w.text = description
            w.type = "SUMMARY"
            postRequest.widgets!!.add(w)
        }
        if (tags.isNotEmpty()) {
            val w = Widget()
            w.value = tags
            w.type = "TAG"
            postRequest.widgets!!.add(w)
        }
        if (quotedCardId.isNotEmpty()) {
            val w = Widget()
            w.quotedCardId = quotedCardId
            w.type = "QUOTE"
            postRequest.widgets!!.add(w)
        }
        return postRequest
    }
}
