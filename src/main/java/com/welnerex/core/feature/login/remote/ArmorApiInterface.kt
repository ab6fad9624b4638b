/*
 * Declares the Retrofit endpoints of the armor login service as suspend functions. Sending an OTP
 * posts a request object as the body. Verifying an OTP and refreshing a token both post form
 * fields to the same token path. The truecaller login posts a request model. All calls except
 * sendOtp return a LoginResponseModel directly.
 */
package com.welnerex.core.feature.login.remote

import com.welnerex.core.feature.login.domain.model.ArmorLoginRequest
import com.welnerex.core.feature.login.domain.model.LoginResponseModel
import com.welnerex.core.feature.login.domain.model.TrueCallerLoginRequestModel
import com.welnerex.core.network.ResponseDataWrapper
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ArmorApiInterface {
    /**
     * This is the only endpoint whose result arrives inside ResponseDataWrapper instead of as a
     * bare LoginResponseModel.
     */
    @POST("/armor/api/v1/otp/send")
    suspend fun sendOtp(
        @Body
        armorLoginRequest: ArmorLoginRequest
    ): ResponseDataWrapper<String>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/armor/oauth/token")
    suspend fun verifyOtp(
        @Field("grant_type")
        grantType: String,
        @Field("username")
        username: String,
        @Field("password")
        password: String
    ): LoginResponseModel

    /**
     * Posts to the same token path as verifyOtp but sends client_id and refresh_token in place of
     * username and password.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/armor/oauth/token")
    suspend fun refreshToken(
        @Field("client_id")
        client_id: String,
        @Field("grant_type")
        grant_type: String,
        @Field("refresh_token")
        refresh_token: String
    ): LoginResponseModel

    @POST("/armor/login/federated/truecaller")
    suspend fun trueCallerLogin(
        @Body
        model: TrueCallerLoginRequestModel
    ): LoginResponseModel
}
