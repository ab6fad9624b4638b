/*
 * Bridges JavaScript in a web page to the app. Each method marked @JavascriptInterface can be
 * called from page scripts, and all but triggerEvent forward straight to the WebClicked handler.
 * Until setClickHandler runs, those calls are silently dropped. WebView invokes these methods on
 * its own background thread, not the main thread. triggerEvent instead parses a JSON object and
 * sends it as an action_nudge analytics event.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.EventPayload

class WebAppInterfaceClass(private val context: Context) {

    /**
     * Null until setClickHandler is called, which is why every forward uses a safe call.
     */
    private var clickHandler:WebClicked?=null

    fun setClickHandler(clickHandler: WebClicked) {
        this.clickHandler = clickHandler
    }


    @JavascriptInterface
    fun showTestNotification(){
        clickHandler?.showTestNotification();
    }

    @JavascriptInterface
    fun showActiveNotification(){
        clickHandler?.showActiveNotification();
    }

    @JavascriptInterface
    fun primaryCtaClicked(eventData: String?){
        clickHandler?.buttonClick(eventData)
    }

    @JavascriptInterface
    fun triggerOauthRedirect(tokenData: String?){
        clickHandler?.triggerOauthRedirect(tokenData)
    }

    @JavascriptInterface
    fun openExternalUrl(url: String?) {
        clickHandler?.openExternalUrl(url)
    }

    @JavascriptInterface
    fun goBack() {
        clickHandler?.goBack()
    }

    @JavascriptInterface
    fun triggerEvent(eventData: String?){
        try {
            // Gson reads an untyped map, so JSON numbers arrive as doubles; a value of 3 is logged
            // as "3.0" after toString.
            val eventDataEntity = Gson().fromJson(eventData, HashMap::class.java)
            val finalDataHashMap = mutableMapOf<String, Any?>()
            var sharedPreference = SharedPreference.getInstance(context)
            for (item in eventDataEntity.keys){
                finalDataHashMap[item.toString()] = eventDataEntity[item].toString()
                // The referrer origin is written inside the loop, so it is added only when the
                // JSON object has at least one key.
                finalDataHashMap["referrer_origin_uri"] = sharedPreference.getReferralOriginUri()
            }
            val payload = EventPayload(
                eventName = "action_nudge",
                eventAttributes = finalDataHashMap
            )
            AppEventTracker.trackEvent(payload)
        } catch (exception:Exception){
            Utils.trackEvent(eventName = "action_nudge",exception.toString())
        }
    }
}
