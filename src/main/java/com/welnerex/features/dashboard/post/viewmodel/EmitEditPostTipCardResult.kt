/*
 * Turns a finished tip-card edit request into one view state: the response as loaded content, and
 * either error kind as a failed load.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.post.models.TipCardResponse

suspend fun LiveDataScope<ViewState<TipCardResponse>>.emitEditPostTipCardResult(
    result: ResultWrapper<TipCardResponse>
) {
    when (result) {
        is ResultWrapper.NetworkError,
        is ResultWrapper.GenericError -> {
            // Network and generic errors look the same to the observer.
            emit(ViewState.LoadFailed())
        }
        is ResultWrapper.Success -> {
            emit(ViewState.ContentLoaded(result.value))
        }
    }
}
