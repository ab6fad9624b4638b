/*
 * Wraps the merge of a feed page result and a single card result in a lambda, so the merge runs
 * only when the lambda is invoked, for example by publishFeedPage.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

internal fun zipFeedPages(
    feedsData: ResultWrapper<ResponsePageWrapper<CardModel>>,
    singleCardData: ResultWrapper<ResponseDataWrapper<CardModel>>
): () -> ResponsePageWrapper<CardModel> = { mergeFeedPages(feedsData, singleCardData) }
