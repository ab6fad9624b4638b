/*
 * Builds one feed page from a page result and a single card result.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

// Puts the single card from singleCardData at the head of the page content from feedsData.
internal fun mergeFeedPages(
    feedsData: ResultWrapper<ResponsePageWrapper<CardModel>>,
    singleCardData: ResultWrapper<ResponseDataWrapper<CardModel>>
): ResponsePageWrapper<CardModel> {
    if (feedsData is ResultWrapper.Success) {
        if (singleCardData is ResultWrapper.Success) {
            val listOfCard = feedsData.value.data?.content
            (singleCardData.value.data?.let { listOfCard?.add(0, it) })
            feedsData.value.data?.content = listOfCard
        }
        return feedsData.value
    }
    // A failed feed gives an empty page even if the single card loaded.
    return ResponsePageWrapper()
}
