/*
 * Maps each delete-card result to a ViewState emitted into a LiveData scope: both error kinds
 * become LoadFailed, and a success becomes ContentLoaded only when it carries card data.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

class DeleteCardLiveDataResultCollector(private val scope: LiveDataScope<ViewState<CardModel>>) {
    suspend operator fun invoke(it: ResultWrapper<ResponseDataWrapper<CardModel>>) {
        when (it) {
            is ResultWrapper.NetworkError -> scope.emit(ViewState.LoadFailed())
            is ResultWrapper.GenericError -> scope.emit(ViewState.LoadFailed())
            is ResultWrapper.Success -> {
                // A success whose wrapper has null data is still reported as LoadFailed, so
                // observers never receive ContentLoaded with a null card.
                if (it.value.data == null) scope.emit(ViewState.LoadFailed()) else scope.emit(
                    ViewState.ContentLoaded(it.value.data)
                )
            }
        }
    }
}
