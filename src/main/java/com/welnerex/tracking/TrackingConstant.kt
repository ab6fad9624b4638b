/*
 * Holds a fixed set of string literals under Kotlin names, so callers refer to each value by name
 * instead of typing the text inline. Most values are lowercase snake_case; a few are camelCase or
 * uppercase and must be matched exactly, because Kotlin string equality is case-sensitive. Several
 * different names hold the same string. Any code comparing strings at runtime therefore sees one
 * value for both names and cannot tell which name produced it. There is no mutable state and no
 * call order to respect: every member is read-only and initialised once.
 */
package com.welnerex.tracking

/**
 * A Kotlin object is a single lazily created instance, but the const val members below do not
 * depend on it. The compiler copies their literal into every use site, so a changed value reaches
 * other compiled modules only after they are rebuilt. Kotlin requires only the names to be unique
 * inside the object. A new constant may reuse an existing value without any compile error, which
 * is how the duplicate values in this object arise.
 */
object TrackingConstant {

    /**
     * Values in this block are lowercase snake_case. Some are single words such as "mute" or
     * "view", so a given string can appear where several different names are used.
     */
    const val MUTE = "mute"
    const val LAUNCH = "launch"
    const val REPLAY = "replay"
    const val CREATE_CARD = "create_card"
    const val DISCOVER_FILTER = "discover_filter"
    const val FEED_FILTER = "feed_filter"
    const val FEED_SWIPE = "feed_swipe"
    const val VIEW = "view"
    const val INVEST = "invest"
    /**
     * ADD_TO_SAHIFOLIO holds "add_to_sahifolio_clicked", the same string as
     * ADD_TO_SAHIFOLIO_CLICKED further down. Code reading the string at runtime gets identical
     * text whichever name was written at the call site.
     */
    const val ADD_TO_SAHIFOLIO = "add_to_sahifolio_clicked"
    const val BUY = "buy"
    const val SAVE = "save"
    const val SHARE = "share"
    const val UNSAVE = "unsave"
    const val REMINDER = "reminder"
    const val CONFIRM_CLICK = "confirm_click"
    const val CROSS = "cross"
    const val SCREEN = "screen"
    const val BUY_COIN = "buy_coin"
    const val LOW_BALANCE = "low_balance"
    const val PAYMENT_SCREEN = "payment_screen"
    const val CROSS_BUTTON = "cross_button"
    const val FILTER = "filter"
    const val OPTION_SELECT = "option_select"
    const val FILTER_SELECT = "filter_select"
    const val DETAILS = "details"
    const val PROCEED = "proceed"
    const val AMOUNT = "amount"
    const val EXCHANGE_SCREEN = "exchange_screen"
    const val EXCHANGE_SELECT = "exchange_select"
    const val VIEW_DETAILS = "view_details"
    const val INVEST_COIN = "invest_coin"
    const val SELECT_COIN = "select_coin"
    const val COINS = "coins"
    const val COIN = "coin"
    const val SPECIAL = "special"
    const val BRAND_NAME = "brand_name"
    const val REWARD_ID = "reward_id"
    const val CONTINUE = "continue"
    const val COPY_REDEEM_BUTTON = "copy_redeem_button"
    const val REWARDS_CARD = "rewards_card"
    const val EARN_POINTS_CARD = "earn_points_card"
    const val REDEEMED_REWARDS = "redeemed_rewards"
    const val EARN_POINTS_CTA = "earn_points_cta"
    const val REWARDS_BRAND_FILTER = "rewards_brand_filter"
    const val REWARDS_LOCATION_FILTER = "rewards_location_filter"
    const val REWARDS_BRAND_SELECT = "rewards_brand_select"
    const val REWARDS_LOCATION_SELECT = "rewards_location_select"
    const val WALLET = "wallet"
    const val POINT_SECTION = "point_section"
    const val REWARDS = "rewards"
    /**
     * The name and value use different word order: SELECTED_RECOMMENDED holds
     * "amount_recommended_select". Search for the value, not the name, when tracing where this
     * string is matched.
     */
    const val SELECTED_RECOMMENDED = "amount_recommended_select"
    const val AMOUNT_ENTERED = "amount_entered"
    /**
     * The name RECIEVED_AMOUNT is spelled as written here, and its value is "received_amount".
     * References must use the name exactly as declared.
     */
    const val RECIEVED_AMOUNT = "received_amount"
    const val EXCHANGE_FEES = "exchange_fees"
    const val REVIEW_ORDER = "review_order"
    const val REVIEW_ORDER_SCREEN = "review_order_screen"
    const val PAYMENT_OPTION_SELECT = "payment_option_select"
    const val PAYMENT_SELECT = "payment_select"
    const val TRANSACTION_SUCCESS_SCREEN = "transaction_success_screen"
    const val AMOUNT_DETAILS_PAGE = "amount_details_page"
    const val SWIPE = "swipe"
    const val SIGNUP = "signup"
    const val SKIP = "skip"
    const val SUCCESS = "success"
    const val PROFILE = "profile"
    const val PROFILE_PICTURE = "profile_picture"
    const val LOCATION = "location"
    const val INVEST_SECTION = "invest_section"
    /**
     * The value is "portfolio_exchange_select" while the name is spelled
     * PORTFOLIO_EXCHAGNE_SELECT. Kotlin code must use the declared name, and string comparisons
     * use the value.
     */
    const val PORTFOLIO_EXCHAGNE_SELECT = "portfolio_exchange_select"
    const val WIDGET_FILTER = "widget_filter"
    const val IMAGE_PREVIEW_CLICKED = "image_preview_clicked"
    const val BANNER_CARD_CLICKED = "banner_card_clicked"
    const val PHONE_NUMBER = "phone_number"
    const val SUGGESTED_PHONE_NUMBER = "suggested_phone_number"
    const val STRIP_ADD = "strip_add"
    const val POP_UP = "pop_up"
    const val APPSFLYER_INSTALL_ID = "appsflyer_install_id"
    const val SHARE_LINK = "share_link"
    const val REFERRER_ORIGIN_URI = "referrer_origin_uri"
    const val EVENT_FRIEND_INVITED = "friend_invited"
    const val AUTHOR_ID = "author_id"
    const val CARD_ID = "card_id"
    const val COIN_ID = "coin_id"
    const val EXCHANGE_ID = "exchange_id"
    const val PROFILE_ID = "profile_id"
    const val AVAILABLE_POINTS = "available_points"
    const val POINTS_TO_UNLOCK = "points_to_unlock"
    const val TITLE = "title"
    const val SAHIFOLIO = "sahifolio"

