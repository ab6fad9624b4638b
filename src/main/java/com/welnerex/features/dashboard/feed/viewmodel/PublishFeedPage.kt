/*
 * Runs the given page supplier and sets its result as the view model's card data.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

internal fun FeedViewModel.publishFeedPage(
    function: () -> ResponsePageWrapper<CardModel>
) {
    _cardData.value = function()
}
