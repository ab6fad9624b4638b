/*
 * Retrofit endpoints for the video feed: one marks a card as read and one fetches a page of feed
 * items.
 */
package com.welnerex.core.feature.video_shorts.data

import com.welnerex.core.network.ResponsePageWrapper
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface VideoShortsApiInterface {



  @Headers("Content-Type: application/json")
  @PUT("api/v1/feed/mark-read")
  suspend fun markCardRead(@Query(value = "cardId") cardId: String)




  /**
   * The defaults ask for ten VIDEOS items per page with the dashboard flag off, so callers need
   * only pass fetchRead and page.
   */
  @Headers("Content-Type: application/json")
  @GET("api/v1/feeds")
  suspend fun getVideoShorts(
    @Query(value = "fetchRead") fetchRead: Boolean,
    @Query(value = "type") filter: String = "VIDEOS",
    @Query(value = "size") size: Int = 10,
    @Query(value = "page") page: Int,
    @Query(value = "dashboard") showOnBoardingFeedCard: Boolean = false
  ): ResponsePageWrapper<VideoShortsApiResponseDto>



}
