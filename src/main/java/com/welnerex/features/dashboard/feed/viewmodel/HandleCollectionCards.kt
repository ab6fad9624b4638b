package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

internal fun FeedViewModel.handleCollectionCards(
    flow: ResultWrapper<ResponseListWrapper<CardModel>>
) {
    if (flow is ResultWrapper.Success) {
        setCardTypeList(flow.value)
        setCollectionList(flow.value)
        _collectionCards.value = flow.value
    }
}
