/*
 * Hands a paged saved-cards result to the view model's saved-card response handler without
 * inspecting it.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

fun FeedViewModel.onUserSavedCardsResult(
    wrapper: ResultWrapper<ResponsePageWrapper<CardModel>>
) = handleSavedCardResponse(wrapper)
