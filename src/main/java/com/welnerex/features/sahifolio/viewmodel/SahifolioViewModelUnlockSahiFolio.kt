/*
 * Applies the result of an unlock request: each branch hides progress and sets the unlock state
 * flow. On success the response is also stored in sahifolioCacheData before the state flow
 * changes.
 */
package com.welnerex.features.sahifolio.viewmodel

import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.sahifolio.model.SahifolioModel

internal fun SahifolioViewModel.handleUnlockSahiFolio(wrapper: ResultWrapper<ResponseDataWrapper<SahifolioModel>>) {
    when (wrapper) {
        is ResultWrapper.NetworkError -> {
            _showProgress.postValue(false)
            // Both error kinds give the same LoadFailed state, so observers cannot tell a network
            // failure from a server error.
            _unlockSahiFolioStateFlow.value = ViewState.LoadFailed()
        }
        is ResultWrapper.GenericError -> {
            _showProgress.postValue(false)
            _unlockSahiFolioStateFlow.value = ViewState.LoadFailed()
        }
        is ResultWrapper.Success -> {
            _showProgress.postValue(false)
            sahifolioCacheData = wrapper.value
            _unlockSahiFolioStateFlow.value = ViewState.ContentLoaded(wrapper.value)
        }
    }
}
