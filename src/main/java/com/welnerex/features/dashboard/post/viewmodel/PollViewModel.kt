/*
 * Builds a poll post request from a title, options, expiry time and tags, sends it through
 * PostRepository, and exposes the outcome as LiveData view states. createPost first calls the
 * private createPollRequest, then turns each repository result into Loading, LoadFailed or
 * ContentLoaded.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.welnerex.core.BaseViewModel
import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.models.Option
import com.welnerex.features.dashboard.post.models.PollRequestModel
import com.welnerex.features.dashboard.post.models.Widget
import com.welnerex.features.dashboard.post.repository.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart

class PollViewModel @Inject constructor(
    private val postRepo: PostRepository
) : BaseViewModel() {


    fun createPost(
        title: String,
        expiryTime: String,
        options: ArrayList<Option>,
        tags: ArrayList<String> = ArrayList()
    ): LiveData<ViewState<CardModel>> {
        // The liveData block runs only once the returned LiveData has an active observer, so the
        // request is built and sent at that point.
        return liveData<ViewState<CardModel>> {
            val postRequest = createPollRequest(title, expiryTime, options, tags)

            // onStart emits Loading before the repository flow yields anything, so observers see
            // Loading first and then one state for each result.
            postRepo.createPost(postRequest).onStart {
                emit(ViewState.Loading)
            }.collect { resource ->
                when (resource) {
                    is ResultWrapper.GenericError, is ResultWrapper.NetworkError -> {
                        // Both error kinds map to the same LoadFailed state, and their details are
                        // not passed on.
                        emit(ViewState.LoadFailed())
                    }

                    is ResultWrapper.Success -> {
                        emit(ViewState.ContentLoaded(resource.value))
                    }
                }
            }
        }
    }

    private fun createPollRequest(
        title: String,
        expiryTime: String,
        options: ArrayList<Option>,
        tags: ArrayList<String>
    ): PollRequestModel {
        val pollRequestModel = PollRequestModel()
        pollRequestModel.expiryTime = expiryTime
        pollRequestModel.widgets = ArrayList()

        // With an empty title no POLL widget is added, so the options are not sent either; for
        // example, title "" with tags ["a"] produces only a TAG widget.
        if (title.isNotEmpty()) {
            val w = Widget()
            w.title = title
            w.type = "POLL"
            w.options = options
            pollRequestModel.widgets!!.add(w)
        }
        if (tags.isNotEmpty()) {
            val w = Widget()
            w.value = tags
            w.type = "TAG"
            pollRequestModel.widgets!!.add(w)
        }
        return pollRequestModel
    }
}
