package com.welnerex.features.dashboard.feed

import android.content.Intent
import com.welnerex.AppTestRule
import com.welnerex.core.Constants
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedsActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun listsAProfilesCards() {
        rule.login()
        val intent = Intent(rule.app, FeedsActivity::class.java)
            .putExtra(Constants.USER_ID, "u2")
            .putExtra(Constants.FEED_TYPE, Constants.CARDS)
            .putExtra(Constants.TITLE, "Diya's cards")
        val activity = rule.launch(FeedsActivity::class.java, intent).get()
        val feed = activity.supportFragmentManager.fragments.first { it is FeedFragment } as FeedFragment
        rule.waitFor { (feed.verticleViewPagerAdapter?.itemCount ?: 0) > 0 }
        val expected = synchronized(rule.server.state) {
            rule.server.state.cards.values.filter { it.authorId == "u2" && it.listed }.sortedByDescending { it.created }.map { it.id }
        }
        assertEquals(expected, feed.verticleViewPagerAdapter!!.list.map { it.id })
        assertEquals("Diya's cards", activity.binding.mtToolbar.title)
    }
}
