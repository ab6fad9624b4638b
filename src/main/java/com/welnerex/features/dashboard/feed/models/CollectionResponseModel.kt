/*
 * Wraps an optional message and an optional list of collections.
 */
package com.welnerex.features.dashboard.feed.models

data class CollectionResponseModel(
    val message: String?,
    val data: ArrayList<CollectionModel>?
)
