/*
 * Declares Retrofit suspend endpoints for the points feature: one user's balance, a paged
 * transaction statement and a list of point events. Each reply uses the wrapper that fits its
 * shape: a single data object, a page or a list.
 */
package com.welnerex.features.mypoints

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.mypoints.model.PointBalance
import com.welnerex.features.mypoints.model.PointEvent
import com.welnerex.features.mypoints.model.Transaction
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface PointApi {

    @Headers("Content-Type: application/json")
    @GET("api/v1/points")
    suspend fun getPointBalance(@Query(value = "userId", encoded = true) userId: String): ResponseDataWrapper<PointBalance>

    /**
     * The page number is written into the query in decimal form, for example page=2.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/transaction/statement")
    suspend fun getPointHistory(@Query(value = "page", encoded = true) page: Int): ResponsePageWrapper<Transaction>

    @Headers("Content-Type: application/json")
    @GET("api/v1/transaction/events")
    suspend fun getPointEvent(): ResponseListWrapper<PointEvent>

}
