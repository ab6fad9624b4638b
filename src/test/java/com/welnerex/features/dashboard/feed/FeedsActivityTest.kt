package com.welnerex.features.dashboard.feed

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import com.welnerex.features.dashboard.feed.fragment.QuoteCardFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    /** From the feed: a quote card opens the card it quotes in its own card list. */
    @Test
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
