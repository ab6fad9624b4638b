/*
 * Converts a delete-card result into a boolean on the feed view model's card-deleted live data:
 * false for either error kind, true for success.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

class DeleteCardResultHandler(private val viewModel: FeedViewModel) {
    suspend operator fun invoke(result: ResultWrapper<ResponseDataWrapper<CardModel>>) {
        when (result) {
            is ResultWrapper.NetworkError -> {
                // Failures post false explicitly, so observers get a value on every outcome, not
                // only on success.
                viewModel._cardDeleted.postValue(false)
            }

            is ResultWrapper.GenericError -> {
                viewModel._cardDeleted.postValue(false)
            }

            is ResultWrapper.Success -> {
                viewModel._cardDeleted.postValue(true)
            }
        }
    }
}
