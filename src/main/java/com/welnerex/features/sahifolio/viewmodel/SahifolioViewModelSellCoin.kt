/*
 * Turns the result of a sell-coin request into view states emitted through a LiveDataScope.
 * emitLoading emits Loading, so a caller can show progress before passing the result to
 * handleSellCoin, which emits either LoadFailed or the loaded response.
 */
package com.welnerex.features.sahifolio.viewmodel

import androidx.lifecycle.LiveDataScope

import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.sahifolio.model.TransactionResponse

internal suspend fun LiveDataScope<ViewState<ResponseDataWrapper<TransactionResponse>>>.emitLoading() {
    emit(ViewState.Loading)
}

internal suspend fun SahifolioViewModel.handleSellCoin(liveDataScope: LiveDataScope<ViewState<ResponseDataWrapper<TransactionResponse>>>, wrapper: ResultWrapper<ResponseDataWrapper<TransactionResponse>>) {
    when (wrapper) {
        is ResultWrapper.NetworkError -> {
            liveDataScope.emit(ViewState.LoadFailed())
        }
        is ResultWrapper.GenericError -> {
            // Only a generic error posts its message to the error text; a network error fails with
            // no message, and a null error posts null.
            _errorString.postValue(wrapper.error?.message)
            liveDataScope.emit(ViewState.LoadFailed())
        }
        is ResultWrapper.Success -> {
            liveDataScope.emit(ViewState.ContentLoaded(wrapper.value))
        }
    }
}
