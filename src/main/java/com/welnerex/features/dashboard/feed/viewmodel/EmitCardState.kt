/*
 * Emits one view state for a single card fetch from inside a LiveData builder block.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import androidx.lifecycle.LiveDataScope

import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

suspend fun LiveDataScope<ViewState<CardModel>>.emitCard(
    result: ResultWrapper<ResponseDataWrapper<CardModel>>
) {
    when (result) {
        is ResultWrapper.NetworkError,
        is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
        is ResultWrapper.Success ->
            result.value.data?.let<CardModel, Unit> { emit(ViewState.ContentLoaded(it)) }
                ?: emit(ViewState.LoadFailed())
        else -> Unit
    }
}