    const val EVENT_INVEST_COIN_CLICKED = "invest_coin_clicked"
    const val EVENT_SAHIFOLIO_DISCOVER_CLICKED = "sahifolio_discover_clicked"
    const val POSITION = "position"
    const val EVENT_SAHIFOLIO_INVEST = "sahifolio_invest"
    const val AMOUNT_SELECTION = "amount_selection"
    const val EVENT_SAHIFOLIO_INVEST_BUY = "sahifolio_invest_buy"
    const val EVENT_SAHIFOLIO_ONBOARDING_VIEWED = "sahifolio_onboarding_viewed"
    const val PORTFOLIO = "portfolio"
    const val INVEST_PAGE = "invest_page"
    const val VIEW_INVESTMENT = "view_investments"
    const val EVENT_SAHIFOLIO_COIN_DETAILS = "sahifolio_coin_details"
    const val EVENT_SAHIFOLIO_EXIT = "sahifolio_exit"
    /**
     * EXIT_PRICE holds "exit_at_price", the same string as EXIT_AT_PRICE declared later. Either
     * name produces identical text, so changing one value without the other makes two call sites
     * emit different strings.
     */
    const val EXIT_PRICE = "exit_at_price"
    const val TICKER = "ticker"
    const val ID = "id"
    const val TICKER_COIN = "ticker_coin"
    const val EXCHANGE = "exchange"
    const val INVESTED_POINTS = "invested_points"
    const val INVEST_VALUE = "invested_value"
    const val MAX_POINTS = "max_points"
    const val CURRENT_VALUE = "current_value"
    /**
     * This value "1d_gain" begins with a digit, unlike the other values here. Any consumer that
     * expects a letter first would treat this key differently from the rest.
     */
    const val ONE_DAY_GAIN = "1d_gain"
    const val OVERALL_GAIN = "overall_gain"
    const val PORTFOLIO_OVERALL_VIEW = "portfolio_overall_view"
    const val PORTFOLIO_INVEST_BAL = "portfolio_invested_value"
    const val PORTFOLIO_WALLET_BAL = "portfolio_wallet_balance"
    const val PORTFOLIO_COIN_SELECT = "portfolio_coin_select"
    const val PORTFOLIO_DETAILS = "portfolio_details"
    const val PORTFOLIO_COIN_MODAL = "portfolio_coin_modal"
    const val INSTALL = "install"
    const val ACTION = "action"
    const val SOURCE = "source"
    const val USER_ID = "user_id"
    const val CARD_TYPE = "card_type"
    const val AUTHOR_RELATION = "author_relation"
    const val VIDEO_STATUS = "video_status"
    const val FRESH = "fresh"
    const val MY_SAHI_FOLIO = "my_sahifolio"
    const val ONBOARDING = "onboarding"
    const val STATUS = "status"
    const val SHARE_SAHIFOLIO = "share_sahifolio"
    const val EVENT_SAHIFOLIO_EXIT_SELL = "sahifolio_exit_sell"
    const val EVENT_SAHIFOLIO_INVEST_SELECT_COIN = "sahifolio_invest_select_coin"
    const val EVENT_SAHIFOLIO_INVEST_SELECT_POINTS = "sahifolio_invest_select_points"
    /**
     * SKIP_INVEST holds the camelCase string "showSkipInvest", not snake_case and not derived from
     * the name. A comparison against "show_skip_invest" or "skip_invest" returns false.
     */
    const val SKIP_INVEST = "showSkipInvest"
    const val EVENT_SAHIFOLIO_ONBOARDING = "sahifolio_onboarding"
    const val SELL = "sell"
    const val EVENT_SAHIFOLIO_PAGE = "sahifolio_page"
    const val SELL_COIN = "sell_coin"
    const val COIN_SELECT = "coin_select"
    const val SELECT_POINTS = "select_points"
    const val IDENTIFY = "identify"
    /**
     * Holds the short generic value "single". Equality checks against it succeed for any string
     * that is exactly "single", whatever name produced that string.
     */
    const val GAME_TYPE_SINGLE_PLAYER = "single"
    /**
     * The value is uppercase "PROFILE_SUGGESTION". String equals in Kotlin is case-sensitive, so
     * "profile_suggestion" does not match it unless the caller compares with ignoreCase = true.
     */
    const val CARD_TYPE_SUGGESTION = "PROFILE_SUGGESTION"
    const val POINTS_EARNED = "points_earned"
    const val AVAILABLE_REWARDS = "available_rewards"
    const val OTP = "otp"
    const val CLICK_BUY = "click_to_buy"
    const val PLAY_TYPE = "play_type"
    const val PLAY = "play"
    const val COIN_PAGE = "coin_page"
    const val EXIT_AT_PRICE = "exit_at_price"
    const val CARD_SUBTYPE = "card_subtype"
    const val POINTS_HEADER = "points_header"
    const val EVENT_APP_LAUNCH = "app_launch"
    const val EVENT_OTP_VERIFIED = "otp_verified"
    const val SWIPE_UP_STATUS = "swipe_up_status"
    const val NOTIFICATION_PAGE = "notification_page"
    const val SWIPE_UP = "swipe_up"
    const val POINTS_HISTORY = "points_history"
    const val INITIALIZATION = "initialization"
    /**
     * ADD_COINS_TO_SAHIFOLIO holds "add_coins_to_sahifolio". The related
     * ADD_COINS_TO_SAHIFOLIO_YES further down holds only "yes", not a longer form of this string.
     */
    const val ADD_COINS_TO_SAHIFOLIO = "add_coins_to_sahifolio"

