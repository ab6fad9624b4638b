/*
 * Provides the app's OkHttp client and Retrofit as singletons. Interceptors run in the order
 * added, so OAuthInterceptor sees each request before ResponseInterceptor, and a retry sent by
 * ResponseInterceptor goes on through the later interceptors but not back through
 * OAuthInterceptor.
 */
package com.welnerex.core.di

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.SharedPreference
import com.welnerex.core.network.ForbiddenResponseUtil
import com.welnerex.core.network.OAuthInterceptor
import com.welnerex.core.network.ResponseInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app: its base URL is the base_url resource; every request carries the
 * OAuth headers and is retried once with a refreshed token after a 401 or 403.
 */
@Module
object RestApiModule {

    @Singleton
    @Provides
    fun provideOAuthInterceptor(sharedPreference: SharedPreference, packageInfo: PackageInfo): OAuthInterceptor =
        OAuthInterceptor(sharedPreference, packageInfo)

    @Singleton
    @Provides
    fun provideResponseInterceptor(
        @ApplicationContext appContext: Context,
        gson: Gson,
        forbiddenResponseUtil: ForbiddenResponseUtil
    ): ResponseInterceptor = ResponseInterceptor(appContext, gson, forbiddenResponseUtil)

    @Singleton
    @Provides
    fun provideRetrofit(
        @ApplicationContext appContext: Context,
        oAuthInterceptor: OAuthInterceptor,
        responseInterceptor: ResponseInterceptor
    ): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(oAuthInterceptor)
            .addInterceptor(responseInterceptor)
            .apply {
                // FLAG_DEBUGGABLE comes from the manifest, so non-debuggable builds get no
                // logging; because it is added last, the logger records each request
                // ResponseInterceptor sends, retries included.
                if ((appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    addInterceptor(providesHttpLoggingInterceptor())
                }
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(appContext.getString(R.string.base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Unscoped, so each call builds a new logger; BODY level logs headers and bodies.
     */
    @Provides
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
}
