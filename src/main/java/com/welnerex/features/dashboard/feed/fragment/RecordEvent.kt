/*
 * A single-method contract for anything that can record an event.
 */
package com.welnerex.features.dashboard.feed.fragment

interface RecordEvent {
    fun recordEvent()
}
