package com.welnerex.utility

import com.welnerex.tracking.EventPayload

/**
 * A pager adapter that decides whether a page's view event is sent.
 */
interface ITrackPagerItem {
    fun trackItem(eventPayload: EventPayload, position: Int)
}
