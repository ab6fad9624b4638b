/*
 * Turns a finished coin-change request into one view state: the success value, possibly null, goes
 * out as loaded content and both error kinds as a failed load.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper

suspend fun LiveDataScope<ViewState<ResponseDataWrapper<CoinInfoModel>?>>.emitCoinChangeResult(
    result: ResultWrapper<ResponseDataWrapper<CoinInfoModel>?>
) {
    when (result) {
        is ResultWrapper.NetworkError,
        is ResultWrapper.GenericError -> {
            // No error details are passed on to the observer.
            emit(ViewState.LoadFailed())
        }
        is ResultWrapper.Success -> {
            emit(ViewState.ContentLoaded(result.value))
        }
    }
}
