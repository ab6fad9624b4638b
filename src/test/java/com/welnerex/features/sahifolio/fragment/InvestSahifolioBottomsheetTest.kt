/*
 * Drives the dashboard under Robolectric to check the invest sheet of a tagged feed card. The test
 * first edits the stub server's state so card c1 tags one more coin. It launches the dashboard
 * twice, so that coin is already stored when the strip is drawn. It then pages the feed to c1,
 * taps the strip's invest button and reads the sheet's coin list. Each view step waits on
 * rule.waitFor first, because the data loads asynchronously. The results of the two row taps are
 * read from the activities that the dashboard recorded as started.
 */
package com.welnerex.features.sahifolio.fragment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.database.db.AppDatabase
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import com.welnerex.features.dashboard.feed.fragment.FeedRootFragment
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.adapter.InvestWelnerexCoinAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sheet of a feed card's tagged coins, opened from the card's strip, each opening its coin page or the investing screen.
 */
@RunWith(RobolectricTestRunner::class)
class InvestSahifolioBottomsheetTest {
    /**
     * AppTestRule supplies the app, the stub server, the preferences and the launch and wait
     * helpers that the test uses.
     */
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun taggedCoinsOpenTheirPageOrInvest() {
        // The first card of the feed, posted with two coins tagged.
        synchronized(rule.server.state) {
            // The server state is read by request-handling threads, so it is edited under its
            // lock; the pipe-separated solana entry is appended to the value array of the card's
            // TAG widget.
            rule.server.state.cards.getValue("c1").widgets.map { it.asJsonObject }.first { it.get("type").asString == "TAG" }
                .getAsJsonArray("value").add("solana|c|SOL")
        }
        // The strip names only coins the device has stored; the first launch stores them, the next one shows it.
        rule.startDashboard("u1")
        // Waits until the first launch has written solana to the coin table, so the second launch
        // finds it stored.
        assertTrue(rule.waitFor { AppDatabase.getDatabase(rule.app).coinDao().getCoin("solana") != null })
        val dashboard = rule.startDashboard("u1")
        lateinit var feed: FeedFragment
        // Passes only once the feed holds at least two cards and the isSahifolioCreated flag is
        // set; the also keeps the fragment for the later steps.
        assertTrue(rule.waitFor {
            (dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment)
                .childFragmentManager.fragments.filterIsInstance<FeedFragment>().firstOrNull()?.also { feed = it }
                ?.verticleViewPagerAdapter?.itemCount ?: 0 > 1 && rule.prefs.isSahifolioCreated
        })
        // c1 sits at position 1, not 0, and the pager is moved there next.
        assertEquals("c1", feed.verticleViewPagerAdapter!!.list[1].id)
        // With smoothScroll false the page switches at once, with no animation to wait for.
        feed.binding!!.viewPager.setCurrentItem(1, false)
        lateinit var card: FeedRootFragment
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is how the
        // card's fragment is found; gpTaggedPost becoming visible means the strip is bound.
        assertTrue(rule.waitFor {
            (feed.childFragmentManager.findFragmentByTag("f${feed.verticleViewPagerAdapter!!.getItemId(1)}") as? FeedRootFragment)
                ?.also { card = it }?.view != null && card.binding.gpTaggedPost.visibility == View.VISIBLE
        })
        card.binding.mbTagInvest.performClick()
        lateinit var sheet: InvestSahifolioBottomsheet
        // The sheet is added to the card fragment's child manager under its class name as the tag.
        assertTrue(rule.waitFor {
            (card.childFragmentManager.findFragmentByTag("InvestSahifolioBottomsheet") as? InvestSahifolioBottomsheet)
                ?.also { sheet = it }?.view != null
        })
        // These lambdas query again on every call, so they see the list and adapter as they are at
        // that moment.
        val list = { sheet.view?.findViewById<RecyclerView>(R.id.rvCoinInvest) }
        val coins = { (list()?.adapter as? InvestWelnerexCoinAdapter)?.adapterDataList.orEmpty() }
        // An unknown coinId gives index -1, no view holder, and a failing !!.
        val row = { coinId: String -> list()!!.findViewHolderForAdapterPosition(coins().indexOfFirst { it.coinId == coinId })!!.itemView }
        assertTrue(rule.waitFor { coins().size == 2 })
        list()!!.apply {
            // Measuring and laying out at 720×1280 makes the RecyclerView create its row holders;
            // without this, findViewHolderForAdapterPosition returns null.
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, 1280)
        }

        row("solana").findViewById<View>(R.id.mbViewDetails).performClick()
        // The shadow queue returns the oldest started activity not yet read.
        val page = shadowOf(dashboard).nextStartedActivity
        assertEquals(CoinActivity::class.java.name, page.component?.className)
        // The coin id travels under the USER_ID extra key.
        assertEquals("solana", page.getStringExtra(Constants.USER_ID))

        row("bitcoin").findViewById<View>(R.id.mbAddSahifolio).performClick()
        val invest = shadowOf(dashboard).nextStartedActivity
        assertEquals(CreateSahifolioActivity::class.java.name, invest.component?.className)
        assertEquals(Constants.BUY, invest.getStringExtra("action"))
    }
}
