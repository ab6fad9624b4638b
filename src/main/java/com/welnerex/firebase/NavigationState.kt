/*
 * Maps each deep-link path code to the activity that should open it. Several codes share one
 * activity, for example DashboardActivity and ProfileActivity. The receiver therefore tells them
 * apart by the state name that DeepLinkParser puts in the intent. DeepLinkParser compares the
 * normalized Uri path with code, uses the first match in declaration order, and passes
 * navigatingTo as the intent's target class.
 */
package com.welnerex.firebase

import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.WebViewActivity
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.invitecontact.ui.activity.InviteContactActivity
import com.welnerex.features.mypoints.ui.MyPointsActivity
import com.welnerex.features.referral.presentation.InviteAndEarnActivity
import com.welnerex.features.rewards.presentation.RewardsActivity
import com.welnerex.features.sahifolio.activity.SahifolioActivity
import com.welnerex.features.sahifolio.activity.SahifolioIntroActivity

/**
 * Each code is compared exactly, including its leading slash, so
 * "/my-profile/pending_friend_requests" never resolves to MY_PROFILE. The type of navigatingTo is
 * Class<out Any>, so the compiler accepts any class even though the intent needs an activity.
 */
enum class NavigationState(val code: String, val navigatingTo: Class<out Any>) {
    PROFILE("/profile", ProfileActivity::class.java),
    COIN("/coin", CoinActivity::class.java),
    EDIT_PROFILE("/edit-my-profile", ProfileActivity::class.java),
    MY_PROFILE("/my-profile", DashboardActivity::class.java),
    PROFILE_PENDING_REQUEST("/my-profile/pending_friend_requests", ProfileActivity::class.java),
    /**
     * CARD is also the fallback state for unmatched paths and for any exception during parsing.
     */
    CARD("/card", DashboardActivity::class.java),
    POST("/post", DashboardActivity::class.java),
    PORTFOLIO("/portfolio", DashboardActivity::class.java),
    DISCOVER("/discover", DashboardActivity::class.java),
    MY_POINTS("/my-points", MyPointsActivity::class.java),
    POINTS_HISOTRY("/my-points/history", MyPointsActivity::class.java),
    EARNED_POINTS("/earned-points", MyPointsActivity::class.java),
    REFER_CONTACT("/refer-friends", InviteContactActivity::class.java),
    INVITE_FRIENDS_SUGGESTIONS("/invite-friends", ProfileActivity::class.java),
    SAHIFOLIO_ONBOARDING("/sahifolio-onboard", SahifolioIntroActivity::class.java),
    SAHIFOLIO_DASHBOARD("/my-sahifolio", SahifolioActivity::class.java),
    SAHIFOLIO_ACTIVITY("/sahifolio", SahifolioActivity::class.java),
    REWARD_CARDS("/rewards", RewardsActivity::class.java),
    FILTER_FEED("/filters", DashboardActivity::class.java),
    SINGLE_FEED_CARD("/single/card", FeedsActivity::class.java),
    /**
     * The parser picks this state from a host string check before path matching happens, and it
     * also matches the "/webview" path code.
     */
    INTERNAL_WEB_VIEW("/webview", WebViewActivity::class.java),
    REFERRAL("/referral", InviteAndEarnActivity::class.java),
    REWARD_DETAIL_CARDS("/rewardDetails", RewardsActivity::class.java),
    PLAY("/play", DashboardActivity::class.java),
    MARKET("/market", DashboardActivity::class.java)
}
