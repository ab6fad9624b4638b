package com.welnerex.features.dashboard.feed.models

/**
 * No parameter has a default, so every caller must pass all four values, even if they are null.
 */
data class UserNetworkAction(
    var description: String?,
    var type: String?,
    var networkUser: NetworkUser?,
    var count: Long?
)
