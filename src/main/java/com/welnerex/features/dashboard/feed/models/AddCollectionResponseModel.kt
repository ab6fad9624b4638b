/*
 * Response from adding a collection: an optional message plus the resulting collection.
 */
package com.welnerex.features.dashboard.feed.models

data class AddCollectionResponseModel(
    val message: String?,
    val data: CollectionModel
)
