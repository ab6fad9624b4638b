/*
 * Publishes a successful tagged-feeds page to the view model's tagged feed state.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

fun FeedViewModel.onTaggedFeedsResult(
    wrapper: ResultWrapper<ResponsePageWrapper<CardModel>>
) {
    // Both error branches are empty, so on failure observers keep the value that was set before.
    when (wrapper) {
        is ResultWrapper.NetworkError -> {}
        is ResultWrapper.GenericError -> {}
        is ResultWrapper.Success -> {
            _taggedFeeds.value = wrapper.value
        }
    }
}
