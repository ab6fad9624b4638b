/*
 * Emits ViewState.Loading into a feed LiveDataScope; observers keep that state until a later emit
 * on the same scope, such as one from GetFeedDataCollector, replaces it.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import androidx.lifecycle.LiveDataScope

import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

internal class GetFeedDataLoadingEmitter(
    private val scope: LiveDataScope<ViewState<ResponsePageWrapper<CardModel>>>
) {
    suspend fun emitLoading() {
        scope.emit(ViewState.Loading)
    }
}
