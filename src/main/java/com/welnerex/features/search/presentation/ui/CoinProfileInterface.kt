/*
 * Receives taps on a coin search result and on its view-more link.
 */
package com.welnerex.features.search.presentation.ui

import com.welnerex.features.search.data.remote.CoinSearchDto

interface CoinProfileInterface {

    fun coinClick(coinSearchDto: CoinSearchDto)
    fun viewMoreCoins()
}
