/*
 * Exercises the exchange page, reached by selecting the portfolio item and then moving the pager
 * to index one. For u1, a seeded pending order drives the sync area's countdown. The tests follow
 * a holding's sheet to the investment screen and the support sheet's claim row to the web view.
 * They also check that leaving the reopened page lets virtual time run on without the countdown
 * reaching its gone view. For u3, tapping the empty-state button shows the requested label, and
 * the stub backend's state changes to ENABLED. The h2000dp qualifier applies to every test in the
 * class.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.WebViewActivity
import com.welnerex.features.invest.presentation.ui.InvestmentActivity
import com.welnerex.features.invest.presentation.ui.InvestmentOrderDetailsFragment
import com.welnerex.stubs.backend.EXCHANGE
import com.welnerex.stubs.backend.Order
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The exchange page of the portfolio tab, for a connected user (holdings, a holding's
 * buy/sell sheet, the deposit-support sheet) and for one whose portfolio is coming soon (enroll).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PortfolioExchangeFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    /**
     * Starts the dashboard as userId and returns it together with its exchange page, once that
     * page has a view.
     */
    private fun openExchangePage(userId: String): Pair<DashboardActivity, PortfolioExchangeFragment> {
        val dashboard = rule.startDashboard(userId)
        return dashboard to showExchangePage(dashboard)
    }

    private fun showExchangePage(dashboard: DashboardActivity): PortfolioExchangeFragment {
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_portfolio
        // The pager exists only after the portfolio tab has inflated, so it is awaited before its
        // current item is set.
        rule.waitFor { dashboard.findViewById<ViewPager2>(R.id.viewPager) != null }
        dashboard.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        // Assigned from inside the wait below; reading it before any assignment throws.
        lateinit var page: PortfolioExchangeFragment
        // The page sits two levels of child fragment managers below the activity, so children are
        // flattened twice. A page is taken only once its view exists, which also skips an earlier
        // instance whose view was destroyed.
        rule.waitFor {
            dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<PortfolioExchangeFragment>().firstOrNull { it.view != null }?.also { page = it } != null
        }
        return page
    }

    /** An order placed since u1's last sync is still executing: the sync area counts down. */
    private fun seedPendingOrder() {
        // Writes are made while holding the state's monitor, as every other read and write of it
        // in these tests is.
        val state = rule.server.state
        synchronized(state) {
            state.user("u1").lastExchangeSync = Date(System.currentTimeMillis() - 60_000)
            // Arguments are positional: id o1, user u1, the EXCHANGE value, the coin, side BUY,
            // then 500.0 and 0.0001, and the coin's current price from the same state.
            state.orders += Order("o1", "u1", EXCHANGE, "bitcoin", "BUY", 500.0, 0.0001, state.coin("bitcoin").price)
        }
    }

    @Test
    fun connectedHoldingsBuySheetAndSupport() {
        seedPendingOrder()
        val (dashboard, page) = openExchangePage("u1")
        // One pending order gives the count 1 in the sync label.
        assertTrue(rule.waitFor { page.view?.findViewById<TextView>(R.id.mtSync)?.text.toString() == "1 Execution in progress..." })
        // After the countdown the portfolio syncs and the sync button shows its label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // Idling the main looper for 31 seconds of virtual time runs the posted countdown
        // callbacks; the wait then needs the sync button both shown and labelled again.
        assertTrue(rule.waitFor { page.view?.findViewById<TextView>(R.id.mtSyncNow)?.let { it.isShown && it.text.toString() == "Sync now" } == true })
        assertTrue(rule.waitFor { page.view?.findViewById<View>(R.id.cvExchangeCoin) != null })
        // The holding card is clicked only after the previous wait found it in the page's view.
        page.requireView().findViewById<View>(R.id.cvExchangeCoin).performClick()
        lateinit var sheet: InvestmentOrderDetailsFragment
        // The order-details sheet is added as a child of the page; sheet is assigned from inside
        // the wait once it is found.
        rule.waitFor {
            page.childFragmentManager.fragments.filterIsInstance<InvestmentOrderDetailsFragment>().firstOrNull()
                ?.also { sheet = it }?.view != null
        }
        sheet.binding.mbBuy.performClick()
        // Robolectric records started activities instead of launching them, so the buy intent is
        // read from the dashboard shadow's queue.
        val buy = shadowOf(dashboard).nextStartedActivity
        assertEquals(InvestmentActivity::class.java.name, buy.component?.className)

        page.requireView().findViewById<View>(R.id.mtSupport).performClick()
        // The support sheet is looked up by its tag in the page's child fragment manager, and its
        // view must exist before its claim row is clicked.
        assertTrue(rule.waitFor { page.childFragmentManager.findFragmentByTag("AmountDepositSupportFragment")?.view != null })
        // The claim row opens its link in the app's web view.
        page.childFragmentManager.findFragmentByTag("AmountDepositSupportFragment")!!.requireView().findViewById<View>(R.id.mtClaim).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }

    @Test
    fun leavingTheReopenedPageEndsItsCountdown() {
        seedPendingOrder()
        val (dashboard, first) = openExchangePage("u1")
        assertTrue(rule.waitFor { first.view?.findViewById<TextView>(R.id.mtSync)?.text.toString() == "1 Execution in progress..." })
        // Back on the page, the stored portfolio and then the loaded one each start the countdown.
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_feed
        // Waiting for the first page's view to go keeps the next lookup from picking that old
        // instance.
        rule.waitFor { first.view == null }
        val again = showExchangePage(dashboard)
        assertTrue(rule.waitFor { again.view?.findViewById<TextView>(R.id.mtSync)?.text.toString() == "1 Execution in progress..." })
        // Leaving the page again: no countdown ticks on into the page whose view is gone.
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_feed
        rule.waitFor { again.view == null }
        // Virtual time is advanced after the view is gone, so any countdown callback still posted
        // runs now; the test passes only if none of them fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Runs whatever work is still queued before the test ends.
        rule.idle()
    }

    @Test
    fun comingSoonEnrolls() {
        val (_, page) = openExchangePage("u3")
        rule.waitFor { page.view?.findViewById<View>(R.id.mbEmptyExchange)?.isShown == true }
        page.requireView().findViewById<View>(R.id.mbEmptyExchange).performClick()
        // If the label is hidden, takeIf yields null, and the string "null" fails the comparison.
        assertEquals("Early access requested", page.requireView().findViewById<TextView>(R.id.mtRequested).takeIf { it.isShown }?.text.toString())
        // The enrollment reaches the stub backend asynchronously, so u3's status is polled under
        // the state's lock until it reads ENABLED.
        assertTrue(rule.waitFor { synchronized(rule.server.state) { rule.server.state.user("u3").exchangeStatus } == "ENABLED" })
    }
}
