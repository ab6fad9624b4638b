/*
 * Emits ViewState.Loading once on a LiveData builder scope whose state holds a list of coin
 * details.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.features.dashboard.post.models.CoinDetail

suspend fun LiveDataScope<ViewState<List<CoinDetail>>>.emitCoinListLoading() {
    emit(ViewState.Loading)
}
