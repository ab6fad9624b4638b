/*
 * Sends each tracking call to every registered adapter, in the order the adapters were added.
 * Event and timing calls first drop null or empty attributes and write the cleaned map back onto
 * the payload before any adapter sees it. Login and profile calls pass their map through
 * unfiltered. When an adapter throws, the error is reported as non-fatal and logged, and the loop
 * goes on to the next adapter. Only adapters added before a call receive it.
 */
package com.branovia.tracking

import android.text.TextUtils
import android.util.Log
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.EventPayload
import com.welnerex.tracking.TrackAdapter

object EventTrackingManager {
    private const val TAG = "AppTracker"
    private val trackAdapterList: MutableList<TrackAdapter> = ArrayList()
    fun addTrackingAdapter(trackAdapter: TrackAdapter) {
        trackAdapterList.add(trackAdapter)
    }

    fun trackEvent(eventPayload: EventPayload) {
        // toMutableMap works on a copy, so the caller's original map is left as it was. For
        // example, {"a" to null, "b" to "", "c" to 0} becomes {"c" to 0}.
        eventPayload.eventAttributes = removeNullAndEmptyProperties(eventPayload.eventAttributes.toMutableMap())
        for (trackAdapter in trackAdapterList) {
            try {
                trackAdapter.trackEvent(eventPayload)
            } catch (e: Exception) {
                AppEventTracker.trackNonFatalExceptions(e)
                Log.e(TAG, "Error while pushing Events", e)
            }
        }
    }

    fun timeEvent(eventPayload: EventPayload, end: Boolean) {
        eventPayload.eventAttributes = removeNullAndEmptyProperties(eventPayload.eventAttributes.toMutableMap())
        for (trackAdapter in trackAdapterList) {
            try {
                trackAdapter.timeEvent(eventPayload, end)
            } catch (e: Exception) {
                AppEventTracker.trackNonFatalExceptions(e)
                Log.e(TAG, "Error while pushing Events", e)
            }
        }
    }

    private fun removeNullAndEmptyProperties(eventAttributes: MutableMap<String, Any?>): Map<String, Any?> {
        val iterator: MutableIterator<MutableMap.MutableEntry<String, Any?>> = eventAttributes.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // An entry is kept when its value is non-null and its toString is non-empty, so 0,
            // false and " " all survive.
            if (entry.value != null && !TextUtils.isEmpty(entry.value.toString())) {
                continue
            }
            iterator.remove() // avoid ConcurrentModificationException
        }
        return eventAttributes
    }

    /**
     * No attribute filtering happens here, so null values reach the adapters as given.
     */
    fun login(map: Map<String, Any?>) {
        for (trackAdapter in trackAdapterList) {
            try {
                trackAdapter.login(map)
            } catch (e: Exception) {
                AppEventTracker.trackNonFatalExceptions(e)
                Log.e(TAG, "Error while pushing Events", e)
            }
        }
    }

    fun trackProfileProp(map: Map<String, Any?>) {
        for (trackAdapter in trackAdapterList) {
            try {
                trackAdapter.trackProfileProp(map)
            } catch (e: Exception) {
                AppEventTracker.trackNonFatalExceptions(e)
                Log.e(TAG, "Error while pushing Events", e)
            }
        }
    }
}
