/*
 * Turns a paged coin-info result into one view state on a LiveData builder scope: both error kinds
 * become LoadFailed, and success becomes ContentLoaded only with a non-null page content list.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoItem
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper

suspend fun LiveDataScope<ViewState<ArrayList<CoinInfoItem>>>.emitCoinDetails(wrapper: ResultWrapper<ResponsePageWrapper<CoinInfoItem>>){
    when (wrapper) {
        is ResultWrapper.NetworkError -> emit(ViewState.LoadFailed())
        is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
        is ResultWrapper.Success -> {
            val data = wrapper.value.data?.content
            if (data != null) {
                // An empty list also counts as a failure, so observers never see ContentLoaded
                // with zero items.
                if (data.size > 0) emit(ViewState.ContentLoaded(data))
                else emit(ViewState.LoadFailed())
            }else{
                emit(ViewState.LoadFailed())
            }
        }
    }
}
