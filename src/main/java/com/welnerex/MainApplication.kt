package com.welnerex

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.branovia.tracking.EventTrackingManager
import com.segment.analytics.Analytics
import com.welnerex.core.SegmentHelper
import com.welnerex.core.SharedPreference
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import com.welnerex.firebase.SahiNotificationManager
import com.welnerex.firebase.WelneRexRemoteConfig
import com.welnerex.mixpanel.MixPanelAdapter
import com.welnerex.tracking.AppEventTracker
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var sahiNotificationManager: SahiNotificationManager

    companion object {
        @get:JvmName("instance")
        lateinit var instance: MainApplication
            private set

        fun getInstance(): MainApplication = instance

        val gson = Gson()
        var isVideoPlayerMuted = true

        /**
         * The referral code of the invite link the app was opened or installed from (AppsFlyer
         * deep_link_sub1); sent to the server after login.
         */
        var referrerId = ""

        // Segment allows one client per process.
        private var segment: Analytics? = null
    }

    override fun onCreate() {
        // Set first: objects built during injection read it.
        instance = this
        // Options from the google_app_id, google_api_key and project_id resources.
        FirebaseApp.initializeApp(this)
        super.onCreate()
        // Every process starts here, whichever screen it opens (a share opens the dashboard, not Splash).
        WelneRexRemoteConfig.initialize()

        val analytics = segment ?: Analytics.Builder(this, "YOUR_SEGMENT_WRITE_KEY").build().also { segment = it }
        SharedPreference.getInstance(this).setSegmentAnonymousId(analytics.analyticsContext.traits().anonymousId())
        EventTrackingManager.addTrackingAdapter(MixPanelAdapter(userInfoRepository, SegmentHelper(analytics)))
        AppEventTracker.init(EventTrackingManager)

        sahiNotificationManager.init()

        ActivityLifecycleCallback.register(this)
        AppsFlyerLib.getInstance().apply {
            init("YOUR_APPSFLYER_DEV_KEY", null, this@MainApplication)
            setAppInviteOneLink("YOUR_ONELINK_TEMPLATE_ID")
            subscribeForDeepLink { result ->
                if (result.status == DeepLinkResult.Status.FOUND) {
                    result.deepLink?.getStringValue("deep_link_sub1")?.let { referrerId = it }
                }
            }
            start(this@MainApplication)
        }
    }
}
