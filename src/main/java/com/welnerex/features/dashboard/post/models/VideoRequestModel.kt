/*
 * Request body for creating a video card, whose type defaults to "VIDEO".
 */
package com.welnerex.features.dashboard.post.models

data class VideoRequestModel(
    var type: String? = "VIDEO",
    var widgets: ArrayList<Widget>? = null,
)
