/*
 * Forwards each sahifolio operation (coin trades, fetching, sharing and unlocking folios, listing
 * transactions) to the injected SahifolioAPIs, wrapping every call in NetworkHelper.safeApiCall.
 * The repository keeps no state of its own, so its methods can be called in any order from
 * coroutines. Each result type is whatever safeApiCall returns for that endpoint.
 */
package com.welnerex.features.sahifolio.repository

import com.welnerex.di.NetworkHelper
import com.welnerex.features.sahifolio.model.CoinRequestModel
import com.welnerex.features.sahifolio.model.ShareSahifolioModel
import com.welnerex.features.sahifolio.model.UnlockSahiFolioPostBody
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SahifolioRepository @Inject constructor(private val retrofit: SahifolioAPIs) {
    suspend fun buyCoin(data:CoinRequestModel) = NetworkHelper.safeApiCall {
        retrofit.buyCoin(data)
    }

    suspend fun sellCoin(data:CoinRequestModel) = NetworkHelper.safeApiCall {
        retrofit.sellCoin(data)
    }

    /**
     * Both ids may be null and are passed through unchanged.
     */
    suspend fun getSahifolio(coinId: String?, userId: String?) = NetworkHelper.safeApiCall {
        retrofit.getSahifolio(coinId, userId)
    }

    suspend fun sahiFolioShare(shareSahifolioModel: ShareSahifolioModel) = NetworkHelper.safeApiCall {
        retrofit.shareSahifolioData(shareSahifolioModel)
    }

    suspend fun unlockSahiFolio(body: UnlockSahiFolioPostBody) = NetworkHelper.safeApiCall {
        retrofit.unlockSahiFolio(body)
    }

    suspend fun getRecentlyUnlockedSahiFolios(profileId: String) = NetworkHelper.safeApiCall {
        retrofit.getUnlockedSahiFolios(profileId)
    }

    suspend fun getTopSahiFolios(userId: String) = NetworkHelper.safeApiCall {
        retrofit.getTopSahiFolios(userId)
    }

    /**
     * The page number is not range-checked here, and a null type is passed on as is.
     */
    suspend fun getTransactions(page: Int, type: String?) = NetworkHelper.safeApiCall {
        retrofit.getTransactions(page, type)
    }
}
