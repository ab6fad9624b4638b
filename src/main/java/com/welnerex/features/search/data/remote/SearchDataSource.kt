/*
 * Matches SearchApiInterface's two calls with the same parameters and return types.
 */
package com.welnerex.features.search.data.remote

import com.welnerex.core.network.ResponseDataWrapper

interface SearchDataSource {
    suspend fun getSearchSuggestion(
        keyword: String?
    ): ResponseDataWrapper<List<String>>
    suspend fun getSectionSearch(
        keyword: String?,
        type: String?,
        size: Int,
        page: Int
    ): ResponseDataWrapper<SearchResultDto>
}
