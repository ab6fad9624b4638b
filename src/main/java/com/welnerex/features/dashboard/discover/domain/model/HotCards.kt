/*
 * Wraps a list of CardModel values as one domain value.
 */
package com.welnerex.features.dashboard.discover.domain.model

import com.welnerex.features.dashboard.feed.models.CardModel

data class HotCards(val list: List<CardModel>)
