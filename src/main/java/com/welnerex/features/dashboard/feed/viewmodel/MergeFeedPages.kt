package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

// Puts the single card from flow2 at the head of the page content from flow1.
internal fun mergeFeedPages(
    flow1: ResultWrapper<ResponsePageWrapper<CardModel>>,
    flow2: ResultWrapper<ResponseDataWrapper<CardModel>>
): ResponsePageWrapper<CardModel> {
    if (flow1 is ResultWrapper.Success) {
        if (flow2 is ResultWrapper.Success) {
            val listOfCard = flow1.value.data?.content
            (flow2.value.data?.let { listOfCard?.add(0, it) })
            flow1.value.data?.content = listOfCard
        }
        return flow1.value
    }
    return ResponsePageWrapper()
}
