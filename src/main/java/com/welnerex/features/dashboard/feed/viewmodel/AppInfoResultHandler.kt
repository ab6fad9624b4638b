/*
 * Reports a successful app-info request to the feed view model; network and generic errors leave
 * it untouched.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.AppInfoModel

class AppInfoResultHandler(private val viewModel: FeedViewModel) {
    suspend operator fun invoke(result: ResultWrapper<ResponseDataWrapper<AppInfoModel>>) {
        when (result) {
            is ResultWrapper.NetworkError -> {}

            is ResultWrapper.GenericError -> {}

            is ResultWrapper.Success -> {
                // postValue queues the update for the main thread, so a background coroutine may
                // call this.
                viewModel._appInfoLiveData.postValue(true)
            }
        }
    }
}
