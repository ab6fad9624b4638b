/*
 * Turns post and link requests into LiveData streams of ViewState for the UI. createPost and
 * getLinkDetails each collect a repository flow inside a liveData builder. Each emits Loading when
 * collection starts, then LoadFailed for network or generic errors and ContentLoaded for success.
 * htmlPage instead fetches a jsoup Document on the IO dispatcher and posts it into _docData, which
 * docData exposes to observers.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.welnerex.core.BaseViewModel
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.UrlInfoModel
import com.welnerex.features.dashboard.post.models.ShareLinkRequestModel
import com.welnerex.features.dashboard.post.models.Widget
import com.welnerex.features.dashboard.post.repository.PostRepository

import java.util.WeakHashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.jsoup.nodes.Document

class LinkViewModel @Inject constructor(
    private val postRepo: PostRepository
) : BaseViewModel() {

    /**
     * The only state kept across calls; each htmlPage call replaces its value, and postValue is
     * used because the write happens off the main thread.
     */
    var _docData = MutableLiveData<Document>()
    var docData: LiveData<Document> = _docData

    fun createPost(
        title: String,
        text: String,
        link: String,
        tags: ArrayList<String> = arrayListOf()
    ): LiveData<ViewState<CardModel>> {
        // The block runs only once the returned LiveData is observed, so the request is built and
        // sent then, separately for each createPost call.
        return liveData {
            val request = createShareLinkRequest(title, text, link, tags)
            postRepo.createPost(request)
                .onStart {
                    emit(ViewState.Loading)
                }
                .collect {
                    // Any result that is neither an error nor Success emits nothing.
                    if (it is ResultWrapper.NetworkError || it is ResultWrapper.GenericError) {
                        emit(ViewState.LoadFailed())
                    }
                    if (it is ResultWrapper.Success) {
                        emit(ViewState.ContentLoaded(it.value))
                    }

                }
        }
    }

    // Adds one widget per non-empty field, in the order title, summary, link, tags
    private fun createShareLinkRequest(
        title: String?,
        text: String?,
        link: String?,
        tags: ArrayList<String>?
    ): ShareLinkRequestModel {
        val request = ShareLinkRequestModel()
        request.widgets = arrayListOf()
        if (!title.isNullOrEmpty()) {
            val titleModel = Widget()
            titleModel.text = title
            titleModel.type = "TITLE"
            request.widgets!!.add(titleModel)
        }
        if (!text.isNullOrEmpty()) {
            val titleSummary = Widget()
            titleSummary.text = text
            titleSummary.type = "SUMMARY"
            request.widgets!!.add(titleSummary)
        }
        if (!link.isNullOrEmpty()) {
            val linkModel = Widget()
            // Link and tags go into value, while title and summary go into text.
            linkModel.value = link
            linkModel.type = "LINK"
            request.widgets!!.add(linkModel)
        }
        // createPost always passes a non-null list, so only emptiness decides here; for example
        // title "A", empty text, link "x" and no tags yield widgets TITLE then LINK.
        if (tags!!.isNotEmpty()) {
            val tagModel = Widget()
            tagModel.value = tags
            tagModel.type = "TAG"
            request.widgets!!.add(tagModel)
        }
        return request
    }

    fun htmlPage(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _docData.postValue(postRepo.getEvents(url))
        }
    }

    fun getLinkDetails(link: String): LiveData<ViewState<ResponseDataWrapper<UrlInfoModel>>> {
        return liveData {
            // The link reaches the repository as the single map entry keyed externalLink.
            val map = WeakHashMap<String, String>()
            map["externalLink"] = link
            postRepo.getLinkDetails(map)
                .onStart {
                    emit(ViewState.Loading)
                }
                .collect {
                    if (it is ResultWrapper.NetworkError || it is ResultWrapper.GenericError) {
                        emit(ViewState.LoadFailed())
                    }
                    if (it is ResultWrapper.Success) {
                        emit(ViewState.ContentLoaded(it.value))
                    }

                }
        }
    }
}
