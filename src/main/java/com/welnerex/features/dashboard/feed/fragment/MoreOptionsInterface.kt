/*
 * Callback receiving the action string sent by a MoreOptionsFragment row click.
 */
package com.welnerex.features.dashboard.feed.fragment

interface MoreOptionsInterface {
    fun moreOptionsAction(actionType: String)
}
