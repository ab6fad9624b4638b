/*
 * Holds a quote card's preset name and type and its widgets.
 */
package com.welnerex.features.dashboard.post.models

class QuoteRequestModel {
    var name: String? = "Quote Card"
    var type: String? = "QUOTE"
    var widgets: ArrayList<Widget>? = null
}
