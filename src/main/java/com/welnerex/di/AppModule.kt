/*
 * Supplies app-wide singletons to Dagger. The deep link parser and user info repository built here
 * are passed into the notification manager. The API service, user info APIs and shared preferences
 * must come from other bindings in the graph. Each @Singleton provider runs at most once per
 * component, so every consumer shares one instance.
 */
package com.welnerex.di

import android.content.Context
import com.welnerex.api.AppService
import com.welnerex.core.SharedPreference
import com.welnerex.database.repository.UserRepository
import com.welnerex.features.login.userinfo.repository.UserInfoAPIs
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.firebase.SahiNotificationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Dagger resolves the collaborators before calling this, so the parser and repository passed
     * in are the same singletons that other consumers receive.
     */
    @Provides
    @Singleton
    fun provideNotificationManager(
        @ApplicationContext applicationContext: Context,
        deepLinkParser: DeepLinkParser,
        appService: AppService,
        userInfoRepository: UserInfoRepository,
        sharedPreference: SharedPreference
    ): SahiNotificationManager {
        return SahiNotificationManager(applicationContext, deepLinkParser, appService, userInfoRepository, sharedPreference)
    }

    @Provides
    @Singleton
    fun provideDeepLinkParser(@ApplicationContext applicationContext: Context): DeepLinkParser {
        return DeepLinkParser(applicationContext)
    }

    @Provides
    @Singleton
    fun provideUserInfoRepository(userInfoAPIs: UserInfoAPIs, sharedPreference: SharedPreference): UserInfoRepository {
        return UserInfoRepository(userInfoAPIs, sharedPreference)
    }
    @Provides
    @Singleton
    fun provideUserRepository(sharedPreference: SharedPreference): UserRepository {
        return UserRepository(sharedPreference)
    }
    @Provides
    @Singleton
    fun provideAppContext(@ApplicationContext applicationContext: Context): Context {
        return applicationContext
    }
}
