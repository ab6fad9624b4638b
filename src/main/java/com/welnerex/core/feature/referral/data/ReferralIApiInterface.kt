/*
 * Retrofit endpoints for referrals. Both suspend. One posts a link in the request body, and the
 * other puts refCode into the URL path with no body.
 */
package com.welnerex.core.feature.referral.data

import com.welnerex.core.network.ResponseDataWrapper

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ReferralIApiInterface {

    @POST("/api/v1/userprofile/referral-link")
    suspend fun saveReferralLink(
        @Body body: ReferralLinkPostBody
    ): ResponseDataWrapper<String>


    @POST(" /api/v1/referral/{refCode}/joined")
    suspend fun userReferredByReferrer(
        @Path("refCode") refCode: String,
    ): ResponseDataWrapper<String>

}
