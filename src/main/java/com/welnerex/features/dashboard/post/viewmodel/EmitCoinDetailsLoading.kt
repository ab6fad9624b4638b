package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoItem
import java.util.ArrayList

/**
 * Loading for the coin-details stream; no list comes with it.
 */
suspend fun LiveDataScope<ViewState<ArrayList<CoinInfoItem>>>.emitCoinDetailsLoading() {
    emit(ViewState.Loading)
}
