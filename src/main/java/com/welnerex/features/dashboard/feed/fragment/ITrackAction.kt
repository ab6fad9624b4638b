package com.welnerex.features.dashboard.feed.fragment

//interface for tracking actions on view items
interface ITrackAction {
    /**
     * Reports one user action on a view item as event, action and topic.
     */
    fun trackAction(event: String, action: String, topic: String?)
}
