package com.welnerex.core.feature.login.domain.model

/**
 * A data class that represents the request body for the Armor login API.
 * It includes the action and phone number to be sent in the request.
 */
data class ArmorLoginRequest(
    val action: String,
    val phoneNumber: String,
)