    const val MARKET = "market"
    const val CARD_LIKE = "card_like"
    const val SAHI = "sahi"
    const val CARD_SAVE = "card_save"
    const val VIEW_DETAILS_CLICK = "view_details_clicked"
    const val CARD_BOOKMARK = "card_bookmark"

    const val COUNTRY = "country"
    const val INVITE = "invite"
    const val CARD_ACTION = "card_actions"
    const val NEW_COIN = "new_coin"
    /**
     * The trailing underscore keeps this name distinct from EXCHANGE_CONNECTION. The underscored
     * name holds "exchange_connection", while EXCHANGE_CONNECTION holds
     * "exchange_connection_click"; swapping the two names at a call site changes the emitted text.
     */
    const val EXCHANGE_CONNECTION_ = "exchange_connection"
    const val PENDING_ACTION = "pending_action"
    const val CARD_VIEWED = "card_viewed"
    const val CARD_VIEWED_TIME = "card_viewed_time"
    const val VOTED = "voted"
    const val SUCCESS_MSG = "success_message_click"
    const val REWARDS_REDEEM_SUCCESS = "rewards_redeem_success"
    const val USER = "user"
    const val PEOPLE = "people"

    const val LOGIN = "login"
    const val NETWORKING = "networking"
    const val POINTS = "points"
    const val CREATE_CARD_SELECTED = "create_card_selected"
    const val CREATE_CARD_CLICKED = "create_card_clicked"
    const val SKIP_PROFILE = "skip_profile"
    const val SUCCESS_PAGE = "success_page"
    const val SAVE_IMAGE = "save_image"
    const val CTA = "cta"
    const val TOPIC = "topic"
    const val USER_HANDLE = "user_handle"
    const val FILTER_MY_FEED = "filter_my_feed"
    const val CREATE = "create"
    const val FOLLOW = "follow"
    const val INVITE_FRIENDS = "invite_friends"
    const val WTS = "whatsapp"
    const val VARIANT = "variant"
    const val SAVE_AND_NEXT = "save_and_next"
    const val MY_SAHI_FOLIO_FEED = "my_sahifolio_feed"
    const val VIEW_MORE_RESULTS = "view_more_results"
    const val FEED_VIEW = "feed_view"
    /**
     * The name SUMMMARY is used as declared; its value is the plain word "summary".
     */
    const val SUMMMARY = "summary"
    const val CATEGORY = "category"
    const val EVENT_SYNC_CONTACTS = "sync_contacts"
    const val EVENT_INVALID_PHONE = "invalid_phone"
    const val SKIP_TRUECALLER = "skip_truecaller"
    const val EVENT_SYNC_CONTACTS_SKIPPED = "sync_contacts_skipped"
    const val EVENT_OTP_INVALID = "otp_invalid"
    const val EVENT_FIND_FRIENDS = "find_friends"
    const val EVENT_NUMBER_SELECTED = "number_selected"
    /**
     * EVENT_INVITE_FRIENDS holds "invite_friends", identical to INVITE_FRIENDS above. Both names
     * yield the same text at runtime.
     */
    const val EVENT_INVITE_FRIENDS = "invite_friends"
    const val CARD_PREVIEW_CLICKED = "card_preview_clicked"
    const val CARD_SAHI = "card_sahi"
    const val ENTITY = "entity"
    const val EVENT_REQUEST_ACCEPT = "request_accept"
    const val EVENT_CONNECTION_REQUEST = "connection_request"
    /**
     * EVENT_FOLLOWED holds "followed", the same string as FOLLOWED declared later. Editing one
     * value splits them into two distinct strings.
     */
    const val EVENT_FOLLOWED = "followed"
    const val EVENT_POINTS_PAID = "points_paid"
    const val BANNER = "banner"
    const val CARD = "card"
    const val CREATE_FORM = "create_form"
    const val EVENT_SIGNUP_LOGIN = "signup_login"
    const val COMPLETION_STATUS = "completion_status"
    const val CREATE_VIDEO = "create_video"
    const val CLAIM_POINTS = "claim_points"
    const val REWARDS_REDEEM = "rewards_redeem"
    const val WELCOME = "welcome"
    /**
     * Its value is "webview_opened", the same string as WEBVIEW_OPENED below. Both names are
     * interchangeable wherever only the string is compared.
     */
    const val YOUTUBE_VIEW = "webview_opened"
    const val CARD_DISCOVER_WIDGET_CLICKED = "card_discover_widget_clicked"
    const val COINS_DISCOVER_WIDGET_CLICKED = "coins_discover_widget_clicked"
    const val PEOPLE_DISCOVER_WIDGET_CLICKED = "people_discover_widget_clicked"
    const val SAHIFOLIO_DISCOVER_WIDGET_CLICKED = "sahifolio_discover_widget_clicked"

