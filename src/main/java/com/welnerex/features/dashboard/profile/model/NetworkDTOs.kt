/*
 * Carries one from-user id, many to-user ids and a status, all reassignable, defaulting to an
 * empty array and nulls.
 */
package com.welnerex.features.dashboard.profile.model

class NetworkDTOs (
    var toUserIds: Array<String> = arrayOf(),
    var fromUserId: String? = null,
    var status: String? = null
)
