package com.welnerex.features.dashboard

import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun opensTheLinkInItsWebView() {
        rule.login()
        val url = "https://example.com/news/eth-upgrade"
        val activity = rule.launch(WebViewActivity::class.java, WebViewActivity.IntentBuilder().setUrl(url).build(rule.app)).get()
        val host = activity.supportFragmentManager.findFragmentById(activity.binding!!.mainWebViewActivity.id) as NavHostFragment
        val webView = { host.childFragmentManager.fragments.firstOrNull()?.view?.findViewById<WebView>(R.id.webview) }
        rule.waitFor { webView()?.let { shadowOf(it).lastLoadedUrl } == url }
        assertEquals(url, shadowOf(webView()!!).lastLoadedUrl)
    }
}
