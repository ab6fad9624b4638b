/*
 * Binds each data source interface to its implementation, so consumers depend only on the
 * interface and Dagger injects the implementation wherever the interface is requested. The methods
 * stay abstract because @Binds needs no body, and the implementation types must themselves be
 * injectable. These bindings declare no scope, so whether instances are shared depends on how each
 * implementation class is annotated.
 */
package com.welnerex.di

import com.welnerex.core.feature.invest.remote.ExchangeDataSource
import com.welnerex.core.feature.invest.remote.ExchangeTransactionDataSource
import com.welnerex.core.feature.login.remote.ArmorLoginDataSource
import com.welnerex.core.feature.referral.data.ReferralDataSource
import com.welnerex.core.feature.video_shorts.data.VideoShortsDataSource
import com.welnerex.features.invest.framework.ExchangeDataSourceImplementation
import com.welnerex.features.invest.framework.TransactionDataSourceImplementation
import com.welnerex.features.login.loginflow.framework.ArmorLoginDataSourceImplementation
import com.welnerex.features.referral.framework.ReferralDataSourceImplementation
import com.welnerex.features.video_shorts.framework.VideoShortsDataSourceImplementation
import dagger.Binds
import dagger.Module

@Module
abstract class DatasourceModule {

    @Binds
    abstract fun bindVideoShortsDataSource(
        videoShortsDataSourceImplementation: VideoShortsDataSourceImplementation
    ): VideoShortsDataSource


    @Binds
    abstract fun bindExchangeDataSource(
        exchangeDataSourceImplementation: ExchangeDataSourceImplementation
    ): ExchangeDataSource


    /**
     * The interface is ExchangeTransactionDataSource, while the method and implementation use the
     * shorter Transaction name.
     */
    @Binds
    abstract fun bindTransactionDataSource(
        transactionDataSourceImplementation: TransactionDataSourceImplementation
    ): ExchangeTransactionDataSource

    @Binds
    abstract fun bindArmorLoginDataSource(
        armorLoginDataSourceImplementation: ArmorLoginDataSourceImplementation
    ): ArmorLoginDataSource

    @Binds
    abstract fun bindReferralDataSource(
        referralDataSourceImplementation: ReferralDataSourceImplementation
    ): ReferralDataSource

}
