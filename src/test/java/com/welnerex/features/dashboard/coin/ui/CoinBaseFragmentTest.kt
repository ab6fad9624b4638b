/*
 * Switches the dashboard to the coins tab and waits for CoinBaseFragment's pager to have more than
 * one page. It then moves to the second page, clicks the first coin row of the resumed
 * CoinFilteredFragment, and checks that CoinActivity starts with a USER_ID extra.
 */
package com.welnerex.features.dashboard.coin.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.coin.CoinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoinBaseFragmentTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun marketTabListsCoinsOfItsFilterAndOpensACoin() {
        val activity = rule.startDashboard()
        activity.binding!!.bottomNavView.selectedItemId = R.id.nav_coins
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment
        var market: CoinBaseFragment? = null
        rule.waitFor {
            // The market fragment is read as the nav host's primary navigation fragment. Waiting
            // for more than one page guarantees that index 1 exists.
            market = host.childFragmentManager.primaryNavigationFragment as? CoinBaseFragment
            (market?.binding?.coinViewpager?.adapter?.itemCount ?: 0) > 1
        }
        // The first tab is the market-rank list; the next one is a filter's own coin list.
        market!!.binding.coinViewpager.currentItem = 1
        var row: View? = null
        rule.waitFor {
            // Only the resumed filtered page counts, because the pager may also have created
            // neighbouring pages that are not shown.
            val page = market!!.childFragmentManager.fragments.firstOrNull { it is CoinFilteredFragment && it.isResumed } as? CoinFilteredFragment
            row = page?.binding?.recyclerview?.findViewById(R.id.clCryptoHolding)
            row != null
        }
        assertNotNull(row)
        row!!.performClick()
        val coin = rule.nextStarted()?.get()
        assertEquals(CoinActivity::class.java, coin?.javaClass)
        // Only the presence of the id extra is checked, not its value.
        assertNotNull(coin!!.intent.getStringExtra(Constants.USER_ID))
    }
}
