/*
 * Checks how DeepLinkParser turns a Uri into an Intent. The path chooses the target activity and
 * the NAVIGATION_STATE extra, and the query parameters become strings in the NAVIGATION_DATA
 * bundle. A path the parser does not know falls back to the dashboard. A webview link keeps its
 * whole target URL, and the EXTERNAL_DEEPLINK prefix gives a plain VIEW intent.
 */
package com.welnerex.firebase

import android.content.Intent
import android.net.Uri
import com.welnerex.AppTestRule
import com.welnerex.core.Constants
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.WebViewActivity
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The routes the launcher takes for VIEW links and tapped notifications.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkParserTest {
    @get:Rule val rule = AppTestRule()
    /**
     * A getter, so each use builds a new parser over the test application.
     */
    private val parser get() = DeepLinkParser(rule.app)

    private fun Intent.state() = getStringExtra(Constants.NAVIGATION_STATE)
    /**
     * Gives null when the intent has no NAVIGATION_DATA bundle as well as when the key is missing.
     */
    private fun Intent.data(key: String) = getBundleExtra(Constants.NAVIGATION_DATA)?.getString(key)

    @Test
    fun pathPicksTheScreenAndQueryBecomesNavigationData() {
        val coin = parser.parse(Uri.parse("https://www.exampleapp.example/coin?id=bitcoin"))
        assertEquals(CoinActivity::class.java.name, coin.component?.className)
        assertEquals(NavigationState.COIN.name, coin.state())
        assertEquals("bitcoin", coin.data(Constants.ID))

        // With no scheme, Uri.parse puts the host name into the path, and the links here use three
        // different hosts, so routing is expected to depend only on the path wording, not on the
        // host.
        val card = parser.parse(Uri.parse("www.exampleapp.example/single/card?${Constants.SINGLE_CARD_ID}=c7&title=Search"))
        assertEquals(FeedsActivity::class.java.name, card.component?.className)
        assertEquals("c7", card.data(Constants.SINGLE_CARD_ID))
        assertEquals("Search", card.data(Constants.TITLE))

        // This link has no query, so only the screen and the state are checked.
        val requests = parser.parse(Uri.parse("www.app.example/my-profile/pending_friend_requests"))
        assertEquals(ProfileActivity::class.java.name, requests.component?.className)
        assertEquals(NavigationState.PROFILE_PENDING_REQUEST.name, requests.state())
    }

    @Test
    fun unknownPathOpensTheCardOnTheDashboard() {
        // The fallback keeps the CARD state, so the dashboard is expected to treat the link as a
        // card.
        val intent = parser.parse(Uri.parse("https://www.app.example/no-such-screen?id=1"))
        assertEquals(DashboardActivity::class.java.name, intent.component?.className)
        assertEquals(NavigationState.CARD.name, intent.state())
    }

    @Test
    fun webviewLinkKeepsTheWholeTargetUrl() {
        val intent = parser.parse(Uri.parse("www.deeplink-host.example/webview?link=https://news.example/a?b=1&c=2"))
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertEquals(NavigationState.INTERNAL_WEB_VIEW.name, intent.state())
        assertEquals("https://news.example/a?b=1&c=2", intent.data("link"))
    }

    @Test
    fun externalLinkOpensOutsideTheApp() {
        // The target URL follows the prefix directly. No component is checked, because an
        // ACTION_VIEW intent with that URL as its data is expected to open outside the app.
        val intent = parser.parse(Uri.parse(Constants.EXTERNAL_DEEPLINK + "https://partner.example/offer"))
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://partner.example/offer", intent.data.toString())
    }
}
