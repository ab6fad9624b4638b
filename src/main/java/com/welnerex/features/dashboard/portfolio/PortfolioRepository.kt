/*
 * Wraps each portfolio endpoint in NetworkHelper.safeApiCall, so callers collect a Flow of
 * ResultWrapper rather than calling the service directly. When a call needs a user name and none
 * is given, the name comes from the login data in the user info repository. The name is
 * URL-encoded before it reaches the service.
 */
package com.welnerex.features.dashboard.portfolio

import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.connectexchang.models.ConnectBody
import com.welnerex.features.dashboard.connectexchang.models.ConnectExchangeResponse
import com.welnerex.features.dashboard.portfolio.models.Exchanges
import com.welnerex.features.dashboard.portfolio.models.Portfolio
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class PortfolioRepository @Inject constructor(
    val portfolioService: PortfolioService,
    val userInfoRepo: UserInfoRepository
) {

    suspend fun getExchanges(): Flow<ResultWrapper<Exchanges>> = NetworkHelper.safeApiCall {
        portfolioService.getExchanges()
    }

    suspend fun connectExchange(
        connectBody: ConnectBody,
        exchangeName: String
    ): Flow<ResultWrapper<ConnectExchangeResponse>> = NetworkHelper.safeApiCall {
        // This check runs inside the safeApiCall block, so a missing login throws an
        // IllegalStateException there. Spaces become %20 because URLEncoder emits + and the
        // service sends the value as already encoded: Ann Lee becomes Ann%20Lee.
        val userName = checkNotNull(userInfoRepo.loginData?.data?.userName)
        portfolioService.connectExchange(connectBody, exchangeName, URLEncoder.encode(userName, "UTF-8").replace("+", "%20"))
    }

    suspend fun getPortfolio(userName: String? = ""): Flow<ResultWrapper<Portfolio>> {
        // Falls back to the logged-in user when no user name is given; otherwise keeps the given value
        val userNamePrepare = userName.takeIf { it.isNullOrEmpty().not() } ?: userInfoRepo?.loginData?.data?.userName?.let{
            checkNotNull(userInfoRepo.loginData?.data?.userName)
        } ?: userName
        return NetworkHelper.safeApiCall {
            portfolioService.getPortfolio(userNamePrepare?.let { URLEncoder.encode(it, "UTF-8").replace("+", "%20") })
        }
    }

    suspend fun getPortfolioSummary(userName: String? = ""): Flow<ResultWrapper<Portfolio>> {
        // Unlike in getPortfolio, this check runs before safeApiCall, so a blank name with no
        // login throws to the caller.
        val userNamePrepare = userName.takeIf { it.isNullOrEmpty().not() } ?: checkNotNull(userInfoRepo.loginData?.data?.userName)
        return NetworkHelper.safeApiCall {
            portfolioService.getPortfolioSummary(URLEncoder.encode(userNamePrepare, "UTF-8").replace("+", "%20"))
        }
    }
}