    const val CAMERA_BUTTON = "camera_click"
    const val UPLOAD_IMAGE = "upload_image"

    const val EVENT_COMMENT_WRITTEN = "comment_written"
    /**
     * The value is spelled "coments_viewed". Any code matching this string must use that exact
     * spelling, or the match fails.
     */
    const val EVENT_COMMENTS_VIEWED = "coments_viewed"
    const val USER_FEED = "user_feed"
    const val POPULAR_SEARCHES = "popular_searches"
    const val SHARED_USER_ID = "shared_user_id"
    const val LAST_NAME = "last_name"
    const val FIRST_NAME = "first_name"
    const val VIDEO_SCREEN = "video_screen"
    const val USERNAME = "username"
    const val EVENT_PROFILE_NAME = "profile_name"
    const val EVENT_PROFILE_BIO = "profile_bio"
    const val EVENT_USER_LOGIN = "user_login"
    const val PROFILE_CLICKED = "profile_clicked"
    const val EVENT_PROFILE_SETUP = "profile_setup"
    /**
     * FOLLOWING and FOLLOWER are plain val, not const val. They are read through the object
     * instance rather than inlined, so they cannot initialise another const val or serve as an
     * annotation argument. From Java they are reached through the instance getter.
     */
    val FOLLOWING = "following"
    val FOLLOWER = "follower"
    const val SHUFFLE_TOP_EXPERT = "shuffle_top_experts_card"
    const val HEADER = "header"
    const val MY_POINTS = "my_points"
    const val RECENTLY_UNLOCKED = "recently_unlocked"
    const val EVENT_PROFILE_SETUP_COMPLETE = "profile_setup_complete"
    const val PROFILE_COMPLETION = "profile_completion"
    const val SCREEN_NAME = "screen_name"
    const val SAHI_POINTS_REWARDS = "sahipoints_rewards"
    const val EVENT_AGE_GROUP = "age_group"
    const val ONBOARDING_CARD_CLICKED = "onboarding_card_clicked"
    const val CREATE_SELECTION = "create_selection"
    /**
     * SCREEN_SPLASH holds "splash", the same string as SPLASH declared later.
     */
    const val SCREEN_SPLASH = "splash"
    const val NAV_HIDE = "nav_hide"
    const val EVENT_ON_BUTTON_SUBMIT = "on_button_submit"

