/*
 * On a successful collection cards response, updates the view model's derived lists and then its
 * collection cards LiveData.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

internal fun FeedViewModel.handleCollectionCards(
    result: ResultWrapper<ResponseListWrapper<CardModel>>
) {
    // Non-success results leave everything untouched.
    if (result is ResultWrapper.Success) {
        setCardTypeList(result.value)
        setCollectionList(result.value)
        _collectionCards.value = result.value
    }
}
