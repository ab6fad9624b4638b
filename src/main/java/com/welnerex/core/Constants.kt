/*
 * Holds the strings and fixed values the app shares. At top level are the notification channel id
 * and name plus bundle keys. The Constants companion groups links, CleverTap profile keys, payload
 * keys, intent keys, feed, action and filter names, transaction words, tooltip texts and intro
 * bullet lists.
 */
package com.welnerex.core

import android.net.Uri

/**
 * Android matches notifications to a channel by its id, so changing this id creates a separate
 * channel rather than renaming the old one.
 */
const val FULLSCREEN_NOTIFICATION_CHANNEL_ID = "fullscreen_alerts"
const val FULLSCREEN_NOTIFICATION_CHANNEL_NAME = "Trading calls alert (Very Important)"
/**
 * These are plain vals, not const. The top-level CARD_TYPE holds the same string as
 * Constants.CARD_TYPE, so either name reads the same extra.
 */
val CARD_STRING_MODEL = "card_string_model"
val COIN_STRING_MODEL = "coin_string_model"
val CARD_TYPE = "card_type"
val TIP = "TIP"
val COIN = "COIN"
val SUMMARY = "SUMMARY"
val TRANSACTION_RESPONSE = "TRANSACTION_RESPONSE"

class Constants {
    companion object {
        const val LOGOUT_INTENT = "com.welnerex.ACTION_LOGOUT"
        const val DB_NAME = "welnerex_db"
        /**
         * Parsed once, when the companion object is first loaded.
         */
        val DEFAULT_URI: Uri = Uri.parse("https://www.app.example/card")

        // Links
        const val SHARE_LINK = "https://www.app.example/invite?ref=%s"
        /**
         * EARLY_ACCESS_LINK_REF and SHARE_LINK carry a %s that must be filled by String.format.
         * For example, formatting with "abc" makes the link end in ref=abc.
         */
        const val EARLY_ACCESS_LINK = "https://www.app.example/early-access"
        const val EARLY_ACCESS_LINK_REF = "https://www.app.example/early-access?ref=%s"
        const val PRIVACY = "https://www.app.example/privacy"
        const val TERM_CONDITION = "https://www.app.example/terms"
        const val ONELINK_HOST = "https://welnerex.onelink.example"
        const val EXTERNAL_DEEPLINK = "https://www.app.example/external/"

        // Test login number
        const val UNRESTRICTED_MOBILE = "99999 99999"
        /**
         * The same number in three spellings: with a space, digits only, and with a country-code
         * prefix. A check must compare against the spelling its input uses.
         */
        const val UNRESTRICTED_MOBILE_WITHOUT_SPACE = "9999999999"
        const val UNRESTRICTED_MOBILE_NUM = "+919999999999"

        // CleverTap profile keys
        const val IDENTITY = "Identity"
        /**
         * The profile keys CleverTapHelper writes into the map it sends to onUserLogin.
         */
        const val PHONE = "Phone"
        const val NAME = "Name"

        // Push / realtime database payload keys
        const val NOTI_ID = "notificationId"
        /**
         * NOTI_ID is the key FirebaseDataBaseHelper reads from each points snapshot.
         */
        const val ICON_URL = "icon_url"
        const val IMAGE_URL = "image_url"
        const val DEEP_LINK = "deep_link"

        // Intent, bundle and deep-link keys
        const val ID = "id"
        const val TYPE = "type"
        const val TITLE = "title"
        const val URL = "url"
        const val LINK = "link"
        const val EXTERNALURL = "externalUrl"
        const val DATA = "data"
        const val FEED = "FEED"
        const val USER_ID = "user_id"
        const val PROFILE_ID = "profile_id"
        /**
         * profileID holds the same string as PROFILE_ID, so either constant addresses the same
         * extra.
         */
        const val profileID = "profile_id"
        const val COIN_PROFILE_ID = "coin_profile_id"
        const val PROFILE_TYPE = "profile_type"
        const val USERNAME = "user_name"
        const val FILTER = "filter"
        const val CARD_ID = "card_id"
        const val CARD_TYPE = "card_type"
        const val CARD_ONLY = "cardOnly"
        const val IS_FOLLOWING = "is_following"
        const val COMMENT_ID = "commentId"
        const val SINGLE_CARD = "single_card"
        const val SINGLE_CARD_ID = "cardId"
        const val STATIC_FEED_LIST = "static_feed_list"
        const val CARD_LIST_POSITION = "card_list_position"
        const val FEED_TYPE = "feed_type"
        const val ACTION_TYPE = "action_type"
        const val NAVIGATION_DATA = "navigation_data"
        const val NAVIGATION_STATE = "navigation_state"
        const val NOTIFICATION_COUNT = "notification_count"
        /**
         * These count keys are lowercase, while the ALERT and SOCIAL category values below are
         * uppercase. String comparisons are case-sensitive, so the two sets never match each
         * other.
         */
        const val ALERT_COUNT = "alert"
        const val SOCIAL_COUNT = "social"
        const val SHOW_CROSS_DETAILS = "show_cross_details"
        const val FROMMYPOINTFRAGMENT = "from_my_point_fragment"
        const val SAHIFOLIO_CREATED = "isSahifolioCreated"
        const val CONTENT = "content"
        const val HTML = "html"
        const val BADGE = "badge"
        const val KEY_VALUE = "key_value"
        const val YOUTUBE_URL = "youtube_url"
        const val ACTION_CTA = "action_cta"
        const val ACTION_TITLE = "action_title"
        const val INTRO_TYPE = "intro_type"
        /**
         * The two values used with INTRO_TYPE. The bullet arrays at the end of this object are
         * named after them.
         */
        const val INTRO_TYPE_LEARN = "learn"
        const val INTRO_TYPE_MULTIPLY_SAHI_POINTS = "multiply_sahi_points"

        // Feed types and profile sections
        const val CARDS = "cards"
        const val ACTION_CARDS = "actionCards"
        const val SAVED_CARDS = "savedCards"
        const val TAGGED_CARDS = "taggedCards"
        const val VIEW_ALL_CARDS = "viewAllCards"
        const val VIEW_ACTION_CARDS = "viewAllActionCards"
        const val VIEW_SAVED_CARDS = "viewAllSavedCards"
        const val VIEW_TAGGED_CARDS = "viewAllTaggedCards"

        // User actions on cards
        const val SAHI = "SAHI"
        const val COMMENTED = "COMMENTED"
        const val POLL_ANSWERED = "POLL_ANSWERED"
        const val SAVED_TO_COLLECTIONS = "SAVED_TO_COLLECTIONS"

        // Network filters
        const val FOLLOWERS = "FOLLOWERS"
        const val FOLLOWING = "FOLLOWING"
        const val FRIENDS = "FRIENDS"
        const val REQUESTS = "REQUESTS"
        const val SUGGESTION = "SUGGESTION"
        /**
         * The leading space lets it be appended straight after a count: "12" + FOLLOWERSCAP gives
         * "12 Followers".
         */
        const val FOLLOWERSCAP = " Followers"

        // Notification categories
        const val ALERT = "ALERT"
        const val SOCIAL = "SOCIAL"
        /**
         * Display text for a capped count, not a category key.
         */
        const val NOTIFICATION_ALERT = "99+"

        // Transactions
        const val BUY = "BUY"
        const val SELL = "SELL"
        const val DEBIT = "DEBIT"
        const val CURRENCY_USD = "USD"

        // Tooltips
        const val TEXT_MARKET = "See the market here"
        const val TEXT_PROFILE = "Find people and portfolios here"
        const val TEXT_WATCHLIST = "Add portfolios to your watchlist"

        /**
         * These are arrays, not read-only lists, so any caller can overwrite an element, and every
         * other reader sees the change.
         */
        val LEARN_MORE_INTRO_POINTS = arrayOf(
            "Get points to start",
            "Invest points in real coins at live prices",
            "Track how your sahifolio grows"
        )
        val MULTIPLY_SAHI_POINTS_INTRO_POINTS = arrayOf(
            "Earn more points as your coins grow",
            "Exit any time to get your points back",
            "Redeem points for rewards"
        )
    }
}
