/*
 * Request body defaulting to name "Share Link Card" and type "SHARE", with no widgets.
 */
package com.welnerex.features.dashboard.post.models

data class ShareLinkRequestModel(
    var name: String? = "Share Link Card",
    var type: String? = "SHARE",
    var widgets: ArrayList<Widget>? = null
)
