package com.welnerex.features.dashboard.post.models

/**
 * One widget of a card request. value holds a link string or a list of tags.
 */
class Widget {
    var type: String? = null
    var text: String? = null
    var title: String? = null
    var value: Any? = null
    var options: ArrayList<Option>? = null
    var quotedCardId: String? = null
    var imgUrls: ArrayList<String>? = null
    var transactionId: String? = null
}
