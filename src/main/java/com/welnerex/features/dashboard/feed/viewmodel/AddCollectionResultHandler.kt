/*
 * Receives the outcome of an add-collection request and branches on its three result kinds; every
 * branch is empty, so no state changes for any result.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.AddCollectionResponseModel

class AddCollectionResultHandler {
    suspend operator fun invoke(result: ResultWrapper<ResponseDataWrapper<AddCollectionResponseModel>>) {
        when (result) {
            is ResultWrapper.NetworkError -> {}

            is ResultWrapper.GenericError -> {}

            is ResultWrapper.Success -> {}
        }
    }
}
