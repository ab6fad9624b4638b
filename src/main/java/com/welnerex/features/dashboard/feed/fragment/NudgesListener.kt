/*
 * Callback interface whose single stepChanged method carries no data.
 */
package com.welnerex.features.dashboard.feed.fragment

interface NudgesListener {
    fun stepChanged()
}
