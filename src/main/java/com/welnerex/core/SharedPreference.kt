/*
 * Stores the app's small settings, tokens, flags, counters and cached server responses in one
 * private SharedPreferences file, and exposes each one as a typed getter and setter pair. Property
 * wrappers at the end forward to those same pairs. Callers reach the store through getInstance,
 * which hands back one shared object. Every setter writes through a single editor held for the
 * object's life and commits synchronously. clear empties the whole file through a fresh editor and
 * an asynchronous apply. Reads go straight to the preferences and fall back to a per-key default
 * when a key is absent.
 */
package com.welnerex.core

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Building this class directly skips the getInstance cache. Each such instance opens the same
 * named file but holds its own editor.
 */
class SharedPreference(internal var context: Context) {

    /**
     * Every key below lives in this one file named "Login", which MODE_PRIVATE limits to this app.
     * The AUTH_TOKEN key also uses the string "Login", but that is only a key inside the file and
     * has no link to the file name.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("Login", Context.MODE_PRIVATE)
    /**
     * One editor is created once and reused by every setter. Each setter does a put followed at
     * once by commit, so on a single thread the editor holds no pending change between calls. A
     * put left without its commit would be saved by whichever setter commits next.
     */
    private val editor = sharedPreferences.edit()

    companion object {
        // The application context of the first caller is the one kept for the life of the process.
        // Later calls to getInstance ignore their argument.
        private var instance: SharedPreference? = null
        // Creates the instance on the first call and returns that same object on every later call.
        // The !! holds on this path because the null branch has just assigned the instance.
        fun getInstance(context: Context): SharedPreference {
            if (instance == null) {
                instance = SharedPreference(context.applicationContext ?: context)
            }
            return instance!!
        }

        // Each constant is the name a value is stored under, not a default. Renaming a string
        // strands any value already saved under the old name, and that value then reads back as
        // the getter's default. DEFAULT_COLLECTION and DEFAULT_COLLECTION_ID are two separate keys
        // even though their strings look alike.
        const val TOTAL_CONTACT = "totalContacts"
        const val FRIENDS_DATA = "friendsData"
        const val FOLLOWING_DATA = "followingData"
        const val FOLLOWERS_DATA = "followersData"
        const val USER_ID = "user_Id"
        const val REFRESH_TOKEN = "refresh_token"
        const val AUTH_TOKEN = "Login"
        const val LAST_SHOWN_ID = "lastShownId"
        const val LAST_CACHE_CLEAR_TIME = "lastCacheClearTime"
        const val LAST_UPDATE_CANCEL_TIME = "lastUpdateCancelTime"
        const val LATEST_UPDATE_TITLE = "latestUpdateTitle"
        const val LATEST_UPDATE_MESSAGE = "latestUpdateMessage"
        const val FORCE_UPDATE_TITLE = "forceUpdateTitle"
        const val FORCE_UPDATE_MESSAGE = "forceUpdateMessage"
        const val LATEST_VERSION = "latest_version"
        const val MIN_VERSION = "min_version"
        const val ENGAGMENT_CARD_TIME = "engagment_card_time"
        const val IS_CONTACT_ASKED = "isContactAsked"
        const val IS_APPSFLYER_IDENTIFIED_USER = "isAppsflyerIdentifiedUser"
        const val LOGIN_DATA = "loginData"
        const val DEFAULT_COLLECTION = "defaultCollectionId"
        const val DEFAULT_COLLECTION_ID = "default_Collection_Id"
        const val APP_INFO = "appInfo"
        const val SHARED_IMAGE_URI = "sharedImageUri"
        const val DEVICE_REGISTRY_TIME = "deviceRegistryTime"
        const val SHOW_NUDGES = "showNudges"
        const val WHATSAPP_CHECKED = "isWhatsAppChecked"
        const val SAVED_EARNED_POINTS = "savedEarnedPoints"
        const val SAHI_EARNED_POINTS = "sahiEarnedPoints"
        const val TOTAL_EARNED_POINTS = "totalEarnedPoints"
        const val EARN_POINTS_RESPONSE = "earnPointsResponse"
        const val DISCOVER_COIN_CLICK_ONBOARDING_DONE = "discover_coin_click_onboarding"
        const val REWARD_SECTION_EXPLORED = "reward_section_explored"
        const val IS_SAHIFOLIO_CREATED = "is_sahifolio_created"
        const val SEGMENT_ANONYMOUS_ID = "segment_anonymous_id"
        const val REFERRER_ORIGIN_URI = "referrer_origin_uri"
        const val APPSFLYER_EVENT_TRIGGERED = "appsflyerEventTriggered"
        const val IS_ONBOARDING_DONE = "is_onboarding_done"
        const val RECENT_SEARCHES = "recent_searche"
        const val WS_SHARE_SHEET = "whatsapp_share_sheet"
        const val SKIP_INVESTMENT = "showSkipInvest"
        const val SHOW_SWIPE = "show_swipe"
        const val SAVED_NUDGE_CARD_ID = "saved_nudge_card_id"
        const val IS_DASHBOARD_TUTORIAL_SHOWN = "is_dashboard_tutorial_shown"
        const val REFERRAL_LINK = "referral_Link"
        const val SYNC_CONTACTS = "sync_contacts"
        const val INVITE_HISTORY_INTRO = "invite_history_intro"
        const val SET_COUNT_ALERT = "setCount_alert"
        const val SET_COUNT_SOCIAL = "setCount_social"
        const val SHOW_WATCHLIST = "watchlist_show"
        const val SHOW_MARKET_NUDGE = "show_market_nudge"
        const val SHOW_PROFILE_NUDGE = "show_profile_nudge"
    }

