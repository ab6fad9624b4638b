/*
 * Turns a finished chart request into one view state, so a graph reaches the observer only when it
 * holds price points.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.models.Graph
import com.welnerex.features.ResultWrapper

suspend fun LiveDataScope<ViewState<Graph>>.emitCoinChartResult(result: ResultWrapper<Graph>) {
    when (result) {
        is ResultWrapper.NetworkError,
        is ResultWrapper.GenericError -> {
            emit(ViewState.LoadFailed())
        }
        is ResultWrapper.Success -> {
            // A chart without price points counts as a failed load
            if (!result.value.prices.isNullOrEmpty()) {
                emit(ViewState.ContentLoaded(result.value))
            } else {
                // A null or empty price list, for example prices = [], lands here even though the
                // request succeeded.
                emit(ViewState.LoadFailed())
            }
        }
    }
}
