/*
 * Declares the two referral network calls. Each one suspends and returns a ResponseDataWrapper of
 * String.
 */
package com.welnerex.core.feature.referral.data

import com.welnerex.core.network.ResponseDataWrapper

interface ReferralDataSource {

    suspend fun saveReferralLink(body: ReferralLinkPostBody): ResponseDataWrapper<String>

    suspend fun userReferredByReferrer(refCode: String): ResponseDataWrapper<String>
}