    const val SHARE_STORY_CLICKED = "share_story_clicked"
    const val STOP_RECORD_CLICKED = "stop_record_clicked"
    const val VIDEO_ACTION_CLICKED = "video_action_clicked"
    const val RETAKE_STORY_CLICKED = "retake_story_clicked"
    const val RECORD_STORY_CLICKED = "record_story_clicked"
    const val BACK_TO_APP = "back_to_app"
    const val SUGGESTIONS = "suggestions"
    const val SUGGESTIONS_VIEWED = "suggestions_viewed"
    const val PROFILE_VIEWED = "profile_viewed"
    const val SAHIFOLIO_CATEGORY = "sahifolio_category"
    const val SAHIFOLIO_ADDED = "sahifolio_added"
    const val STATE = "state"
    const val PROFILE_BOTTOMSHEET = "profile_bottomsheet"
    const val PROFILE_RELATION = "profile_relation"
    const val ADD_BALANCE = "add_balance"
    const val UPLOAD_NEW_IMAGE = "upload_new_image"
    const val ADD_AMOUNT = "add_amount"
    /**
     * EVENT_PROFILE_PICTURE holds "profile_picture", identical to PROFILE_PICTURE above. Either
     * name emits the same text.
     */
    const val EVENT_PROFILE_PICTURE = "profile_picture"
    const val SCROLL_UP = "scroll_up"
    const val SUPPORT = "support"
    const val ENGAGEMENT_WIDGET_CLICKED = "engagement_widget_clicked"
    const val ENGAGEMENT_WIDGET_VIEWED = "engagement_widget_viewed"
    const val WATCH_TIME = "watch_time"
    const val VIDEO_DURATION = "video_duration"
    const val WIDGET_NAME = "widget_name"
    const val ENGAGEMENT_CLICKED_STATUS = "clicked_status"
    const val WEBVIEW_OPENED = "webview_opened"
    const val CARD_PUBLISHED = "card_published"
    const val CARD_PUBLISHED_FAILED = "card_published_failed"
    const val CARD_PUBLISHED_VIEW = "card_published_view"

