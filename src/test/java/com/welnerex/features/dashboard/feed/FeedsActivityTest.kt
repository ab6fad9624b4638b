package com.welnerex.features.dashboard.feed

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import com.welnerex.features.dashboard.feed.fragment.QuoteCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FeedsActivityTest {
    @get:Rule val rule = AppTestRule()

    private fun FragmentManager.find(type: Class<out Fragment>): Fragment? =
        fragments.firstOrNull { type.isInstance(it) && it.view != null } ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(type) }

    private fun cardsOf(activity: FeedsActivity): List<String?> {
        val feed = activity.supportFragmentManager.fragments.first { it is FeedFragment } as FeedFragment
        rule.waitFor { (feed.verticleViewPagerAdapter?.itemCount ?: 0) > 0 }
        return feed.verticleViewPagerAdapter!!.list.map { it.id }
    }

    /** From the feed: a quote card shows the card it quotes, title and text, and opens it in its own card list. */
    @Test
    // A phone's screen: on the default 320x470dp one the quoted card's image takes all its room.
    @Config(qualifiers = "w411dp-h891dp")
    fun aQuoteCardOpensTheQuotedCard() {
        val dashboard = rule.startDashboard()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment
        val feed = host.childFragmentManager.fragments.first() as FeedFragment
        rule.waitFor { (feed.verticleViewPagerAdapter?.itemCount ?: 0) > 0 }
        // c6 quotes c1.
        feed.binding!!.viewPager.setCurrentItem(feed.verticleViewPagerAdapter!!.list.indexOfFirst { it.id == "c6" }, false)
        var quote: Fragment? = null
        rule.waitFor {
            quote = feed.childFragmentManager.find(QuoteCardFragment::class.java)
            quote != null
        }
        val quoted = quote!!.requireView().findViewById<View>(R.id.flContainer)
        assertTrue(rule.waitFor {
            listOf(R.id.tvHeadingFeed, R.id.tvFeedMessage).all { quoted.findViewById<TextView>(it)?.run { text.isNotEmpty() && height > 0 && getGlobalVisibleRect(Rect()) } == true }
        })
        quote!!.requireView().findViewById<View>(R.id.viewClick).performClick()
        val activity = rule.nextStarted()!!.get() as FeedsActivity
        assertEquals(listOf("c1"), cardsOf(activity))
    }

    @Test
    fun listsAProfilesCards() {
        rule.login()
        val intent = Intent(rule.app, FeedsActivity::class.java)
            .putExtra(Constants.USER_ID, "u2")
            .putExtra(Constants.FEED_TYPE, Constants.CARDS)
            .putExtra(Constants.TITLE, "Diya's cards")
        val activity = rule.launch(FeedsActivity::class.java, intent).get()
        val expected = synchronized(rule.server.state) {
            rule.server.state.cards.values.filter { it.authorId == "u2" && it.listed }.sortedByDescending { it.created }.map { it.id }
        }
        assertEquals(expected, cardsOf(activity))
        assertEquals("Diya's cards", activity.binding.mtToolbar.title)
    }
}
