/*
 * Fulfils the search data source by forwarding suggestion and section-search requests to the API
 * interface, switching each call onto the IO dispatcher so network work runs off the caller's
 * dispatcher.
 */
package com.welnerex.features.search.framework

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.search.data.remote.SearchApiInterface
import com.welnerex.features.search.data.remote.SearchDataSource
import com.welnerex.features.search.data.remote.SearchResultDto
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchDataSourceImplementation @Inject constructor(
    private val retrofitService: SearchApiInterface
) : SearchDataSource {

    override suspend fun getSearchSuggestion(keyword: String?): ResponseDataWrapper<List<String>> {
        return withContext(Dispatchers.IO) {
            // A null keyword is passed through unchanged, and any exception from the call
            // propagates to the caller, since nothing is caught here.
            retrofitService.getSearchSuggestion(keyword)
        }
    }

    override suspend fun getSectionSearch(
        keyword: String?,
        type: String?,
        size: Int,
        page: Int,
    ): ResponseDataWrapper<SearchResultDto> {
        return withContext(Dispatchers.IO) {
            // Size and page are forwarded without range checks.
            retrofitService.getSectionSearch(
                keyword, type, size, page
            )
        }
    }

}
