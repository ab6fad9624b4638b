package com.welnerex.core

/**
 * Android keys channel settings by this id, so changing it makes a new channel without the user's
 * old choices.
 */
const val FULLSCREEN_NOTIFICATION_CHANNEL_ID = "fullscreen_alerts"
const val FULLSCREEN_NOTIFICATION_CHANNEL_NAME = "Trading calls alert (Very Important)"
val CARD_STRING_MODEL = "card_string_model"
val COIN_STRING_MODEL = "coin_string_model"
val CARD_TYPE = "card_type"
val TIP = "TIP"
val COIN = "COIN"
val SUMMARY = "SUMMARY"
val TRANSACTION_RESPONSE = "TRANSACTION_RESPONSE"
