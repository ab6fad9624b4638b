/*
 * Opens the news card c2 from the feed, taps its link heading, and checks that WebViewActivity
 * loads the article's URL. It then drives the web view's client and its "Android" bridge directly.
 * A recording WebView collects the scripts that onPageFinished injects, so the test can compare a
 * third-party page with a page under base_url. Each lookup goes through fragment managers, because
 * the views sit in nested fragments that appear only after asynchronous loads.
 */
package com.welnerex.features.dashboard

import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import com.welnerex.features.dashboard.feed.fragment.LinkFragment
import com.welnerex.features.dashboard.feed.fragment.WebAppInterfaceClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @get:Rule val rule = AppTestRule()

    /**
     * Looks for a fragment of the given type that has a view, first in this manager and then in
     * each child manager, depth first. It returns null when none is found.
     */
    private fun FragmentManager.find(type: Class<out Fragment>): Fragment? =
        fragments.firstOrNull { type.isInstance(it) && it.view != null } ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(type) }

    @Test
    fun aNewsCardOpensItsLinkInTheWebView() {
        val dashboard = rule.startDashboard()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment
        val feed = host.childFragmentManager.fragments.first() as FeedFragment
        // The adapter must have items before c2 is looked up; on an empty list indexOfFirst would
        // give -1.
        rule.waitFor { (feed.verticleViewPagerAdapter?.itemCount ?: 0) > 0 }
        // c2 is the news card whose link widget points at the article.
        feed.binding!!.viewPager.setCurrentItem(feed.verticleViewPagerAdapter!!.list.indexOfFirst { it.id == "c2" }, false)
        var link: LinkFragment? = null
        rule.waitFor {
            // The LinkFragment sits below the pager's page fragments, so the recursive find is
            // needed rather than a single-level lookup.
            link = feed.childFragmentManager.find(LinkFragment::class.java) as? LinkFragment
            link != null
        }
        link!!.binding!!.tvLinkHeading.performClick()
        val activity = rule.nextStarted()!!.get() as WebViewActivity

        val url = "https://example.com/news/eth-upgrade"
        val webHost = activity.supportFragmentManager.findFragmentById(activity.binding!!.mainWebViewActivity.id) as NavHostFragment
        // This is a lambda, so each call reads the web fragment again; the fragment may not exist
        // yet when the activity first starts.
        val webView = { webHost.childFragmentManager.fragments.firstOrNull()?.view?.findViewById<WebView>(R.id.webview) }
        rule.waitFor { webView()?.let { shadowOf(it).lastLoadedUrl } == url }
        assertEquals(url, shadowOf(webView()!!).lastLoadedUrl)

        // The article is a third party's page: the access token goes only to the app's own pages,
        // the page's calls to the app's bridge do nothing, and it can't read local files.
        val scripts = mutableListOf<String>()
        // This overrides evaluateJavascript to store each script instead of running it, so the
        // scripts the client injects can be inspected.
        val recorder = object : WebView(activity) {
            override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) { scripts += script }
        }
        // The recorder is passed as the view, so every script the client evaluates for this URL
        // ends up in scripts.
        webView()!!.webViewClient.onPageFinished(recorder, url)
        assertFalse(scripts.any { "accessToken" in it })
        // A path under the app's base_url string stands for one of the app's own pages.
        webView()!!.webViewClient.onPageFinished(recorder, activity.getString(R.string.base_url) + "pages/about")
        assertTrue(scripts.any { "accessToken" in it })
        assertFalse(webView()!!.settings.allowFileAccess)
        val bridge = shadowOf(webView()!!).getJavascriptInterface("Android") as WebAppInterfaceClass
        bridge.primaryCtaClicked("https://www.app.example/portfolio")
        bridge.triggerOauthRedirect("{\"code\":\"x\"}")
        // No started activity and no finishing activity show that neither bridge call acted.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
