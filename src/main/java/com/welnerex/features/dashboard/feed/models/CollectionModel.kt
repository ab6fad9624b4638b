/*
 * Identifies a collection; both fields are optional and mutable.
 */
package com.welnerex.features.dashboard.feed.models

data class CollectionModel(
    var id:Int? = null,
    var name:String? = ""
)
