/*
 * Gives callers search data from two places: suggestions and section searches pass unchanged to
 * the data source, and recent searches are read from shared preferences.
 */
package com.welnerex.features.search.data.remote

import com.welnerex.core.SharedPreference
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.search.framework.SearchDataSourceImplementation
import java.util.ArrayList
import javax.inject.Inject

/**
 * Depends on the concrete SearchDataSourceImplementation rather than the SearchDataSource
 * interface.
 */
class SearchRepository @Inject constructor(
    private val searchDataSource: SearchDataSourceImplementation,
    private val sharedPref: SharedPreference
) {
    suspend fun getSearchSuggestion(
        keyword: String?
    ): ResponseDataWrapper<List<String>> {
        return searchDataSource.getSearchSuggestion(
            keyword
        )
    }

    suspend fun getSectionSearch(
        keyword: String?,
        type: String?,
        size: Int,
        page: Int
    ): ResponseDataWrapper<SearchResultDto> {
        return searchDataSource.getSectionSearch(
            keyword, type, size, page
        )
    }

    fun getRecentSearch(): List<String> {
        val recentSearchList = sharedPref.recentSearchesList()
        // A null or empty stored list gives a new empty list; otherwise asReversed returns a
        // reversed view, so [a, b, c] comes back as [c, b, a].
        return if (recentSearchList.isNullOrEmpty())
            ArrayList()
        else
            recentSearchList.asReversed()
    }
}
