/*
 * Applies a request-ID list result to UserNetworkViewModel, changing the stored request IDs only
 * on success.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class RequestIdResultHandler (private val model: UserNetworkViewModel){
    suspend operator fun invoke(networkListWrapperResult: ResultWrapper<ResponseListWrapper<NetworkDTO>>){
        // This handler never writes the progress flag, so whatever value it holds when the result
        // arrives stays unchanged.
        when(networkListWrapperResult){
            is ResultWrapper.GenericError-> {}
            is ResultWrapper.NetworkError-> {}
            is ResultWrapper.Success-> {
                // Both error branches are empty, so on failure the earlier request-ID list remains
                // in place.
                model._requestId.value = networkListWrapperResult.value
            }
        }

    }
}