    const val FRIEND_LIST_VIEWED = "friend_list_viewed"
    const val SHARE_NUDGE = "share_nudge"
    const val ONBOARDING_CARD_VIEW = "onboarding_card_view"
    const val APPSFLYER_APP_INSTALL = "appsflyer_app_install"
    const val APPSFLYER = "appsflyer"
    const val PENDING_ACTION_CLICKED = "pending_action_clicked"
    const val PENDING_ACTION_POSITION = "pending_action_position"
    const val FRIEND_LIST = "friend_list"
    const val PENDING_ACTION_ID = "pending_action_id"

    const val PENDING_REQUESTS_VIEWED = "pending_requests_viewed"

    /**
     * These two values are camelCase: "notificationType" and "notificationId". NOTIFICATION_TYPE
     * and NOTIFICATION_ID below hold the snake_case forms, and a lookup by one spelling does not
     * find an entry stored under the other.
     */
    const val TYPE_NOTIFICATION = "notificationType"
    const val NOTIFICATIONID = "notificationId"

    const val SUPPORT_CLICK = "support_click"

    const val ACTIVE_INVITES = "active_invites"
    /**
     * FRIENDS is a plain val like FOLLOWING and FOLLOWER. The compiler does not inline it, so it
     * cannot be used where a compile-time constant is required.
     */
    val FRIENDS = "friends"
    /**
     * TIP_CARD_CLICK and TIP_CARD both hold "tip_card", so the click name adds no "_click" suffix
     * to the string.
     */
    const val TIP_CARD_CLICK = "tip_card"
    const val TIP_CARD = "tip_card"

    const val SHARE_VIA_WHATSAPP = "share_via_whatsapp"
    const val UNHIDE = "unhide"
    const val HIDE = "hide"
    const val CARD_TEXT = "card_text"
    const val SPLASH = "splash"
    const val TRUECALLER = "true_caller"
    const val VIDEO_CLICK = "video_click"
    const val SELECT_TRUECALLER = "select_truecaller"
    const val VIDEO_PLAY = "video_play"
    const val VIDEO_MUTE_CLICK = "video_mute_click"
    const val VIDEO_REPLAY = "video_replay"

    const val VIDEO_ICON_CLICK = "video_icon_click"

    const val CARD_SUBTYPE_ID = "card_subtype_id"

