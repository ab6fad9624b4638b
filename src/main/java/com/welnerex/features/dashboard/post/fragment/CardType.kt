/*
 * Pairs each card kind with a human-readable label kept in value, which differs from the
 * constant's own name.
 */
package com.welnerex.features.dashboard.post.fragment

enum class CardType(val value: String) {
    POST_CARD("Postcard"),
    POLL("Poll"),
    SHARE_LINK_CARD("Share Link card"),
    SCREENSHOT_CARD("Screenshot card"),
    PAST_TRANSACTION("Past Transactions"),
    BUY_SELL_RECOMMENDATION("Buy Sell Recommendation"),
    CUSTOM_CARA("Custom Card"),
    TRADING_TIP_CARD("Tip Card")
}
