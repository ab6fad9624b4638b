/*
 * Puts the four armor login network calls behind an interface. ArmorLoginRepository depends on
 * this interface, not on Retrofit directly. Its signatures mirror ArmorApiInterface one for one,
 * so an implementation can forward each call unchanged.
 */
package com.welnerex.core.feature.login.remote

import com.welnerex.core.feature.login.domain.model.ArmorLoginRequest
import com.welnerex.core.feature.login.domain.model.LoginResponseModel
import com.welnerex.core.feature.login.domain.model.TrueCallerLoginRequestModel
import com.welnerex.core.network.ResponseDataWrapper

interface ArmorLoginDataSource {
    suspend fun sendOtp(
        armorLoginRequest: ArmorLoginRequest
    ): ResponseDataWrapper<String>

    /**
     * All three parameters are plain Strings, so swapping grantType, username or password at a
     * call site still compiles.
     */
    suspend fun verifyOtp(
        grantType: String,
        username: String,
        password: String
    ): LoginResponseModel

    suspend fun refreshToken(
        client_id: String,
        grant_type: String,
        refresh_token: String
    ): LoginResponseModel

    suspend fun trueCallerLogin(
        model: TrueCallerLoginRequestModel
    ): LoginResponseModel
}