    /**
     * Uses a fresh editor and apply. The in-memory map is emptied at once and the disk write
     * happens in the background, so every getter returns its default straight after this call. For
     * example, getAuthToken gives "" and getShowNudges gives true. The shared editor field is left
     * untouched.
     */
    fun clear() {
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * An absent key yields the default "". A missing token therefore shows up as an empty string
     * rather than null.
     */
    fun getAuthToken(): String? = sharedPreferences.getString(AUTH_TOKEN, "")
    /**
     * Passing null removes the key, because SharedPreferences treats a null string value as a
     * remove; the next getAuthToken then returns "". commit writes to disk on the calling thread
     * before it returns, and its success flag is discarded.
     */
    fun setAuthToken(token: String?) {
        editor.putString(AUTH_TOKEN, token)
        editor.commit()
    }

    fun getUserId(): String? = sharedPreferences.getString(USER_ID, "")
    fun setUserId(value: String?) {
        editor.putString(USER_ID, value)
        editor.commit()
    }

    fun getRefreshToken(): String? = sharedPreferences.getString(REFRESH_TOKEN, "")
    /**
     * As with the auth token, the value is on disk once commit returns successfully, and passing
     * null deletes the key.
     */
    fun setRefreshToken(token: String?) {
        editor.putString(REFRESH_TOKEN, token)
        editor.commit()
    }

    fun getLastShownId(): String? = sharedPreferences.getString(LAST_SHOWN_ID, "")
    fun setLastShownId(value: String?) {
        editor.putString(LAST_SHOWN_ID, value)
        editor.commit()
    }

    /**
     * 0L stands for "never recorded". Only the raw Long is kept, so its unit is whatever the
     * callers store.
     */
    fun getLastCacheClearTime(): Long = sharedPreferences.getLong(LAST_CACHE_CLEAR_TIME, 0L)
    fun setLastCacheClearTime(value: Long) {
        editor.putLong(LAST_CACHE_CLEAR_TIME, value)
        editor.commit()
    }

    fun getLastUpdateCancelTime(): Long = sharedPreferences.getLong(LAST_UPDATE_CANCEL_TIME, 0L)
    fun setLastUpdateCancelTime(time: Long) {
        editor.putLong(LAST_UPDATE_CANCEL_TIME, time)
        editor.commit()
    }

    /**
     * This fallback text is returned until a title is saved. It comes back after
     * setLatestUpdateTitle(null) removes the key or after clear runs.
     */
    fun getLatestUpdateTitle(): String? =
        sharedPreferences.getString(LATEST_UPDATE_TITLE, "Exciting features are available!")
    fun setLatestUpdateTitle(message: String?) {
        editor.putString(LATEST_UPDATE_TITLE, message)
        editor.commit()
    }

    fun getLatestUpdateMessage(): String? =
        sharedPreferences.getString(LATEST_UPDATE_MESSAGE, "Update app to use them.")
    fun setLatestUpdateMessage(message: String?) {
        editor.putString(LATEST_UPDATE_MESSAGE, message)
        editor.commit()
    }

    fun getForceUpdateTitle(): String? =
        sharedPreferences.getString(FORCE_UPDATE_TITLE, "Update available!")
    fun setForceUpdateTitle(message: String?) {
        editor.putString(FORCE_UPDATE_TITLE, message)
        editor.commit()
    }

    fun getForceUpdateMessage(): String? =
        sharedPreferences.getString(FORCE_UPDATE_MESSAGE, "Update app to continue using it.")
    fun setForceUpdateMessage(message: String?) {
        editor.putString(FORCE_UPDATE_MESSAGE, message)
        editor.commit()
    }

    /**
     * Defaults to 1 when absent, so until a value is saved, comparisons see version 1. Reading
     * this key after it was written as another type throws ClassCastException.
     */
    fun getLatestVersion(): Long = sharedPreferences.getLong(LATEST_VERSION, 1)
    fun setLatestVersion(version: Long) {
        editor.putLong(LATEST_VERSION, version)
        editor.commit()
    }

    /**
     * Same fallback of 1 as getLatestVersion, and the two keys are independent of each other.
     */
    fun getMinVersion(): Long = sharedPreferences.getLong(MIN_VERSION, 1)
    fun setMinVersion(version: Long) {
        editor.putLong(MIN_VERSION, version)
        editor.commit()
    }

    /**
     * 5000L is returned until a value is stored. The number is passed back as stored, with no unit
     * conversion.
     */
    fun getEngagmentCardTime(): Long = sharedPreferences.getLong(ENGAGMENT_CARD_TIME, 5000L)
    fun setEngagmentCardTime(value: Long) {
        editor.putLong(ENGAGMENT_CARD_TIME, value)
        editor.commit()
    }

    fun isContactPermissionAsked(): Boolean =
        sharedPreferences.getBoolean(IS_CONTACT_ASKED, false)
    fun setContactPermissionAsked(value: Boolean) {
        editor.putBoolean(IS_CONTACT_ASKED, value)
        editor.commit()
    }

    fun isIdentifiedUser(): Boolean =
        sharedPreferences.getBoolean(IS_APPSFLYER_IDENTIFIED_USER, false)
    fun setIdentifiedUser(value: Boolean) {
        editor.putBoolean(IS_APPSFLYER_IDENTIFIED_USER, value)
        editor.commit()
    }

    /**
     * Returns the string exactly as it was given; nothing here parses or checks it.
     */
    fun getLoginData(): String? = sharedPreferences.getString(LOGIN_DATA, "")
    fun setLoginData(value: String?) {
        editor.putString(LOGIN_DATA, value)
        editor.commit()
    }

    fun getDefaultCollection(): String? = sharedPreferences.getString(DEFAULT_COLLECTION, "")
    fun setDefaultCollection(value: String?) {
        editor.putString(DEFAULT_COLLECTION, value)
        editor.commit()
    }

    /**
     * This key is separate from the one behind getDefaultCollection, so writing one leaves the
     * other unchanged.
     */
    fun getDefaultCollectionID(): String? = sharedPreferences.getString(DEFAULT_COLLECTION_ID, "")
    fun setDefaultCollectionID(value: String?) {
        editor.putString(DEFAULT_COLLECTION_ID, value)
        editor.commit()
    }

    fun getAppInfoResponse(): String? = sharedPreferences.getString(APP_INFO, "")
    fun setAppInfoResponse(response: String?) {
        editor.putString(APP_INFO, response)
        editor.commit()
    }

    /**
     * The return type is nullable, but getInt always produces an Int, so the result is never null.
     * 0 stands for both an absent key and a stored 0.
     */
    fun getTotalContacts(): Int? = sharedPreferences.getInt(TOTAL_CONTACT, 0)
    fun setTotalContacts(value: Int?) {
        // null is written as 0, so a later read cannot tell a null apart from zero.
        editor.putInt(TOTAL_CONTACT, value ?: 0)
        editor.commit()
    }

    /**
     * Returns null when nothing was stored. The returned set belongs to the preferences object and
     * must not be changed in place; copy it, change the copy and save it with setFollowingIds.
     */
    fun getFollowingIds(): MutableSet<String>? =
        sharedPreferences.getStringSet(FOLLOWING_DATA, null)

    fun setFollowingIds(value: Set<String>?) {
        // A null set removes the key, and getFollowingIds then returns null.
        editor.putStringSet(FOLLOWING_DATA, value)
        editor.commit()
    }

    /**
     * Unlike most string getters here, this one defaults to null, so an absent value reads as null
     * rather than "".
     */
    fun getSharedImageUri(): String? = sharedPreferences.getString(SHARED_IMAGE_URI, null)
    fun setSharedImageUri(value: String?) {
        editor.putString(SHARED_IMAGE_URI, value)
        editor.commit()
    }

    fun getDeviceTokenRegisteredAt(): String? =
        sharedPreferences.getString(DEVICE_REGISTRY_TIME, null)

    fun setDeviceTokenRegisteredAt(value: String?) {
        editor.putString(DEVICE_REGISTRY_TIME, value)
        editor.commit()
    }

    /**
     * Defaults to true, so this flag reads as on until false is saved.
     */
    fun getShowNudges(): Boolean = sharedPreferences.getBoolean(SHOW_NUDGES, true)
    fun setShowNudges(value: Boolean) {
        editor.putBoolean(SHOW_NUDGES, value)
        editor.commit()
    }

    fun getEarnPointsResponse(): String? = sharedPreferences.getString(EARN_POINTS_RESPONSE, null)
    fun setEarnPointsResponse(value: String?) {
        editor.putString(EARN_POINTS_RESPONSE, value)
        editor.commit()
    }

    fun setWhatsAppChecked(check: Boolean) {
        editor.putBoolean(WHATSAPP_CHECKED, check)
        editor.commit()
    }

    fun isWhatsAppChecked(): Boolean = sharedPreferences.getBoolean(WHATSAPP_CHECKED, false)

    fun setDiscoverCoinClickOnBoardingDone(done: Boolean) {
        editor.putBoolean(DISCOVER_COIN_CLICK_ONBOARDING_DONE, done)
        editor.commit()
    }

    fun getDiscoverCoinClickOnBoardingDone(): Boolean =
        sharedPreferences.getBoolean(DISCOVER_COIN_CLICK_ONBOARDING_DONE, false)

    fun setRewardSectionExplored(explored: Boolean) {
        editor.putBoolean(REWARD_SECTION_EXPLORED, explored)
        editor.commit()
    }

    fun getRewardSectionExplored(): Boolean =
        sharedPreferences.getBoolean(REWARD_SECTION_EXPLORED, false)

    fun setSavedWalletPoints(value: Float?) {
        // null is stored as 0f. The getter's default is also 0.0F, so an absent key, a stored null
        // and a stored zero all read back the same.
        editor.putFloat(SAVED_EARNED_POINTS, value ?: 0f)
        editor.commit()
    }

    /**
     * Never null at runtime despite the Float? type; the same holds for the total and sahi point
     * getters below.
     */
    fun getSavedWalletPoints(): Float? = sharedPreferences.getFloat(SAVED_EARNED_POINTS, 0.0F)

    fun setSavedTotalPoints(value: Float?) {
        editor.putFloat(TOTAL_EARNED_POINTS, value ?: 0f)
        editor.commit()
    }

    fun getSavedTotalPoints(): Float? = sharedPreferences.getFloat(TOTAL_EARNED_POINTS, 0.0F)

    fun setSavedSahiPoints(value: Float?) {
        editor.putFloat(SAHI_EARNED_POINTS, value ?: 0f)
        editor.commit()
    }

    fun getSavedSahiPoints(): Float? = sharedPreferences.getFloat(SAHI_EARNED_POINTS, 0.0F)

    fun setSahifolioCreated(value: Boolean) {
        editor.putBoolean(IS_SAHIFOLIO_CREATED, value)
        editor.commit()
    }

    fun isSahifolioCreated(): Boolean = sharedPreferences.getBoolean(IS_SAHIFOLIO_CREATED, false)

    fun setAppsflyerEventTriggered(done: Boolean) {
        editor.putBoolean(APPSFLYER_EVENT_TRIGGERED, done)
        editor.commit()
    }

    fun isAppsflyerEventTriggered(): Boolean =
        sharedPreferences.getBoolean(APPSFLYER_EVENT_TRIGGERED, false)

    fun setOnboardingDone(done: Boolean) {
        editor.putBoolean(IS_ONBOARDING_DONE, done)
        editor.commit()
    }

    fun isOnboardingDone(): Boolean = sharedPreferences.getBoolean(IS_ONBOARDING_DONE, false)

    /**
     * Takes a non-null String, so this setter can never remove the key; only clear deletes it.
     */
    fun setSegmentAnonymousId(id: String) {
        editor.putString(SEGMENT_ANONYMOUS_ID, id)
        editor.commit()
    }

    /**
     * The elvis turns the platform-typed result into a plain String. This keeps both this getter
     * and the segmentAnonymousId property non-null.
     */
    fun getSegmentAnonymousId(): String = sharedPreferences.getString(SEGMENT_ANONYMOUS_ID, "") ?: ""

    fun setReferralOriginUri(value: String) {
        editor.putString(REFERRER_ORIGIN_URI, value)
        editor.commit()
    }

    fun getReferralOriginUri(): String = sharedPreferences.getString(REFERRER_ORIGIN_URI, "") ?: ""

    /**
     * recentSearchesList parses this value with Gson as an array of strings, so anything else
     * stored here makes that parse fail.
     */
    fun getRecentSearches(): String? = sharedPreferences.getString(RECENT_SEARCHES, "")
    fun setRecentSearches(recentSearches: String?) {
        editor.putString(RECENT_SEARCHES, recentSearches)
        editor.commit()
    }

    /**
     * Null or "" returns a new empty list before Gson runs, as happens after clear. A stored
     * ["a","b"] gives a two-element list, and malformed JSON makes Gson throw JsonSyntaxException.
     */
    fun recentSearchesList(): ArrayList<String> {
        val recentSearchesString = getRecentSearches()
        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type at runtime, so
        // Gson knows the element type.
        val type: Type = object : TypeToken<ArrayList<String>>() {}.type
        if (TextUtils.isEmpty(recentSearchesString)) {
            return ArrayList()
        }
        // Each call builds a new Gson and returns a fresh list. Editing that list does not change
        // storage until a new serialized string is passed to setRecentSearches.
        return Gson().fromJson(recentSearchesString, type)
    }

    fun setShowWhatsappShareSheet(show: Boolean?) {
        // A null argument is stored as false.
        editor.putBoolean(WS_SHARE_SHEET, show ?: false)
        editor.commit()
    }

    /**
     * Never null at runtime; an absent key reads false.
     */
    fun getShowWhatsappShareSheet(): Boolean? = sharedPreferences.getBoolean(WS_SHARE_SHEET, false)

    fun setShowSkipInvest(show: Boolean?) {
        editor.putBoolean(SKIP_INVESTMENT, show ?: false)
        editor.commit()
    }

    fun getShowSkipInvest(): Boolean? = sharedPreferences.getBoolean(SKIP_INVESTMENT, false)

    fun setShowSwipeUp(show: Boolean) {
        editor.putBoolean(SHOW_SWIPE, show)
        editor.commit()
    }

    /**
     * Defaults to true. Among the show getters, only getShowNudges shares this default; the others
     * return false.
     */
    fun getShowSwipeUp(): Boolean = sharedPreferences.getBoolean(SHOW_SWIPE, true)

    fun setSavedNudgeCardId(cardId: String?) {
        editor.putString(SAVED_NUDGE_CARD_ID, cardId)
        editor.commit()
    }

    /**
     * Returns "" rather than null when nothing is saved. setSavedNudgeCardId(null) removes the
     * key, so the result is "" again.
     */
    fun getSavedNudgeCardId(): String? =
        sharedPreferences.getString(SAVED_NUDGE_CARD_ID, "")

    fun setDashboardTutorialShown(showTutorial: Boolean) {
        editor.putBoolean(IS_DASHBOARD_TUTORIAL_SHOWN, showTutorial)
        editor.commit()
    }

    fun isDashboardTutorialShown(): Boolean =
        sharedPreferences.getBoolean(IS_DASHBOARD_TUTORIAL_SHOWN, false)

    fun setReferralLink(value: String?) {
        editor.putString(REFERRAL_LINK, value)
        editor.commit()
    }

    fun getReferralLink(): String? =
        sharedPreferences.getString(REFERRAL_LINK, "")

    fun setSyncContacts(sync: Boolean) {
        editor.putBoolean(SYNC_CONTACTS, sync)
        editor.commit()
    }

    fun getSyncContacts(): Boolean =
        sharedPreferences.getBoolean(SYNC_CONTACTS, false)

    fun setInviteHistoryIntroShown(shown: Boolean) {
        editor.putBoolean(INVITE_HISTORY_INTRO, shown)
        editor.commit()
    }

    fun isInviteHistoryIntroShown(): Boolean =
        sharedPreferences.getBoolean(INVITE_HISTORY_INTRO, false)

    /**
     * Replaces the stored count outright. Any increment has to be done by the caller as a separate
     * read, add and write.
     */
    fun setSetCountAlert(count: Int) {
        editor.putInt(SET_COUNT_ALERT, count)
        editor.commit()
    }

    fun getSetCountAlert(): Int =
        sharedPreferences.getInt(SET_COUNT_ALERT, 0)

    fun setSetCountSocial(count: Int) {
        editor.putInt(SET_COUNT_SOCIAL, count)
        editor.commit()
    }

    fun getSetCountSocial(): Int =
        sharedPreferences.getInt(SET_COUNT_SOCIAL, 0)

    fun getShowWatchlist(): Boolean =
        sharedPreferences.getBoolean(SHOW_WATCHLIST, false)

    fun setShowWatchlist(value: Boolean) {
        editor.putBoolean(SHOW_WATCHLIST, value)
        editor.commit()
    }

    fun getShowMarketNudge(): Boolean =
        sharedPreferences.getBoolean(SHOW_MARKET_NUDGE, false)

    fun setShowMarketNudge(value: Boolean) {
        editor.putBoolean(SHOW_MARKET_NUDGE, value)
        editor.commit()
    }

    fun getShowProfileNudge(): Boolean =
        sharedPreferences.getBoolean(SHOW_PROFILE_NUDGE, false)

    fun setShowProfileNudge(value: Boolean) {
        editor.putBoolean(SHOW_PROFILE_NUDGE, value)
        editor.commit()
    }

    // The same values as properties, for callers that read and write them that way.

    var appInfoResponse: String?
        @JvmName("appInfoResponseProperty") get() = getAppInfoResponse()
        @JvmName("appInfoResponseProperty") set(value) = setAppInfoResponse(value)

    var authToken: String?
        @JvmName("authTokenProperty") get() = getAuthToken()
        @JvmName("authTokenProperty") set(value) = setAuthToken(value)

    var defaultCollection: String?
        @JvmName("defaultCollectionProperty") get() = getDefaultCollection()
        @JvmName("defaultCollectionProperty") set(value) = setDefaultCollection(value)

    var defaultCollectionID: String?
        @JvmName("defaultCollectionIDProperty") get() = getDefaultCollectionID()
        @JvmName("defaultCollectionIDProperty") set(value) = setDefaultCollectionID(value)

    var deviceTokenRegisteredAt: String?
        @JvmName("deviceTokenRegisteredAtProperty") get() = getDeviceTokenRegisteredAt()
        @JvmName("deviceTokenRegisteredAtProperty") set(value) = setDeviceTokenRegisteredAt(value)

    var lastShownId: String?
        @JvmName("lastShownIdProperty") get() = getLastShownId()
        @JvmName("lastShownIdProperty") set(value) = setLastShownId(value)

    var loginData: String?
        @JvmName("loginDataProperty") get() = getLoginData()
        @JvmName("loginDataProperty") set(value) = setLoginData(value)

    var referralLink: String?
        @JvmName("referralLinkProperty") get() = getReferralLink()
        @JvmName("referralLinkProperty") set(value) = setReferralLink(value)

    var refreshToken: String?
        @JvmName("refreshTokenProperty") get() = getRefreshToken()
        @JvmName("refreshTokenProperty") set(value) = setRefreshToken(value)

    var savedNudgeCardId: String?
        @JvmName("savedNudgeCardIdProperty") get() = getSavedNudgeCardId()
        @JvmName("savedNudgeCardIdProperty") set(value) = setSavedNudgeCardId(value)

    var sharedImageUri: String?
        @JvmName("sharedImageUriProperty") get() = getSharedImageUri()
        @JvmName("sharedImageUriProperty") set(value) = setSharedImageUri(value)

    var userId: String?
        @JvmName("userIdProperty") get() = getUserId()
        @JvmName("userIdProperty") set(value) = setUserId(value)

    /**
     * Non-null type: the getter reads "" when the key is absent, and this setter cannot remove the
     * key.
     */
    var referralOriginUri: String
        @JvmName("referralOriginUriProperty") get() = getReferralOriginUri()
        @JvmName("referralOriginUriProperty") set(value) = setReferralOriginUri(value)

    var segmentAnonymousId: String
        @JvmName("segmentAnonymousIdProperty") get() = getSegmentAnonymousId()
        @JvmName("segmentAnonymousIdProperty") set(value) = setSegmentAnonymousId(value)

    var engagmentCardTime: Long
        @JvmName("engagmentCardTimeProperty") get() = getEngagmentCardTime()
        @JvmName("engagmentCardTimeProperty") set(value) = setEngagmentCardTime(value)

    var followingIds: MutableSet<String>?
        @JvmName("followingIdsProperty") get() = getFollowingIds()
        /**
         * Same rule as getFollowingIds: do not mutate the returned set in place. Assign a new set
         * instead, which commits it.
         */
        @JvmName("followingIdsProperty") set(value) = setFollowingIds(value)

    var savedWalletPoints: Float?
        @JvmName("savedWalletPointsProperty") get() = getSavedWalletPoints()
        /**
         * Assigning null stores 0f, so reading the property back gives 0.0 rather than null.
         */
        @JvmName("savedWalletPointsProperty") set(value) = setSavedWalletPoints(value)

    var discoverCoinClickOnBoardingDone: Boolean
        @JvmName("discoverCoinClickOnBoardingDoneProperty") get() = getDiscoverCoinClickOnBoardingDone()
        @JvmName("discoverCoinClickOnBoardingDoneProperty") set(value) = setDiscoverCoinClickOnBoardingDone(value)

    var showNudges: Boolean
        @JvmName("showNudgesProperty") get() = getShowNudges()
        @JvmName("showNudgesProperty") set(value) = setShowNudges(value)

    var showProfileNudge: Boolean
        @JvmName("showProfileNudgeProperty") get() = getShowProfileNudge()
        @JvmName("showProfileNudgeProperty") set(value) = setShowProfileNudge(value)

    var showSwipeUp: Boolean
        @JvmName("showSwipeUpProperty") get() = getShowSwipeUp()
        @JvmName("showSwipeUpProperty") set(value) = setShowSwipeUp(value)

    var showWatchlist: Boolean
        @JvmName("showWatchlistProperty") get() = getShowWatchlist()
        @JvmName("showWatchlistProperty") set(value) = setShowWatchlist(value)

    var syncContacts: Boolean
        @JvmName("syncContactsProperty") get() = getSyncContacts()
        @JvmName("syncContactsProperty") set(value) = setSyncContacts(value)

    var showSkipInvest: Boolean?
        @JvmName("showSkipInvestProperty") get() = getShowSkipInvest()
        /**
         * Declared nullable, but the getter never yields null, and assigning null stores false.
         */
        @JvmName("showSkipInvestProperty") set(value) = setShowSkipInvest(value)

    var showWhatsappShareSheet: Boolean?
        @JvmName("showWhatsappShareSheetProperty") get() = getShowWhatsappShareSheet()
        @JvmName("showWhatsappShareSheetProperty") set(value) = setShowWhatsappShareSheet(value)

    /**
     * onboardingDone and isOnboardingDone read and write the same key, so each name sees the
     * other's writes.
     */
    var onboardingDone: Boolean
        @JvmName("onboardingDoneProperty") get() = isOnboardingDone()
        @JvmName("onboardingDoneProperty") set(value) = setOnboardingDone(value)

    var isOnboardingDone: Boolean
        @JvmName("isOnboardingDoneProperty") get() = isOnboardingDone()
        @JvmName("isOnboardingDoneProperty") set(value) = setOnboardingDone(value)

    var sahifolioCreated: Boolean
        @JvmName("sahifolioCreatedProperty") get() = isSahifolioCreated()
        /**
         * sahifolioCreated and isSahifolioCreated both map to IS_SAHIFOLIO_CREATED, just as the
         * onboarding pair share one key.
         */
        @JvmName("sahifolioCreatedProperty") set(value) = setSahifolioCreated(value)

    var isSahifolioCreated: Boolean
        @JvmName("isSahifolioCreatedProperty") get() = isSahifolioCreated()
        @JvmName("isSahifolioCreatedProperty") set(value) = setSahifolioCreated(value)

    var isContactPermissionAsked: Boolean
        @JvmName("isContactPermissionAskedProperty") get() = isContactPermissionAsked()
        /**
         * Goes through isContactPermissionAsked() and setContactPermissionAsked, both backed by
         * IS_CONTACT_ASKED.
         */
        @JvmName("isContactPermissionAskedProperty") set(value) = setContactPermissionAsked(value)

    var isDashboardTutorialShown: Boolean
        @JvmName("isDashboardTutorialShownProperty") get() = isDashboardTutorialShown()
        /**
         * Assigning true passes straight to setDashboardTutorialShown and commits at once.
         */
        @JvmName("isDashboardTutorialShownProperty") set(value) = setDashboardTutorialShown(value)
}
