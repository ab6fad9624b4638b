package com.welnerex.core.network

import android.content.Context
import com.google.gson.Gson
import com.welnerex.R
import okhttp3.Interceptor
import okhttp3.Response

/**
 * On a 401 or 403 answer, gets a valid token (refreshing the expired one through the armor token
 * endpoint) and sends the request once more with it. When no token can be had (the refresh failed
 * and the session was ended), the request is sent once more as it was, and its answer returned.
 */
class ResponseInterceptor(
    private val context: Context,
    private val gson: Gson,
    private val forbiddenResponseUtil: ForbiddenResponseUtil
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != 401 && response.code != 403) return response

        val currentToken = request.header("Authorization")?.removePrefix("Bearer ")?.takeIf { it.isNotEmpty() }
            ?: return response
        // The call can make a new request only once this answer is closed.
        response.close()
        val armorUrl = context.getString(R.string.base_url) + "armor/oauth/token"
        val token = forbiddenResponseUtil.getValidAuthToken(chain, currentToken, gson, armorUrl)
        val retry = request.newBuilder()
        if (!token.isNullOrEmpty()) retry.header("Authorization", "Bearer $token")
        return chain.proceed(retry.build())
    }
}
