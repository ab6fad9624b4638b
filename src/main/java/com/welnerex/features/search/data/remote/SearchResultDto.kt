/*
 * Body of a section search, with one paged wrapper each for coins, users and cards.
 */
package com.welnerex.features.search.data.remote

data class SearchResultDto(
    val coins: SearchContentWrapper<CoinSearchDto>?,
    val users: SearchContentWrapper<PersonSearchDto>?,
    val cards: SearchContentWrapper<CardSearchDto>?
)
