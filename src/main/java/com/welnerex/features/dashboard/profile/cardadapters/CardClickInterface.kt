/*
 * Callback through which a card list reports a clicked card, its type and position.
 */
package com.welnerex.features.dashboard.profile.cardadapters

import com.welnerex.features.dashboard.feed.models.CardModel

interface CardClickInterface {
    fun cardClick(cardModel: CardModel, cardType: String, position : Int? = null)
}
