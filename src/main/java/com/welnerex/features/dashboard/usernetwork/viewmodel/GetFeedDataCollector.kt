/*
 * Forwards each collected feed page result to a LiveDataScope as a ViewState and, on success, also
 * to the view model's card data.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import androidx.lifecycle.LiveDataScope

import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

import kotlinx.coroutines.flow.FlowCollector

internal class GetFeedDataCollector(
    private val viewModel: UserNetworkViewModel,
    private val scope: LiveDataScope<ViewState<ResponsePageWrapper<CardModel>>>
) : FlowCollector<ResultWrapper<ResponsePageWrapper<CardModel>>> {
    override suspend fun emit(
        value: ResultWrapper<ResponsePageWrapper<CardModel>>
    ) {
        // Progress is cleared for every emitted result, whether it failed or succeeded.
        viewModel._showProgress.postValue(false)
        when (value) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
                scope.emit(ViewState.LoadFailed())
            }
            is ResultWrapper.Success -> {
                scope.emit(ViewState.ContentLoaded(value.value))
                // The page is also posted to _cardData for observers outside the ViewState stream.
                viewModel._cardData.postValue(value.value)
            }
        }
    }
}
