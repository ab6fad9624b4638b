/*
 * Implements TrackAdapter by sending plain events and the login identify step through the Segment
 * helper. Only timed events go to the Mixpanel instance that is created with the adapter. Login
 * runs its identify sequence at most once while the shared-preferences flag stays set.
 */
package com.welnerex.mixpanel

import com.appsflyer.AppsFlyerLib
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.welnerex.MainApplication
import com.welnerex.core.CleverTapHelper
import com.welnerex.core.Constants
import com.welnerex.core.SegmentHelper
import com.welnerex.core.SharedPreference
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import com.welnerex.tracking.EventPayload
import com.welnerex.tracking.TrackAdapter
import com.segment.analytics.Properties
import org.json.JSONException
import org.json.JSONObject

class MixPanelAdapter(
    val userInfoRepository: UserInfoRepository,
    val segmentHelper: SegmentHelper
) : TrackAdapter {
    /**
     * This is obtained at construction from the application singleton, so MainApplication.instance
     * must be set before the adapter is built.
     */
    var mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(
            MainApplication.instance.applicationContext,
            "YOUR_MIXPANEL_TOKEN"
        )
    val sharedPref = SharedPreference.getInstance(MainApplication.instance.applicationContext)


    override fun trackProfile(extra: Map<String, Any?>) {
    }

    override fun trackProfileProp(map: Map<String, Any?>) {
    }

    /**
     * Sends to Segment, not Mixpanel. A null payload sends nothing, and each attribute is copied
     * into Properties unchanged, nulls included.
     */
    override fun trackEvent(eventPayload: EventPayload?) {
        val properties = Properties()
        if (eventPayload != null && eventPayload.eventName != null) {
            for ((key, value) in eventPayload.eventAttributes) {
                properties.put(key, value)
            }
            segmentHelper.track(eventPayload.eventName, properties)
        }
    }

    /**
     * Attributes only reach Mixpanel on the end call, because the start call sends just the event
     * name.
     */
    @Throws(JSONException::class)
    override fun timeEvent(eventPayload: EventPayload?, end: Boolean) {
        val properties = JSONObject()
        if (eventPayload != null && eventPayload.eventName != null) {
            for ((key, value) in eventPayload.eventAttributes) {
                properties.put(key, value)
            }
            // With end false only the Mixpanel timer starts. With end true the event is
            // tracked in Mixpanel, so Mixpanel records the duration.
            if (end) mixpanel.track(eventPayload.eventName, properties)
            else mixpanel.timeEvent(eventPayload.eventName)
        }
    }

    override fun login(map: Map<String, Any?>) {
        // Nothing happens when the map has no USER_ID entry or its value is null.
        map[Constants.USER_ID]?.let { userId ->
            if (!sharedPref.isIdentifiedUser()) {
                segmentHelper.identify(userId.toString())
                CleverTapHelper.init(MainApplication.instance.applicationContext)
                appsflyerIdentifyCall(userId)
                this@MixPanelAdapter.sendUserReferredByReferrerCode()
                // This is set last, so it is written only when every call above returns without
                // throwing.
                sharedPref.setIdentifiedUser(true)
            }
        }
    }

    private fun sendUserReferredByReferrerCode() {
    }

    /**
     * Sends the AppsFlyer install id and the user id together as one Segment event named
     * appsflyer_identify.
     */
    private fun appsflyerIdentifyCall(userId: Any) {
        val uid = AppsFlyerLib.getInstance()
            .getAppsFlyerUID(MainApplication.instance.applicationContext)
        val properties = Properties()
        properties.put("appsflyer_install_id", uid)
        properties.put("user_id", userId.toString())
        segmentHelper.track("appsflyer_identify", properties)
    }

}
