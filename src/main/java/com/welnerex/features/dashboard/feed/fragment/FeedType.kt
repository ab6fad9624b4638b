/*
 * Lists the feed item kinds, each with a string value, along with a generic lookup that turns an
 * unknown constant name into null instead of an exception.
 */
package com.welnerex.features.dashboard.feed.fragment

enum class FeedType(val value: String) {
    FEED("FEED"),
    CAROUSEL("CAROUSEL"),
    /**
     * This is the only constant whose value differs from its name, so
     * enumValueOfOrNull<FeedType>("STACK") returns null.
     */
    CAROUSEL_STACK("STACK"),
    POST("POST"),
    CARD("CARD"),
    SHARE("SHARE"),
    POLL("POLL"),
    SCREENSHOT("SCREENSHOT"),
    TIP("TIP"),
    COIN_DETAILS("COIN_DETAILS"),
    COIN_TOP_GAINERS("COIN_TOP_GAINERS"),
    WEB_VIEW_CARD("WEB_VIEW_CARD"),
    QUOTE("QUOTE"),
    TOP_SAHIFOLIOS("TOP_SAHIFOLIOS"),
    DASHBOARD("DASHBOARD"),
    PROFILE_SUGGESTION("PROFILE_SUGGESTION"),
    VIDEO("VIDEO"),
    COLLECTION("COLLECTION"),
    FIRST_COLLECTION("FIRST_COLLECTION");
}

// Returns the enum constant with the given name, or null when there is none.
inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? {
    return try {
        // Matching is by exact, case-sensitive constant name, not by value, so "carousel" also
        // yields null.
        enumValueOf<T>(name)
    } catch (e: IllegalArgumentException) {
        null
    }
}
