/*
 * Emits the collections response as a view state from a LiveData builder block.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import androidx.lifecycle.LiveDataScope

import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CollectionResponseModel

suspend fun LiveDataScope<ViewState<CollectionResponseModel>>.emitCollections(
    result: ResultWrapper<CollectionResponseModel>
) {
    if (result is ResultWrapper.Success) {
        emit(ViewState.ContentLoaded(result.value))
    } else {
        emit(ViewState.LoadFailed())
    }
}
