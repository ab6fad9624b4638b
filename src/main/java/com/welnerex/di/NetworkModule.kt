/*
 * Supplies the dependency graph with one implementation per remote API interface, each built from
 * a single Retrofit instance that another module must bind. Every provider follows the same path:
 * Dagger passes in the Retrofit, Retrofit.create generates a proxy for the interface, and the
 * @Singleton scope caches that proxy in the component so all injection sites share it. Because
 * every proxy comes from the same Retrofit, they all share its base URL, client and converters, so
 * changing that configuration affects every API listed here.
 */
package com.welnerex.di

import com.welnerex.api.AppService
import com.welnerex.core.feature.invest.remote.InvestApiInterface
import com.welnerex.core.feature.login.remote.ArmorApiInterface
import com.welnerex.core.feature.referral.data.ReferralIApiInterface
import com.welnerex.core.feature.video_shorts.data.VideoShortsApiInterface
import com.welnerex.features.coin.repository.CoinApiService
import com.welnerex.features.dashboard.comment.repository.CommentAPI
import com.welnerex.features.dashboard.discover.repository.DiscoverService
import com.welnerex.features.dashboard.feed.repository.FeedInterface
import com.welnerex.features.dashboard.play.repository.PlayAPIs
import com.welnerex.features.dashboard.portfolio.PortfolioService
import com.welnerex.features.dashboard.post.repository.PostAPIs
import com.welnerex.features.dashboard.profile.repo.ProfileInterface
import com.welnerex.features.dashboard.usernetwork.UserNetworkInterface
import com.welnerex.features.invitefriend.repository.ContactInterface
import com.welnerex.features.login.userinfo.repository.UserInfoAPIs
import com.welnerex.features.mypoints.PointApi
import com.welnerex.features.notification.repository.NotificationAPI
import com.welnerex.features.notificationlockscreen.data.remote.NotificationActionApiInterface
import com.welnerex.features.onboarding.data.remote.OnboardingApiInterface
import com.welnerex.features.rewards.data.remote.RewardsApiInterface
import com.welnerex.features.sahifolio.repository.SahifolioAPIs
import com.welnerex.features.search.data.remote.SearchApiInterface
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Has no fields or constructor parameters, so Dagger can instantiate the module itself, and each
 * provider depends only on its Retrofit argument.
 */
@Module
class NetworkModule {
    /**
     * Dagger matches providers by return type, not by method name, so a second provider returning
     * UserInfoAPIs in the same graph would be a duplicate-binding compile error.
     */
    @Provides
    @Singleton
    fun provideUserInfoService(retrofit: Retrofit): UserInfoAPIs {
        // create accepts only interfaces and throws IllegalArgumentException for any other class;
        // the returned object turns each annotated method call into an HTTP request.
        return retrofit.create(UserInfoAPIs::class.java)
    }

    @Provides
    @Singleton
    fun provideFeedInterfaceService(retrofit: Retrofit): FeedInterface {
        return retrofit.create(FeedInterface::class.java)
    }

    @Provides
    @Singleton
    fun providePostAPIService(retrofit: Retrofit): PostAPIs {
        return retrofit.create(PostAPIs::class.java)
    }

    @Provides
    @Singleton
    fun providePortfolioService(retrofit: Retrofit): PortfolioService {
        return retrofit.create(PortfolioService::class.java)
    }

    @Provides
    @Singleton
    fun provideProfileInterfaceService(retrofit: Retrofit): ProfileInterface {
        return retrofit.create(ProfileInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideDiscoveryService(retrofit: Retrofit): DiscoverService {
        return retrofit.create(DiscoverService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoinService(retrofit: Retrofit): CoinApiService {
        return retrofit.create(CoinApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserNetworkService(retrofit: Retrofit): UserNetworkInterface {
        return retrofit.create(UserNetworkInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideContactService(retrofit: Retrofit): ContactInterface {
        return retrofit.create(ContactInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationService(retrofit: Retrofit): NotificationAPI {
        return retrofit.create(NotificationAPI::class.java)
    }

    /**
     * AppService lives outside the feature packages but is built from the same Retrofit, so it
     * shares the same configuration as the others.
     */
    @Provides
    @Singleton
    fun provideAppService(retrofit: Retrofit): AppService {
        return retrofit.create(AppService::class.java)
    }

    @Provides
    @Singleton
    fun providePointApi(retrofit: Retrofit): PointApi {
        return retrofit.create(PointApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSahifolioAPIs(retrofit: Retrofit): SahifolioAPIs {
        return retrofit.create(SahifolioAPIs::class.java)
    }

    @Provides
    @Singleton
    fun provideCommentAPIs(retrofit: Retrofit): CommentAPI {
        return retrofit.create(CommentAPI::class.java)
    }

    @Provides
    @Singleton
    fun provideRewardApi(retrofit: Retrofit): RewardsApiInterface {
        return retrofit.create(RewardsApiInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideOnboardingApi(retrofit: Retrofit): OnboardingApiInterface {
        return retrofit.create(OnboardingApiInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideSearchApi(retrofit: Retrofit): SearchApiInterface {
        return retrofit.create(SearchApiInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideInvestmentApi(retrofit: Retrofit): InvestApiInterface {
        return retrofit.create(InvestApiInterface::class.java)
    }

    /**
     * The provides prefix here and below is only a naming difference; Dagger treats these methods
     * exactly like the provide ones.
     */
    @Provides
    @Singleton
    fun providesVideoShortsApi(retrofit: Retrofit): VideoShortsApiInterface {
        return retrofit.create(VideoShortsApiInterface::class.java)
    }

    @Provides
    @Singleton
    fun providesArmorLoginApi(retrofit: Retrofit): ArmorApiInterface {
        return retrofit.create(ArmorApiInterface::class.java)
    }

    @Provides
    @Singleton
    fun providesReferralApi(retrofit: Retrofit): ReferralIApiInterface {
        return retrofit.create(ReferralIApiInterface::class.java)
    }

    /**
     * Injecting any of these interfaces forces the Retrofit binding, and whatever it depends on,
     * to be built first.
     */
    @Provides
    @Singleton
    fun providePlayAPIs(retrofit: Retrofit): PlayAPIs {
        return retrofit.create(PlayAPIs::class.java)
    }

    /**
     * As with every provider here, construction does no network I/O; requests start only when a
     * method of the returned interface is called.
     */
    @Provides
    @Singleton
    fun provideNotificationActionApiInterface(retrofit: Retrofit): NotificationActionApiInterface {
        return retrofit.create(NotificationActionApiInterface::class.java)
    }
}
