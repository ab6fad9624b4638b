package com.welnerex.core

import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/**
 * Sends events and the user's identity to Segment.
 */
class SegmentHelper(private val analytics: Analytics) {

    fun track(eventName: String, properties: Properties) {
        analytics.track(eventName, properties)
    }

    fun identify(userId: String) {
        analytics.identify(userId)
    }
}
