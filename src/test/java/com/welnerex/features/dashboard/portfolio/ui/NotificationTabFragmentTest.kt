package com.welnerex.features.dashboard.portfolio.ui

import com.google.android.material.tabs.TabLayout
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.notification.ui.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification screen's alert and social tabs carry the unread counts it was opened
 * with, and each tab marks its category read.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTabFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun alertAndSocialTabs() {
        // From the app's start: the portfolio tab's bell, once it shows the unread count.
        val dashboard = rule.startDashboard("u1")
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_portfolio
        assertTrue(rule.waitFor { dashboard.binding!!.tvCountNotification.text == "3" })
        dashboard.binding!!.flNoti.performClick()
        val activity = rule.nextStarted()!!.get() as NotificationActivity
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(
            listOf(rule.app.getString(R.string.alerts, 2), rule.app.getString(R.string.social, 1)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        val state = rule.server.state
        fun unread(category: String) = synchronized(state) { state.notifications.count { it.userId == "u1" && it.category == category && !it.acknowledged } }
        assertTrue(rule.waitFor { unread("ALERT") == 0 })
        assertEquals(1, unread("SOCIAL"))
        tabs.getTabAt(1)!!.select()
        assertTrue(rule.waitFor { unread("SOCIAL") == 0 })
    }
}
