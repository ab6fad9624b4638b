/*
 * Receives feed clicks: a card with inner and row positions, or a row's view-all with its title
 * and type.
 */
package com.welnerex.features.dashboard.profile.cardadapters

import com.welnerex.features.dashboard.feed.models.CardModel

interface FeedClickHandler {
    fun cardClickListener(cardModel: CardModel, cardType: String, position : Int? = null,parentAdapterPos : Int? = null)
    fun viewAllClick(title : String, cardType: String)
}
