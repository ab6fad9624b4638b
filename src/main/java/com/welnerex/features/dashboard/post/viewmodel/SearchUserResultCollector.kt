/*
 * Takes each user-search result from a flow and emits a matching ViewState to a LiveData scope. On
 * success it also stores the response on the TipViewModel.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope

import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.discover.models.UserSearchResponseModel

import kotlinx.coroutines.flow.FlowCollector

internal class SearchUserResultCollector(private val liveDataScope: LiveDataScope<ViewState<UserSearchResponseModel>>, private val model: TipViewModel) : FlowCollector<ResultWrapper<UserSearchResponseModel>> {

    override suspend fun emit(value: ResultWrapper<UserSearchResponseModel>) {
        when (value) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
                // Network and generic errors both become a LoadFailed that carries no error
                // detail.
                liveDataScope.emit(ViewState.LoadFailed())
            }
            is ResultWrapper.Success -> {
                // The response is stored before ContentLoaded is emitted, so an observer that
                // reacts to that state can already read model.userSearchResponse.
                model.userSearchResponse = value.value
                liveDataScope.emit(ViewState.ContentLoaded(value.value))
            }
        }
    }
}
