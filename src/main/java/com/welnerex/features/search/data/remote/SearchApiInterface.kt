/*
 * Declares the Retrofit endpoints for search: keyword suggestions and paged section results, each
 * a suspend call that returns its body inside ResponseDataWrapper.
 */
package com.welnerex.features.search.data.remote

import com.welnerex.core.network.ResponseDataWrapper
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApiInterface {
    @GET("/api/v2/search/suggestion/{keyword}")
    suspend fun getSearchSuggestion(
        @Path("keyword")
        keyword: String?
    ): ResponseDataWrapper<List<String>>

    /**
     * keyword is a path segment, while type, size and page go in the query string.
     */
    @GET("/api/v2/search/{keyword}")
    suspend fun getSectionSearch(
        @Path("keyword")
        keyword: String?,
        @Query("type")
        type: String?,
        @Query("size")
        size: Int,
        @Query("page")
        page: Int
    ): ResponseDataWrapper<SearchResultDto>
}
