/*
 * Gives the login use cases one injectable entry point to the armor login calls. Each method
 * delegates unchanged to the injected ArmorLoginDataSource. No mapping, caching or error handling
 * is added, so any exception from the data source reaches the caller as is. VerifyOtpUseCase, for
 * one, catches such exceptions and turns them into an error state.
 */
package com.welnerex.core.feature.login.remote

import com.welnerex.core.feature.login.domain.model.ArmorLoginRequest
import com.welnerex.core.feature.login.domain.model.LoginResponseModel
import com.welnerex.core.feature.login.domain.model.TrueCallerLoginRequestModel
import com.welnerex.core.network.ResponseDataWrapper
import javax.inject.Inject

class ArmorLoginRepository @Inject constructor(
    private val armorLoginDataSource: ArmorLoginDataSource,
) {
    suspend fun sendOtp(
        armorLoginRequest: ArmorLoginRequest
    ): ResponseDataWrapper<String> {
        return armorLoginDataSource.sendOtp(armorLoginRequest)
    }

    suspend fun verifyOtp(
        grantType: String,
        username: String,
        password: String
    ): LoginResponseModel {
        return armorLoginDataSource.verifyOtp(grantType, username, password)
    }


    /**
     * Arguments are forwarded in the declared client_id, grant_type, refresh_token order. Because
     * all three are Strings, a reordering would still compile.
     */
    suspend fun refreshToken(
        client_id: String,
        grant_type: String,
        refresh_token: String
    ): LoginResponseModel {
        return armorLoginDataSource.refreshToken(client_id, grant_type, refresh_token)
    }

    suspend fun trueCallerLogin(
        model: TrueCallerLoginRequestModel
    ): LoginResponseModel {
        return armorLoginDataSource.trueCallerLogin(model)
    }
}
