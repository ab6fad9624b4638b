package com.welnerex.features.dashboard.portfolio.ui

import android.content.Intent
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

/**
 * J26: the notification screen's alert and social tabs carry the unread counts it was opened
 * with, and each tab marks its category read.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTabFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun alertAndSocialTabs() {
        rule.login("u1")
        val intent = Intent(rule.app, NotificationActivity::class.java)
            .putExtra(Constants.NOTIFICATION_COUNT, 3).putExtra(Constants.ALERT_COUNT, 2).putExtra(Constants.SOCIAL_COUNT, 1)
        val activity = rule.launch(NotificationActivity::class.java, intent).get()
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
