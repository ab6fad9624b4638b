/*
 * Referral data source that forwards each call to the Retrofit service on Dispatchers.IO and
 * returns its ResponseDataWrapper unchanged. Any exception from the service call reaches the
 * caller.
 */
package com.welnerex.features.referral.framework

import com.welnerex.core.feature.referral.data.ReferralDataSource
import com.welnerex.core.feature.referral.data.ReferralIApiInterface
import com.welnerex.core.feature.referral.data.ReferralLinkPostBody
import com.welnerex.core.network.ResponseDataWrapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReferralDataSourceImplementation @Inject constructor(
    private val retrofitService: ReferralIApiInterface
) : ReferralDataSource {

    /**
     * Callers may call these from the main thread, because withContext moves the network call off
     * it and resumes with the result.
     */
    override suspend fun saveReferralLink(body: ReferralLinkPostBody): ResponseDataWrapper<String> =
        withContext(Dispatchers.IO) { retrofitService.saveReferralLink(body) }

    override suspend fun userReferredByReferrer(refCode: String): ResponseDataWrapper<String> =
        withContext(Dispatchers.IO) { retrofitService.userReferredByReferrer(refCode) }
}
