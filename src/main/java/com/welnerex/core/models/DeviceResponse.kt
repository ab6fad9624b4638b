/*
 * A message and a success flag, either possibly absent.
 */
package com.welnerex.core.models

data class DeviceResponse(
    val message: String? = null,
    val success: Boolean? = null
)
