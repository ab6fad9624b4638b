/*
 * Hands a paged user-action feed result to the view model's activity response handler unchanged.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

fun FeedViewModel.onUserActionFeedsResult(
    wrapper: ResultWrapper<ResponsePageWrapper<CardModel>>
) = handleUserActivityResponse(wrapper)
