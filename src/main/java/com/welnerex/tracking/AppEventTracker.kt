/*
 * Process-wide facade that forwards tracking calls to the one EventTrackingManager passed to init.
 * Until init receives a non-null manager, each forwarding call silently does nothing.
 */
package com.welnerex.tracking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.branovia.tracking.EventTrackingManager

object AppEventTracker {

    private var appEventTracker: EventTrackingManager? = null

    fun init(tracker: EventTrackingManager?) {
        appEventTracker = tracker
    }

    fun trackEvent(eventPayload: EventPayload) {
        appEventTracker?.trackEvent(eventPayload)
    }

    fun timeEvent(eventPayload: EventPayload, end: Boolean) {
        appEventTracker?.timeEvent(eventPayload, end)
    }

    fun login(map: Map<String, Any?>) {
        appEventTracker?.login(map)
    }

    fun trackProfileProp(map: Map<String, Any?>) {
        appEventTracker?.trackProfileProp(map)
    }

    fun logout() {
    }

    /**
     * Goes straight to Crashlytics, so it works whether or not init has run.
     */
    fun trackNonFatalExceptions(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
