/*
 * Sends the single loading state for the buy-coin flow into a LiveData builder scope.
 */
package com.welnerex.features.sahifolio.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.sahifolio.model.TransactionResponse

/**
 * Emits a [ViewState.Loading] state for the buy-coin flow.
 */
suspend fun LiveDataScope<ViewState<ResponseDataWrapper<TransactionResponse>>>.emitBuyCoinLoading() {
    emit(ViewState.Loading)
}
