/*
 * Mutable holder for a hot-cards section, with its heading, widget name, filter labels and
 * CardModel list, all empty by default.
 */
package com.welnerex.features.dashboard.discover.models

import com.welnerex.features.dashboard.feed.models.CardModel

class DiscoverHotCardsSection(
    var hotCardsHeading: String = "",
    var widgetName: String = "",
    var hotCardsFilters: List<String> = emptyList(),
    var hotCardsList: List<CardModel> = emptyList()
)
