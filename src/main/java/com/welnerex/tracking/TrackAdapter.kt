/*
 * Contract each analytics backend implements. timeEvent is declared to throw JSONException, so
 * Java callers must handle it.
 */
package com.welnerex.tracking

import org.json.JSONException

interface TrackAdapter {
    fun trackProfile(extra: Map<String, Any?>)
    fun trackEvent(eventPayload: EventPayload?)
    @Throws(JSONException::class)
    fun timeEvent(eventPayload: EventPayload?, end: Boolean)
    fun login(map: Map<String, Any?>)
    fun trackProfileProp(map: Map<String, Any?>)
}
