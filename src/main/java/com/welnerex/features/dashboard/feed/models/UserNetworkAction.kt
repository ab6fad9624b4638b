/*
 * Serializable, mutable holder of a description, type, NetworkUser and count, each nullable.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class UserNetworkAction(
    var description: String?,
    var type: String?,
    var networkUser: NetworkUser?,
    var count: Long?
)
