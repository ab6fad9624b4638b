/*
 * Converts a coin list result into a view state on a LiveData builder scope: either error kind
 * becomes LoadFailed, and success emits ContentLoaded with the list's data.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.post.models.CoinDetail
import com.welnerex.features.dashboard.post.models.CoinsList

suspend fun LiveDataScope<ViewState<List<CoinDetail>>>.emitCoinListResult(wrapper: ResultWrapper<CoinsList>) {
    // Unlike the paged coin-info mappers, success here has no size check.
    when (wrapper) {
        is ResultWrapper.NetworkError -> emit(ViewState.LoadFailed())
        is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
        is ResultWrapper.Success -> emit(ViewState.ContentLoaded(wrapper.value.data))
    }
}
