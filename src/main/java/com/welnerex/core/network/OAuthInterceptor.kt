/*
 * Decorates each outgoing request with headers before passing it down the chain. A request is
 * authorizable unless it carries the header isAuthorizable with the exact value false.
 * Authorizable requests get a bearer token from stored preferences plus app version, build, user
 * id and device headers, while other requests only get a Content-Type.
 */
package com.welnerex.core.network

import android.content.pm.PackageInfo

import com.welnerex.core.SharedPreference
import com.welnerex.core.utils.PackageManagerUtils

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OAuthInterceptor @Inject constructor(
    val sharedPreferences: SharedPreference,
    private val packageInfo: PackageInfo,

    ) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // A missing header counts as authorizable, and the marker header itself stays on the
        // request that is sent on.
        val isAuthorizable = original.headers["isAuthorizable"] != "false"

        val requestBuilder: Request.Builder
        if (isAuthorizable) {
            // addHeader appends, so these sit alongside any same-named headers the request already
            // carries; only Content-Type replaces the request's own.
            requestBuilder = original.newBuilder()
                .addHeader(
                    "Authorization",
                    "Bearer ${sharedPreferences.authToken}"
                )
                .header("Content-Type", "application/json")
                .addHeader(
                    "X-APP-VERSION",
                    PackageManagerUtils.getAppVersionName(packageInfo)
                )
                .addHeader("X-User-Id", sharedPreferences.userId ?: "")
                .addHeader(
                    "X-APP-BUILD",
                    PackageManagerUtils.getAppVersionCode(packageInfo).toString()
                )
                .addHeader("X-APP-DEVICE", "ANDROID")
        } else {
            // Keeps the request's own Content-Type when present and otherwise sets
            // application/json.
            val contentType = original.headers["Content-Type"]?.let { it }
                ?: "application/json"
            requestBuilder = original.newBuilder()
                .header("Content-Type", contentType)

        }

        val request = requestBuilder.build()
        // The token is read from preferences on each call, so a token stored by a refresh is used
        // by the next request.
        return chain.proceed(request)
    }
}
