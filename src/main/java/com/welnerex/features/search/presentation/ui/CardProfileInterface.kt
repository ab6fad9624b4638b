/*
 * Receives taps on a card search result and on its view-more link.
 */
package com.welnerex.features.search.presentation.ui

import com.welnerex.features.search.data.remote.CardSearchDto

interface CardProfileInterface {

    fun cardClick(cardSearchDto: CardSearchDto)
    fun viewMoreCards()
}
