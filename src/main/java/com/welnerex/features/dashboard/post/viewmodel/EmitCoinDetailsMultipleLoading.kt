/*
 * Emits ViewState.Loading once on a LiveData builder scope whose state holds a coin-info list.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoItem

suspend fun LiveDataScope<ViewState<ArrayList<CoinInfoItem>>>.emitCoinDetailsMultipleLoading(){
    emit(ViewState.Loading)
}
