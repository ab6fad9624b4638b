/*
 * Registers a recording TrackAdapter with EventTrackingManager and sends one attribute map through
 * both trackEvent and timeEvent. It then compares what the recorder received, in call order, with
 * the filtered map.
 */
package com.branovia.tracking

import com.welnerex.tracking.EventPayload
import com.welnerex.tracking.TrackAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * What adapters receive: entries with a null or empty value are left out, 0 and false stay.
 */
class EventTrackingManagerTest {

    /**
     * Keeps only each event's name and attributes. timeEvent is routed into trackEvent, so both
     * calls land in one list and the end flag is ignored.
     */
    private class Recorder : TrackAdapter {
        val events = mutableListOf<Pair<String, Map<String, Any?>>>()
        override fun trackProfile(extra: Map<String, Any?>) {}
        override fun trackEvent(eventPayload: EventPayload?) {
            eventPayload?.let { events += it.eventName to it.eventAttributes }
        }
        override fun timeEvent(eventPayload: EventPayload?, end: Boolean) = trackEvent(eventPayload)
        override fun login(map: Map<String, Any?>) {}
        override fun trackProfileProp(map: Map<String, Any?>) {}
    }

    @Test
    fun nullAndEmptyPropertiesAreDropped() {
        val recorder = Recorder()
        EventTrackingManager.addTrackingAdapter(recorder)
        val attributes = mapOf("screen_name" to "feed", "entity" to null, "label" to "", "count" to 0, "muted" to false)

        EventTrackingManager.trackEvent(EventPayload("feed_view", attributes))
        EventTrackingManager.timeEvent(EventPayload("video_watch", attributes), true)

        // Of the five entries, entity (null) and label ("") are expected to go, leaving three.
        val expected = mapOf("screen_name" to "feed", "count" to 0, "muted" to false)
        assertEquals(listOf("feed_view" to expected, "video_watch" to expected), recorder.events)
    }
}
