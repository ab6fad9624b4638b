package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

internal fun zipFeedPages(
    flow1: ResultWrapper<ResponsePageWrapper<CardModel>>,
    flow2: ResultWrapper<ResponseDataWrapper<CardModel>>
): () -> ResponsePageWrapper<CardModel> = { mergeFeedPages(flow1, flow2) }
