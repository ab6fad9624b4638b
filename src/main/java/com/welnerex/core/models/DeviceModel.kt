package com.welnerex.core.models

/**
 * Registers this device's push token with the server.
 */
data class DeviceModel(
    val device: String,
    val token: String
)
