package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper

/**
 * Loading for the coin-change stream, whose wrapper may be null.
 */
suspend fun LiveDataScope<ViewState<ResponseDataWrapper<CoinInfoModel>?>>.emitCoinChangeLoading() {
    emit(ViewState.Loading)
}
