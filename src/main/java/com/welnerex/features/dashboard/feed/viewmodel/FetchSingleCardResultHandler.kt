/*
 * Stores the whole response wrapper of a successful single-card fetch in the feed view model;
 * errors leave the previous card data in place.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

class FetchSingleCardResultHandler(private val viewModel: FeedViewModel) {
    suspend operator fun invoke(result: ResultWrapper<ResponseDataWrapper<CardModel>>) {
        when (result) {
            is ResultWrapper.NetworkError -> {}

            is ResultWrapper.GenericError -> {}

            is ResultWrapper.Success -> {
                // The wrapper is stored as is, so its data may still be null.
                viewModel._singleCardData.value = result.value
            }
        }
    }
}
