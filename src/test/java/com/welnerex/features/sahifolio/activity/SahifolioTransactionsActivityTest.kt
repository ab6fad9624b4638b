/*
 * Builds a long trade history for u5 on the server, opens it from the history link on the user's
 * own sahifolio, and checks paging and the status chips. settle drives the main looper in a loop
 * instead of waiting, so each page request completes before the next is issued.
 */
package com.welnerex.features.sahifolio.activity

import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.sahifolio.fragment.SahifolioFragment
import com.welnerex.features.sahifolio.fragment.SahifolioTransactionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The points trade history, opened from the user's sahifolio, one page at a time, filtered by the All / Invested / Exited chips.
 */
@RunWith(RobolectricTestRunner::class)
class SahifolioTransactionsActivityTest {
    @get:Rule
    val rule = AppTestRule()

    /**
     * Keeps the main looper running, as on a device, so that each page the screen asks for is
     * delivered before the next one arrives.
     */
    private fun settle(done: () -> Boolean): Boolean {
        // A wall-clock budget of five seconds; the method returns false if done never holds by
        // then.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            rule.idle()
            if (done()) return true
        }
        return false
    }

    @Test
    fun historyPagesAndFiltersByChip() {
        rule.login("u5")
        // Twenty buys of 10.0 points each, made under the state's lock.
        synchronized(rule.server.state) { repeat(20) { rule.server.state.buy(rule.server.state.user("u5"), "bitcoin", 10.0) } }
        val own = rule.openLink("/my-sahifolio") as SahifolioActivity
        val historyLink = ((own.supportFragmentManager.findFragmentById(R.id.mainContentSahifolio) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SahifolioFragment).binding!!.TransactionsTitle
        assertTrue(rule.waitFor { historyLink.isShown && historyLink.text.isNotEmpty() })
        historyLink.performClick()
        val activity = rule.nextStarted()!!.get() as SahifolioTransactionsActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content_sahifolio_transaction) as NavHostFragment
        val history = host.childFragmentManager.primaryNavigationFragment as SahifolioTransactionFragment
        val shown = { history.sahifolioTransactionAdapter.adapterDataList }
        // Exactly one history fragment across the activity and the nav host, so the screen was not
        // added twice.
        assertEquals(1, (activity.supportFragmentManager.fragments + host.childFragmentManager.fragments)
            .count { it is SahifolioTransactionFragment })

        assertTrue(settle { shown().isNotEmpty() && !history.loading })
        // Scrolling to row 19 reaches the end of the first page and asks for the next.
        history.binding.rvTransaction.scrollToPosition(19)
        // 23 rows in all: the 22 invested entries and the one exited entry counted by the chip
        // checks below.
        assertTrue(settle { shown().size == 23 && !history.loading })

        history.binding.chipExited.performClick()
        // The exited chip leaves one row.
        assertTrue(settle { shown().map { it.status } == listOf("Exited") && !history.loading })
        history.binding.chipInvested.performClick()
        // 22 invested rows: the 20 buys plus two more already in the history.
        assertTrue(settle { shown().size == 22 && shown().all { it.status == "Invested" } && !history.loading })
    }
}
