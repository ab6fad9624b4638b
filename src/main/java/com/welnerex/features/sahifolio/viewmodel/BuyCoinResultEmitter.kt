/*
 * Turns a finished buy-coin call into one LiveData emission: both failure kinds become a bare
 * failed state, and success passes the whole response wrapper through unchanged.
 */
package com.welnerex.features.sahifolio.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.sahifolio.model.TransactionResponse

/**
 * Maps a buy-coin [ResultWrapper] result into a [ViewState] emission.
 */
suspend fun LiveDataScope<ViewState<ResponseDataWrapper<TransactionResponse>>>.emitBuyCoinResult(wrapper: ResultWrapper<ResponseDataWrapper<TransactionResponse>>) {
    when (wrapper) {
        is ResultWrapper.NetworkError,
        is ResultWrapper.GenericError -> {
            // Network and generic failures are not told apart, so no error detail reaches the
            // view.
            emit(ViewState.LoadFailed())
        }

        is ResultWrapper.Success -> {
            emit(ViewState.ContentLoaded(wrapper.value))
        }
    }
}
