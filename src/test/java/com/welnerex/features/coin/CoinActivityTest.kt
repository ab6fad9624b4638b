package com.welnerex.features.coin

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.coin.fragment.CoinFragment
import com.welnerex.features.invest.presentation.ui.InvestmentActivity
import com.welnerex.stubs.backend.Coin
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A coin's page, opened from a shared coin link, shows its market data and chart, switches
 * the chart's interval, follows the coin and hands Buy to the investing screen.
 */
@RunWith(RobolectricTestRunner::class)
class CoinActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun coinPageDataChartFollowAndBuy() {
        rule.login("u1")
        // A falling day, so the chart's change figure is negative.
        synchronized(rule.server.state) {
            rule.server.state.coins["solana"] = Coin("solana", "SOL", "Solana", BigDecimal("145.75"), -1.81, 10.53, 22.40, 445e6, 5)
        }
        val activity = rule.openLink("/coin?id=solana") as CoinActivity
        val fragment = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<CoinFragment>().first()
        assertTrue(rule.waitFor(10_000) {
            fragment.coinGraphAdapter.itemCount > 0 && activity.findViewById<View>(R.id.mtCurrentPriceValue) != null
        })
        assertEquals("$145.75", activity.findViewById<TextView>(R.id.mtCurrentPriceValue).text.toString())
        // The follow icon keeps its own colour, so the followed state shows.
        assertNull(activity.findViewById<MaterialButton>(R.id.mbFollow).iconTint)
        activity.findViewById<View>(R.id.mbFollow).performClick()
        assertTrue(rule.waitFor { synchronized(rule.server.state) { rule.server.state.follows["u1"].orEmpty().contains("solana") } })

        // u1 holds Solana: the sahifolio section above the chart.
        fragment.binding!!.rvMain.scrollToPosition(1)
        assertTrue(rule.waitFor { activity.findViewById<TextView>(R.id.mtSahifolioTitle)?.text?.toString() == "Holdings in Solana" })
        fragment.binding!!.rvMain.scrollToPosition(2)
        assertTrue(rule.waitFor { activity.findViewById<View>(R.id.oneWeek) != null })
        assertEquals("-1.81%", activity.findViewById<TextView>(R.id.oneDayChange).text.toString())
        // No empty chart ("No chart data available.") above the price chart.
        assertTrue(!activity.findViewById<View>(R.id.barChart).isShown)
        activity.findViewById<RadioButton>(R.id.oneWeek).performClick()
        assertTrue(rule.waitFor { fragment.coinGraphAdapter.intervalPeriod == "7" })

        fragment.binding!!.mbBuy.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(InvestmentActivity::class.java.name, next.component?.className)
        assertEquals("solana", next.getStringExtra("coin_id"))
    }
}
