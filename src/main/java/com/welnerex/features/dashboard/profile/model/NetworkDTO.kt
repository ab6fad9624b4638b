/*
 * Links a from-user id and a to-user id with a status, all defaulting to null; only status can be
 * reassigned.
 */
package com.welnerex.features.dashboard.profile.model

class NetworkDTO(
    val fromUserId: String? = null,
    val toUserId: String? = null,
    var status: String? = null
)
