/*
 * Forwards each referral call unchanged to the injected ReferralDataSource. It adds no mapping or
 * error handling, so exceptions reach callers such as the use case.
 */
package com.welnerex.core.feature.referral.data

import com.welnerex.core.network.ResponseDataWrapper

import javax.inject.Inject

class ReferralRepository @Inject constructor(
    private val referralDataSource: ReferralDataSource
) {
    suspend fun saveReferralLink(body: ReferralLinkPostBody): ResponseDataWrapper<String> {
        return referralDataSource.saveReferralLink(body)
    }

    suspend fun userReferredByReferrer(refCode: String): ResponseDataWrapper<String> {
        return referralDataSource.userReferredByReferrer(refCode)
    }
}
