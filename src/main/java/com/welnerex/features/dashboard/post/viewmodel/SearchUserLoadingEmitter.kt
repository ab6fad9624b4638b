/*
 * Turns the start of a user search into a loading state by emitting ViewState.Loading to the
 * LiveData scope that it wraps.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope

import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.discover.models.UserSearchResponseModel

import kotlinx.coroutines.flow.FlowCollector

internal class SearchUserLoadingEmitter(private val liveDataScope: LiveDataScope<ViewState<UserSearchResponseModel>>) {

    /**
     * The collector argument is never read, so nothing is emitted into the flow itself.
     */
    suspend operator fun invoke(it: FlowCollector<ResultWrapper<UserSearchResponseModel>>) {
        liveDataScope.emit(ViewState.Loading)
    }
}
