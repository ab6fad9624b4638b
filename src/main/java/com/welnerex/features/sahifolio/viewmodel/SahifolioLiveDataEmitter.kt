/*
 * Supplies LiveData builder helpers for sahifolio data: one emits Loading, and the other maps a
 * fetch result to a failed or loaded state, also storing a successful response in the passed view
 * model's cache.
 */
package com.welnerex.features.sahifolio.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.sahifolio.model.SahifolioModel

suspend fun LiveDataScope<ViewState<ResponseDataWrapper<SahifolioModel>>>.emitSahifolioLoading() {
    emit(ViewState.Loading)
}

suspend fun LiveDataScope<ViewState<ResponseDataWrapper<SahifolioModel>>>.emitSahifolioResult(
    model: SahifolioViewModel,
    wrapper: ResultWrapper<ResponseDataWrapper<SahifolioModel>>
) {
    when (wrapper) {
        is ResultWrapper.NetworkError,
        is ResultWrapper.GenericError -> {
            emit(ViewState.LoadFailed())
        }

        is ResultWrapper.Success -> {
            // The cache is written before emit, which suspends until the value is set on the
            // LiveData.
            model.sahifolioCacheData = wrapper.value
            emit(ViewState.ContentLoaded(wrapper.value))
        }
    }
}
