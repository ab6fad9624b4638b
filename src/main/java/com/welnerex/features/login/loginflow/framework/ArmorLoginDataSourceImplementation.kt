/*
 * Implements ArmorLoginDataSource by forwarding each call unchanged to the injected
 * ArmorApiInterface. Each call runs inside withContext(Dispatchers.IO), so callers may suspend
 * from the main thread while the request runs on the IO pool. The result resumes on the caller's
 * context, and any exception from the call propagates to the caller.
 */
package com.welnerex.features.login.loginflow.framework

import com.welnerex.core.feature.login.domain.model.ArmorLoginRequest
import com.welnerex.core.feature.login.domain.model.LoginResponseModel
import com.welnerex.core.feature.login.domain.model.TrueCallerLoginRequestModel
import com.welnerex.core.feature.login.remote.ArmorApiInterface
import com.welnerex.core.feature.login.remote.ArmorLoginDataSource
import com.welnerex.core.network.ResponseDataWrapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArmorLoginDataSourceImplementation @Inject constructor(
    private val retrofitService: ArmorApiInterface
) : ArmorLoginDataSource {

    override suspend fun sendOtp(armorLoginRequest: ArmorLoginRequest): ResponseDataWrapper<String> =
        withContext(Dispatchers.IO) { retrofitService.sendOtp(armorLoginRequest) }

    override suspend fun verifyOtp(grantType: String, username: String, password: String): LoginResponseModel =
        withContext(Dispatchers.IO) { retrofitService.verifyOtp(grantType, username, password) }

    /**
     * Arguments are passed on in the order given, with no checks or defaults.
     */
    override suspend fun refreshToken(client_id: String, grant_type: String, refresh_token: String): LoginResponseModel =
        withContext(Dispatchers.IO) { retrofitService.refreshToken(client_id, grant_type, refresh_token) }

    override suspend fun trueCallerLogin(model: TrueCallerLoginRequestModel): LoginResponseModel =
        withContext(Dispatchers.IO) { retrofitService.trueCallerLogin(model) }
}
