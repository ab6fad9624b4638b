/*
 * Maps a paged coin-info result to one view state on a LiveData builder scope, exactly as
 * emitCoinDetails does: either error kind gives LoadFailed, and success gives ContentLoaded.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoItem
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper

suspend fun LiveDataScope<ViewState<ArrayList<CoinInfoItem>>>.emitCoinDetailsMultipleResult(wrapper: ResultWrapper<ResponsePageWrapper<CoinInfoItem>>){
    when (wrapper) {
        is ResultWrapper.NetworkError -> emit(ViewState.LoadFailed())
        is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
        is ResultWrapper.Success -> {
            // This is null when the page body or its content is missing; that case and an empty
            // list both end in LoadFailed.
            val data = wrapper.value.data?.content
            if (data != null) {
                if (data.size > 0) emit(ViewState.ContentLoaded(data))
                else emit(ViewState.LoadFailed())
            }else{
                emit(ViewState.LoadFailed())
            }
        }
    }
}
