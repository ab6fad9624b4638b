/*
 * Holds the app's Remote Config keys and default values, and reads values from
 * FirebaseRemoteConfig. Call initialize once to register the defaults and start a fetch. Every
 * getter queries the library again on each access, so a value activated later shows up without
 * restarting.
 */
package com.welnerex.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welnerex.MainApplication
import com.welnerex.R

/**
 * The app's remote settings; each key reads its default below until a fetched value is active.
 */
object WelneRexRemoteConfig {
    private const val AUTOFILL = "autofill"
    private const val TROUBLE_DIALOG_SHOW = "trouble_dialog_show"
    private const val FOLLOW_ALL = "follow_all"
    private const val VIDEO_SHORTS = "video_shorts"
    private const val SHARE_STR = "share_str"
    private const val REFERRAL_MESSAGE = "referral_message"
    private const val ONBOARDING_MESSAGE = "onboarding_message"
    private const val SHARE_SAHIFOLIO = "share_sahifolio"
    private const val SHARE_SAHIFOLIO_OTHER = "share_sahifolio_other"
    private const val FORCE_UPDATE_TITLE = "force_update_title"
    private const val FORCE_UPDATE_MESSAGE = "force_update_message"
    private const val LATEST_UPDATE_TITLE = "latest_update_title"
    private const val LATEST_UPDATE_MESSAGE = "latest_update_message"
    private const val LATEST_VERSION = "latest_version"
    private const val MIN_VERSION = "min_version"
    private const val ENGAGMENT_CARD_TIME = "engagment_card_time"

    /**
     * A getter, recomputed on each access. It appends "img" straight after the base_url resource
     * with no separator, and the referral default then adds "/referral.png".
     */
    private val imageHost get() = MainApplication.instance.getString(R.string.base_url) + "img"

    /**
     * Built when the object is first used, which also reads MainApplication.instance through
     * imageHost, so that instance must already exist. The referral text keeps a literal %s.
     */
    private val defaults: Map<String, Any> = mapOf(
        AUTOFILL to true,
        TROUBLE_DIALOG_SHOW to true,
        FOLLOW_ALL to true,
        VIDEO_SHORTS to true,
        SHARE_STR to """{"shareText":"Found this on Welnerex, have a look!"}""",
        REFERRAL_MESSAGE to """{"referralText":"Join me on Welnerex and earn points: %s","referralImageUrl":"$imageHost/referral.png"}""",
        ONBOARDING_MESSAGE to """{"title":"Welcome to Welnerex","description":"Learn crypto investing with points, not money.","imageUrl":""}""",
        SHARE_SAHIFOLIO to """{"text":"See my sahifolio on Welnerex: "}""",
        SHARE_SAHIFOLIO_OTHER to """{"text":"See this sahifolio on Welnerex: "}""",
        FORCE_UPDATE_TITLE to "Update available!",
        FORCE_UPDATE_MESSAGE to "Update app to continue using it.",
        LATEST_UPDATE_TITLE to "Exciting features are available!",
        LATEST_UPDATE_MESSAGE to "Update app to use them.",
        LATEST_VERSION to 1L,
        MIN_VERSION to 1L,
        ENGAGMENT_CARD_TIME to 5000L
    )

    /**
     * Each access returns the library's default FirebaseRemoteConfig instance instead of caching a
     * reference here.
     */
    private val remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

    fun initialize() {
        // Neither task is awaited. Until the defaults are set, a read can return the library's
        // static default rather than the value in the map above.
        remoteConfig.setDefaultsAsync(defaults)
        remoteConfig.fetchAndActivate()
    }

    /**
     * Each read goes to the library, so once a fetched value is activated, the next access returns
     * it instead of the map's true.
     */
    val autofill: Boolean get() = remoteConfig.getBoolean(AUTOFILL)
    val troubleDialogShow: Boolean get() = remoteConfig.getBoolean(TROUBLE_DIALOG_SHOW)

    /**
     * Renames the property's Java getter. Without it, both this getter and getShareStr() would
     * compile to getShareStr(), and the JVM signatures would clash.
     */
    @get:JvmName("shareStrValue")
    val shareStr: String get() = getShareStr()
    fun getShareStr(): String = remoteConfig.getString(SHARE_STR)

    /**
     * Same renaming as shareStr, which keeps this getter from clashing with getReferralMessage()
     * below.
     */
    @get:JvmName("referralMessageValue")
    val referralMessage: String get() = getReferralMessage()
    fun getReferralMessage(): String = remoteConfig.getString(REFERRAL_MESSAGE)

    fun getOnBoardingMessage(): String = remoteConfig.getString(ONBOARDING_MESSAGE)
    fun getShareSahifolio(): String = remoteConfig.getString(SHARE_SAHIFOLIO)
    fun getShareSahifolioOther(): String = remoteConfig.getString(SHARE_SAHIFOLIO_OTHER)
    fun getFollowAll(): Boolean = remoteConfig.getBoolean(FOLLOW_ALL)
    fun getVideoShorts(): Boolean = remoteConfig.getBoolean(VIDEO_SHORTS)
    fun getForceUpdateTitle(): String = remoteConfig.getString(FORCE_UPDATE_TITLE)
    fun getForceUpdateMessage(): String = remoteConfig.getString(FORCE_UPDATE_MESSAGE)
    fun getLatestUpdateTitle(): String = remoteConfig.getString(LATEST_UPDATE_TITLE)
    fun getLatestUpdateMessage(): String = remoteConfig.getString(LATEST_UPDATE_MESSAGE)
    /**
     * Both version keys default to 1, so with no fetched value the latest and minimum versions are
     * equal.
     */
    fun getLatestVersion(): Long = remoteConfig.getLong(LATEST_VERSION)
    fun getMinVersion(): Long = remoteConfig.getLong(MIN_VERSION)
    /**
     * Defaults to 5000 until a fetched value is activated.
     */
    fun getEngagmentCardTime(): Long = remoteConfig.getLong(ENGAGMENT_CARD_TIME)
}
