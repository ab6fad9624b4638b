/*
 * Dagger module that supplies one Gson with default settings, and one ForbiddenResponseUtil built
 * from the application context and the injected SharedPreference.
 */
package com.welnerex.core.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.welnerex.core.SharedPreference
import com.welnerex.core.network.ForbiddenResponseUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class CoreModule {

    @Singleton
    @Provides
    fun provideGSON(): Gson = GsonBuilder().create()

    /**
     * Singleton scope gives every injection site the same instance.
     */
    @Singleton
    @Provides
    fun provideForBiddenUtil(@ApplicationContext context: Context, sharedPreference: SharedPreference): ForbiddenResponseUtil = ForbiddenResponseUtil(context, sharedPreference)
}
