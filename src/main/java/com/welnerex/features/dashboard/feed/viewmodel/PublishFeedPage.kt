package com.welnerex.features.dashboard.feed.viewmodel

import androidx.lifecycle.MutableLiveData

import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

internal fun FeedViewModel.publishFeedPage(
    function: () -> ResponsePageWrapper<CardModel>
) {
    (_cardData as MutableLiveData<ResponsePageWrapper<CardModel>>).value = function()
}
