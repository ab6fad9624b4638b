/*
 * Holds one exchange entry; every field, including active and connected flags, is reassignable.
 */
package com.welnerex.features.dashboard.profile.model

class ExchangeDTO(
    var name: String,
    var imgUrl: String,
    var code: String,
    var active: Boolean,
    var connected: Boolean
)
