/*
 * Robolectric test of the sheet that an exchange holding opens, plus the ExchangeHoldings helper
 * that reaches that holding from the dashboard. The test opens the sheet once for BUY and once for
 * SELL. Each time it checks the holding and average price, and that the button starts
 * InvestmentActivity with the type, coin id and exchange code. It then opens the sheet a third
 * time to check the coin link. ExchangeHoldings switches the dashboard to the portfolio tab's
 * second page and finds the first holding row on demand.
 */
package com.welnerex.features.invest.presentation.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.portfolio.ui.PortfolioExchangeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sheet of an exchange holding, opened from the portfolio tab: the holding, then buy or
 * sell more of it, or open the coin's page.
 */
@RunWith(RobolectricTestRunner::class)
class InvestmentOrderDetailsFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun holdingSheetBuysSellsOrOpensTheCoin() {
        val dashboard = rule.startDashboard("u1")
        val holdings = ExchangeHoldings(rule, dashboard)
        assertTrue(rule.waitFor { holdings.row() != null })
        // Each call taps the row again and waits for a sheet with a view. Earlier sheets may still
        // sit in the manager while being removed, so the newest sheet that is not removing is
        // taken.
        val sheet = {
            holdings.row()!!.performClick()
            lateinit var shown: InvestmentOrderDetailsFragment
            assertTrue(rule.waitFor {
                holdings.page.childFragmentManager.fragments.filterIsInstance<InvestmentOrderDetailsFragment>()
                    .lastOrNull { !it.isRemoving }?.also { shown = it }?.view != null
            })
            shown
        }

        for (type in listOf(InvestmentType.BUY, InvestmentType.SELL)) {
            val shown = sheet()
            assertTrue(shown.binding.tvHoldingValue.text.isNotEmpty())
            // u1's bitcoin: 10000 rupees for 0.002, a whole average price.
            assertEquals("₹5000000", shown.binding.tvAverageValue.text.toString())
            (if (type == InvestmentType.BUY) shown.binding.mbBuy else shown.binding.mbSell).performClick()
            val next = shadowOf(dashboard).nextStartedActivity
            assertEquals(InvestmentActivity::class.java.name, next.component?.className)
            assertEquals(type, next.getSerializableExtra("investment_type"))
            assertEquals(shown.coinId, next.getStringExtra("coin_id"))
            assertEquals("bitbns", next.getStringExtra("exchange_code"))
        }

        val details = sheet()
        assertTrue(details.binding.tvdetailsCoin.text.isNotEmpty())
        details.binding.tvdetailsCoin.performClick()
        val coin = shadowOf(dashboard).nextStartedActivity
        assertEquals(CoinActivity::class.java.name, coin.component?.className)
        // The coin's page receives the coin id under the Constants.USER_ID key.
        assertEquals(details.coinId, coin.getStringExtra(Constants.USER_ID))
    }
}

/** The portfolio tab's exchange page, opened from the dashboard as a user opens it. */
internal class ExchangeHoldings(rule: AppTestRule, private val dashboard: DashboardActivity) {
    /**
     * Set only as a side effect of row(), so it must not be read before row() has found the page.
     */
    lateinit var page: PortfolioExchangeFragment

    init {
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_portfolio
        assertTrue(rule.waitFor { dashboard.findViewById<ViewPager2>(R.id.viewPager) != null })
        // Index 1 selects the second page of the portfolio pager, which row() then searches for
        // the exchange fragment.
        dashboard.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
    }

    /** The first holding row; the holdings come last in the page's list, so it scrolls down to them. */
    fun row(): View? = dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<PortfolioExchangeFragment>()
        .firstOrNull()?.also { page = it }?.view?.findViewById<RecyclerView>(R.id.rvPortfolio)?.let { list ->
            list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) }
            // The page sits two child managers below the dashboard's fragments. Each call first
            // scrolls the list to its last item so the holding rows get laid out, then returns the
            // first cvExchangeCoin view, or null while nothing has loaded.
            list.findViewById<View>(R.id.cvExchangeCoin)
        }
}
