/*
 * Holds an optional list of network entries and an optional message, both read-only and
 * initialised to null.
 */
package com.welnerex.features.dashboard.profile.model

import java.util.ArrayList

class NetworkResponse {
    val data: ArrayList<NetworkDTO>? = null
    val message: String? = null
}
