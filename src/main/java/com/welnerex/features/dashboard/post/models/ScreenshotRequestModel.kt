/*
 * Holds a screenshot card's preset name and type and its widgets.
 */
package com.welnerex.features.dashboard.post.models

class ScreenshotRequestModel {
    var name: String? = "Screenshot Card"
    var type: String? = "SCREENSHOT"
    var widgets: ArrayList<Widget>? = null
}
