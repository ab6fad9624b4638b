/*
 * Provides one app-wide source of game banners by passing the PlayAPIs call through
 * NetworkHelper.safeApiCall.
 */
package com.welnerex.features.dashboard.play.repository

import com.welnerex.di.NetworkHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayRepository @Inject constructor(
    private val retrofit: PlayAPIs
) {
    suspend fun getBanners() = NetworkHelper.safeApiCall {
        retrofit.getBanners()
    }
}
