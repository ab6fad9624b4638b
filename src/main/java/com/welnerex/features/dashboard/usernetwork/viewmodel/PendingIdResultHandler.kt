/*
 * Applies a pending-ID list result to UserNetworkViewModel, ending the progress state for every
 * outcome.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class PendingIdResultHandler(private val model: UserNetworkViewModel) {

    suspend operator fun invoke(pendingListUpdateWrapper: ResultWrapper<ResponseListWrapper<NetworkDTO>>) {
        // Set before the when, so generic and network errors also turn progress off.
        model._showProgress.postValue(false)
        when (pendingListUpdateWrapper) {
            is ResultWrapper.GenericError -> {
            }

            is ResultWrapper.NetworkError -> {
            }

            is ResultWrapper.Success -> {
                // Only a successful result overwrites the pending-ID list; on error the earlier
                // list remains.
                model._pendingIdsList.value = pendingListUpdateWrapper.value
            }
        }
    }
}
