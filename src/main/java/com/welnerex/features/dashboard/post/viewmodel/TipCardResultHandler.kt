/*
 * Converts a tip-card ResultWrapper into a ViewState on the wrapped LiveData scope. Failures
 * become LoadFailed and successes become ContentLoaded with the response.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope

import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.post.models.TipCardResponse

internal class TipCardResultHandler(private val liveDataScope: LiveDataScope<ViewState<TipCardResponse>>) {

    /**
     * Each call emits exactly one state, so one observed state matches one result handled.
     */
    suspend operator fun invoke(value: ResultWrapper<TipCardResponse>) {
        when (value) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
                liveDataScope.emit(ViewState.LoadFailed())
            }
            is ResultWrapper.Success -> {
                liveDataScope.emit(ViewState.ContentLoaded(value.value))
            }
        }
    }
}
