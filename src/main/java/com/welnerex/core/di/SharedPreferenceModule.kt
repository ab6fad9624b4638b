/*
 * Dagger module that exposes SharedPreference through its getInstance factory as a singleton,
 * passing it the application context.
 */
package com.welnerex.core.di

import android.content.Context
import com.welnerex.core.SharedPreference
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object SharedPreferenceModule {

    @Singleton
    @Provides
    fun provideSharedPreference(@ApplicationContext applicationContext: Context): SharedPreference {
        return SharedPreference.getInstance(applicationContext)
    }
}
