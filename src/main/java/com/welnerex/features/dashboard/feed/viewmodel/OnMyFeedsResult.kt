/*
 * Hands a paged card result for the user's own feeds to the view model's user-card response
 * handler unchanged.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

fun FeedViewModel.onMyFeedsResult(
    wrapper: ResultWrapper<ResponsePageWrapper<CardModel>>
) = handleUserCardResponse(wrapper)
