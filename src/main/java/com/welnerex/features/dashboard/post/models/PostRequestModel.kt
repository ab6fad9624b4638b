/*
 * Mutable request body with defaults: name "Post Card", type "POST", one read minute, empty image
 * list.
 */
package com.welnerex.features.dashboard.post.models

class PostRequestModel {
    var name: String? = "Post Card"
    var externalUrl: String? = null
    var type: String? = "POST"
    var widgets: ArrayList<Widget>? = null
    var imgUrls: ArrayList<String> = ArrayList()
    var readMinutes: Int? = 1
}
