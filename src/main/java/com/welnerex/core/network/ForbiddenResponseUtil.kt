/*
 * Obtains a fresh access token when a request's token has been rejected, and serializes refreshes
 * so concurrent callers reuse one result. getValidAuthToken takes a class-wide lock, then either
 * returns the already-replaced stored token or calls handleForbiddenResponse. That method posts a
 * refresh_token grant to the given URL through the interceptor chain. A 200 reply updates both
 * stored tokens, while any other status clears the stored session and broadcasts a logout action.
 */
package com.welnerex.core.network

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.welnerex.core.SharedPreference
import com.welnerex.core.feature.login.domain.model.LoginResponseModel

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException

import javax.inject.Inject

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request

class ForbiddenResponseUtil @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreference: SharedPreference
) {

    /**
     * Returns the stored token unchanged when currentToken is null or no longer matches it; for
     * example, a caller holding token A after another thread stored B gets B back without a second
     * refresh.
     */
    fun getValidAuthToken(
        chain: Interceptor.Chain,
        currentToken: String?,
        gson: Gson,
        armorUrl: String
    ): String? {

        // Refresh only if no other caller has already replaced the stored token
        synchronized(ForbiddenResponseUtil::class.java) {
            // The lock is on the class object, so it serializes callers across all instances, and
            // the comparison must run inside it to see a refresh finished by the previous holder.
            return if (currentToken != null && currentToken == sharedPreference.authToken) {
                handleForbiddenResponse(
                    chain, gson, armorUrl
                )
            } else {
                sharedPreference.authToken
            }
        }
    }

    /**
     * Sends the refresh through chain.proceed, so it passes the remaining interceptors rather than
     * a separate client, and returns the new access token or an empty string when the refresh does
     * not succeed.
     */
    private fun handleForbiddenResponse(
        chain: Interceptor.Chain,
        gson: Gson,
        armorUrl: String
    ): String? {
        try {
            val formBuilder = FormBody.Builder()
            formBuilder.addEncoded("grant_type", "refresh_token")
            // A missing refresh token is sent as an empty value rather than leaving the field out.
            formBuilder.add("refresh_token", sharedPreference.refreshToken ?: "")
            val formBody = formBuilder.build()
            val request =
                Request.Builder().url(armorUrl)
                    .post(formBody).build()
            val response: okhttp3.Response = chain.proceed(request)
            // Every branch closes the response before leaving so its connection is released.
            val body: String = if (response.code == 200) {
                val responseText = if (response.body != null) response.body!!
                    .string() else ""
                response.close()
                responseText
            } else if (response.code == 401) {
                response.close()
                onUserLogout()
                return ""
            } else {
                response.close()
                onUserLogout()
                return ""
            }

            val loginResponse =
                gson.fromJson(body, LoginResponseModel::class.java)
            // Gson yields null for an empty body, which takes the empty-string branch without
            // touching the stored tokens.
            return if (loginResponse != null) {
                sharedPreference.authToken = loginResponse.access_token
                sharedPreference.refreshToken = loginResponse.refresh_token
                loginResponse.access_token
            } else {
                ""
            }
        } catch (_: IOException) {
        }
        // Reached only after an IOException, so a network failure returns an empty string but
        // leaves the stored tokens and session as they were.
        return ""
    }

    /**
     * Clears credentials and login data before broadcasting, so a receiver handling the logout
     * action reads already-cleared preferences.
     */
    private fun onUserLogout() {
        sharedPreference.authToken = null
        sharedPreference.refreshToken = null
        sharedPreference.loginData = null

        val logoutIntent = Intent()
        logoutIntent.action = "com.welnerex.ACTION_LOGOUT"
        context.sendBroadcast(logoutIntent)
    }
}
