/*
 * Applies a sahifolio fetch result to view model state: the progress indicator is hidden on every
 * outcome, and on success the response is cached and then published.
 */
package com.welnerex.features.sahifolio.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.sahifolio.model.SahifolioModel

suspend fun SahifolioViewModel.handleSahifolioData(wrapper: ResultWrapper<ResponseDataWrapper<SahifolioModel>>) {
    when (wrapper) {
        is ResultWrapper.NetworkError,
        is ResultWrapper.GenericError -> {
            // Failures leave the cache and the published data unchanged.
            _showProgress.postValue(false)
        }

        is ResultWrapper.Success -> {
            _showProgress.postValue(false)
            // The cache is set before postValue, whose observers run later on the main thread, so
            // they always see it filled.
            sahifolioCacheData = wrapper.value
            _sahifolioData.postValue(wrapper.value)
        }
    }
}
