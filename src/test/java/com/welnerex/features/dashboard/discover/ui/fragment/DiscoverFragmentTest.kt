package com.welnerex.features.dashboard.discover.ui.fragment

import android.widget.TextView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.stubs.backend.Coin
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The coin market list of the market tab: the market-cap row, the title row and each coin
 * once, also after the tab is left and opened again, and a coin opening its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DiscoverFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    private fun market(dashboard: DashboardActivity): DiscoverFragment? =
        dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DiscoverFragment>().firstOrNull { it.view != null }

    @Test
    fun coinsOnceEachAndOpenCoin() {
        val dashboard = rule.startDashboard()
        val coins = synchronized(rule.server.state) { rule.server.state.coins.size }
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_coins
        assertTrue(rule.waitFor { market(dashboard)?.binding?.recyclerview?.adapter?.itemCount == 2 + coins })
        // The market-cap row shows the 24h change of the market-data host.
        assertTrue(rule.waitFor {
            market(dashboard)!!.binding.recyclerview.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.txtBalancePercentageValue)?.text?.endsWith("%") == true
        })

        // Back on the tab, the cached list shows first and the fresh first page replaces it.
        val viewModel = market(dashboard)!!.discoverViewModel
        val firstLoad = viewModel.cryptoCoinListCacheData
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_feed
        assertTrue(rule.waitFor { market(dashboard) == null })
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_coins
        assertTrue(rule.waitFor { market(dashboard) != null && viewModel.cryptoCoinListCacheData !== firstLoad })
        val list = market(dashboard)!!.binding.recyclerview
        assertEquals(2 + coins, list.adapter!!.itemCount)
        assertTrue(rule.waitFor { list.findViewHolderForAdapterPosition(2) != null })

        val firstCoin = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Bitcoin", firstCoin.findViewById<TextView>(R.id.txtCoinName).text)
        firstCoin.findViewById<android.view.View>(R.id.clCryptoHolding).performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(CoinActivity::class.java.name, next.component?.className)
        assertEquals("bitcoin", next.getStringExtra(Constants.USER_ID))
    }

    /** A longer market: the list's end brings the next pages (20 coins each) until every coin is shown once. */
    @Test
    fun nextPagesAtTheEndOfTheList() {
        synchronized(rule.server.state) {
            for (rank in 13..45) rule.server.state.coins["coin$rank"] = Coin("coin$rank", "C$rank", "Coin $rank", BigDecimal.ONE, 1.0, 1.0, 1.0, 1e6, rank)
        }
        val dashboard = rule.startDashboard()
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_coins
        // Scrolled to its end as it grows.
        assertTrue(rule.waitFor(20_000) {
            market(dashboard)?.binding?.recyclerview?.let { list -> list.adapter!!.itemCount.also { list.scrollToPosition(it - 1) } } == 2 + 45
        })
    }
}