    /**
     * NOTIFICATION_ID holds the snake_case "notification_id". It is a different string from
     * NOTIFICATIONID's camelCase "notificationId".
     */
    const val NOTIFICATION_ID = "notification_id"

    const val FOLLOWING_LIST_VIEWED = "following_list_viewed"
    const val FOLLOWER_LIST_VIEWED = "follower_list_viewed"


    const val EVENT_HINT_DIALOG_ENABLED = "hint_dialog_enabled"
    const val EVENT_PHONE_HINT_VISIBLE = "phone_hint_visible"

    const val EVENT_IMAGE_UPLOADED = "image_uploaded"
    const val EVENT_IMAGE_UPLOAD_FAILED = "image_upload_failed"


    const val VIDEO_CROSS_BUTTON = "video_cross_button"
    const val EVENT_WRITE_COMMENT = "write_comment"
    const val PARENT_COMMENT_ID = "parent_comment_id"
    const val PROFILE_TYPE = "profile_type"

    const val EVENT_INVITE_FRIENDS_CLICKED = "invite_friends_clicked"


    const val NOTIFICATION_ICON_CLICKED = "notification_icon_clicked"
    const val EVENT_BIO_FILLED = "bio_filled"
    /**
     * Holds "event_name", a literal string and not the name of any constant here. Code using it
     * reads or writes a field that carries another string from this object.
     */
    const val EVENT_NAME = "event_name"
    const val DISCOVER = "discover"
    const val CATEGORY_TOP_EXPERT = "follow_top_experts"
    const val DISCOVER_PAGE = "discover_page"
    const val TOP_SAHIFOLIOS = "top_sahifolios"
    const val EVENT_PROFILE_USERNAME = "profile_username"
    const val SAHIFOLIO_TO_WATCHLIST = "sahifolio_to_watchlist"
    const val SAHIPOINTS_REWARDS_PAGEVIEW = "sahipoints_rewards_pageview"
    const val BANK_DETAILS = "bank_details"
    const val EVENT_CRYPTO_INVESTOR_SELECTION = "crypto_investor_selection"
    const val EVENT_INVITE_FRIENDS_VIEWED = "invite_friends_viewed"
    /**
     * FOLLOWED and UNFOLLOWED are plain past-tense values. FOLLOWED duplicates EVENT_FOLLOWED's
     * string.
     */
    const val FOLLOWED = "followed"
    const val UNFOLLOWED = "unfollowed"
    const val IS_COLLECTION_CARD = "is_collection_card"
    const val APPSFLYER_IDENTIFY = "appsflyer_identify"

    const val ORDER_ID = "order_id"
    const val POINTS_TYPE = "points_type"
    const val FOLLOW_ALL_TOP_EXPERTS = "follow_all_top_experts"
    const val EVENT_AGE_GROUP_SELECTION = "age_group_selection"
    const val EVENT_ANSWER_GROUP = "answer_group"

    const val ADD_TO_SAHIFOLIO_STRIP_CLICKED = "add_to_sahifolio_strip_clicked"
    /**
     * ADD_TO_SAHIFOLIO_CLICKED holds the same string as ADD_TO_SAHIFOLIO near the top. Renaming
     * either value requires the other to change too if both call sites must stay identical.
     */
    const val ADD_TO_SAHIFOLIO_CLICKED = "add_to_sahifolio_clicked"

