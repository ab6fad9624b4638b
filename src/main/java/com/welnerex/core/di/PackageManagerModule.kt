package com.welnerex.core.di

import android.content.Context
import android.content.pm.PackageInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class PackageManagerModule {

    /**
     * This app's own package info: its version name and code go into every request's headers.
     */
    @Provides
    fun providePackageInfo(@ApplicationContext context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)
}
