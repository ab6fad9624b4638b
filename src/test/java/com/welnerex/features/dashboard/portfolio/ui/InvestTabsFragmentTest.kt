package com.welnerex.features.dashboard.portfolio.ui

import android.graphics.Color
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.notification.ui.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The portfolio tab of the dashboard shows the sahifolio and exchange pages, and its bell
 * shows the unread count and opens the notifications with the counts per category.
 */
@RunWith(RobolectricTestRunner::class)
class InvestTabsFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun portfolioTabPagesAndBell() {
        val dashboard = rule.startDashboard()
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_portfolio
        rule.waitFor { dashboard.findViewById<TabLayout>(R.id.tabs) != null }
        val tabs = dashboard.findViewById<TabLayout>(R.id.tabs)
        assertEquals(
            listOf(rule.app.getString(R.string.sahifolio), rule.app.getString(R.string.portfolio)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        // The toolbar's title reads in white on the blue bar.
        assertEquals(Color.WHITE, dashboard.binding!!.mtDashboardTitle.currentTextColor)

        // u1 has two unread alerts and one unread social notification in the seed.
        val badge = dashboard.binding!!.tvCountNotification
        rule.waitFor { badge.visibility == View.VISIBLE && badge.text == "3" }
        dashboard.binding!!.flNoti.performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, next.component?.className)
        assertEquals(2, next.getIntExtra(Constants.ALERT_COUNT, -1))
        assertEquals(1, next.getIntExtra(Constants.SOCIAL_COUNT, -1))

        // Once the exchange page has opened, the bell (now its own) still shows the count and opens
        // the notifications.
        dashboard.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        assertTrue(rule.waitFor {
            dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.any { it is PortfolioExchangeFragment && it.view != null } &&
                badge.visibility == View.VISIBLE && badge.text == "3"
        })
        dashboard.binding!!.flNoti.performClick()
        assertTrue(rule.nextStarted()!!.get() is NotificationActivity)
    }
}