    const val ACTION_TYPE = "action_type"
    /**
     * The value is just "yes". It matches any "yes" string regardless of context and does not
     * include the ADD_COINS_TO_SAHIFOLIO text.
     */
    const val ADD_COINS_TO_SAHIFOLIO_YES = "yes"
    const val ADD_WALLET_BALANCE = "add_wallet_balance"
    const val BANNER_ID = "banner_id"
    const val BOTTOM_NAV = "bottom_nav"
    const val CARD_POSITION = "card_position"
    const val CARD_SHARE = "card_share"
    const val CARD_VIEW_ALL = "cards_view_all"
    const val CARD_VOTED = "card_voted"
    const val CLICK = "click"
    const val COIN_DETAILS = "coin_details"
    const val COIN_FILTER = "coin_filter"
    const val COIN_NAME = "coin_name"
    const val CONNECT = "connect"
    const val CONNECT_EXCHANGE = "connect_exchange"
    const val CONTACT_SYNC_SCREEN = "contact_sync_screen"
    const val DISCOVER_HEADER_FILTER = "discover_header_filter"
    const val DISCOVER_VIEW = "discover_view"
    const val DISCOVER_WIDGET_FILTER_CLICKED = "discover_widget_filter_clicked"
    const val EARN_POINTS = "earn_points"
    const val EVENT = "event"
    const val EVENT_ACTION = "event_action"
    const val EVENT_FRIEND_INVITE_SEARCH = "friend_invite_search"
    const val EVENT_ORIGIN_URI = "event_origin_uri"
    const val EVENT_OTP_VERIFICATION = "otp_verification"
    const val EVENT_PHONE_NUMBER_SUBMIT = "phone_number_submit"
    const val EVENT_SAHIFOLIO_UNLOCKED = "sahifolio_unlocked"
    const val EXCHANGE_CLICK = "exchange_click"
    /**
     * The EXCHANGE_ names do not map directly to their values: EXCHANGE_CONNECT holds
     * "exchange_connected", EXCHANGE_CONNECTION holds "exchange_connection_click" and
     * EXCHANGE_ESTABLISHED holds "connection_established". Pick the constant by its value when
     * matching an expected string.
     */
    const val EXCHANGE_CONNECT = "exchange_connected"
    const val EXCHANGE_CONNECTION = "exchange_connection_click"
    const val EXCHANGE_ESTABLISHED = "connection_established"
    const val EXCHANGE_NAME = "exchange_name"
    const val FEED = "feed"
    const val LOCKED = "locked"
    const val MY_SAHI_FOLIO_CLICKED = "my_sahifolio_clicked"
    const val NOTIFICATION = "notification"
    /**
     * The name NOTIFICATION_CLIKED is used as declared; its value is correctly spelled
     * "notification_clicked".
     */
    const val NOTIFICATION_CLIKED = "notification_clicked"
    const val NOTIFICATION_DELIVERED = "notification_delivered"
    /**
     * NOTIFICATION_ROW holds "notification_row_number". The value is longer than the name
     * suggests.
     */
    const val NOTIFICATION_ROW = "notification_row_number"
    const val NOTIFICATION_TYPE = "notification_type"
    const val PAYMENT = "payment"
    const val PROFILE_WIDGET_CLICKED = "profile_widget_click"
    const val QUANTITY = "quantity"
    const val RECENT_SEARCHES = "recent_searches"
    const val SAHIFOLIO_HISTORY = "sahifolio_history"
    const val SAHIFOLIO_OF_DAY = "sahifolio_of_day"
    const val SEARCH = "search"
    const val SEARCH_BAR = "search_bar"
    const val SEARCH_CLICKED = "search_clicked"
    const val SEARCH_PEOPLE = "search_people"
    const val SEARCH_RESULTS = "search_results"
    const val SEARCH_RESULTS_CLICKED = "search_results_clicked"
    const val SYNC_CONTACTS_CONNECT = "sync_contacts_connect"
    const val TEXT_SEARCH = "text_search"
    const val TIME_SPENT = "time_spent"
    const val TRADE_ID = "trade_id"
    const val TYPE = "type"
    /**
     * UNREAD_COUNT holds "unread_notification", not a string containing "count". Search by the
     * value when tracing usage.
     */
    const val UNREAD_COUNT = "unread_notification"
    const val UNSAHI = "unsahi"
    /**
     * Holds "webview", a different string from WEBVIEW_OPENED's "webview_opened". A check for one
     * value does not match the other unless it tests for a prefix.
     */
    const val WEBVIEW = "webview"

}
