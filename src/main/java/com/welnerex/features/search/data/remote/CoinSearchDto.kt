/*
 * One coin hit from a section search, held in SearchResultDto.coins.
 */
package com.welnerex.features.search.data.remote

data class CoinSearchDto (
    val coinId: String?,
    val imageUrl: String?,
    val name: String?,
    val symbol: String?,
)
