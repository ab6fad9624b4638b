/*
 * Emits ViewState.Loading into the card LiveData scope it was built with, giving observers a
 * loading state for a card fetch.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import kotlinx.coroutines.flow.FlowCollector

class GetCardLoadingCollector(private val scope: LiveDataScope<ViewState<CardModel>>) {
    suspend operator fun invoke(
        collector: FlowCollector<ResultWrapper<ResponseDataWrapper<CardModel>>>
    ) {
        // Emitting suspends until the LiveData has taken the value.
        scope.emit(ViewState.Loading)
    }
}
