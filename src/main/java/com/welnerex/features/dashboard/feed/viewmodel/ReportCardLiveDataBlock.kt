/*
 * Turns one report-card fetch result into a single ViewState emitted on the given LiveDataScope.
 * Network and generic errors emit LoadFailed, and a success emits ContentLoaded carrying the card.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

class ReportCardLiveDataBlock(private val scope: LiveDataScope<ViewState<CardModel>>) {
    suspend fun handle(it: ResultWrapper<ResponseDataWrapper<CardModel>>) =
        when (it) {
            is ResultWrapper.NetworkError -> scope.emit(ViewState.LoadFailed())
            is ResultWrapper.GenericError -> scope.emit(ViewState.LoadFailed())
            is ResultWrapper.Success -> {
                // A success whose data is null still emits LoadFailed, so observers only ever see
                // these two states.
                it.value.data.let { card ->
                    card?.let { cardFetched ->
                        scope.emit(ViewState.ContentLoaded(cardFetched))
                    } ?: scope.emit(ViewState.LoadFailed())
                }
            }
        }
}
