/*
 * Holds a poll card's preset name and type, its optional expiry time and its widgets.
 */
package com.welnerex.features.dashboard.post.models

class PollRequestModel {
    var name: String? = "Poll Card"
    var type: String? = "POLL"
    var expiryTime: String? = null
    var widgets: ArrayList<Widget>? = null
}
