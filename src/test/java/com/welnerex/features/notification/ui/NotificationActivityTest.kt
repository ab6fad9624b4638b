/*
 * Checks the notification centre against the stub server for user u1. openAlerts launches
 * NotificationActivity and waits until the alert fragment, found at any depth by alerts, holds at
 * least the given number of rows. layOut gives the list a 480x800 pass so rows exist and scrolls
 * move. One test opens the two seeded alerts, checks they are acknowledged and follows a coin
 * link; the other records which alert pages are requested while scrolling.
 */
package com.welnerex.features.notification.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    @get:Rule val rule = AppTestRule()

    /**
     * Searches depth-first: each top-level fragment is taken if it is a NotificationFragment,
     * otherwise its children are searched. Returns null if none is found.
     */
    private fun FragmentManager.alerts(): NotificationFragment? = fragments.firstNotNullOfOrNull {
        it as? NotificationFragment ?: it.childFragmentManager.alerts()
    }

    /** Opens the notification centre and waits for its alert list's first page. */
    private fun openAlerts(count: Int): NotificationFragment {
        val intent = Intent(rule.app, NotificationActivity::class.java).putExtra(Constants.ALERT_COUNT, 1)
        val activity = rule.launch(NotificationActivity::class.java, intent).get()
        assertTrue(rule.waitFor { activity.supportFragmentManager.alerts()?.let { it.adapter.itemCount >= count } == true })
        return activity.supportFragmentManager.alerts()!!
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
    }

    /**
     * Reads the server state directly, counting u1's unacknowledged ALERT notifications.
     */
    private fun unread() = rule.server.state.notifications.count { it.userId == "u1" && it.category == "ALERT" && !it.acknowledged }

    @Test
    fun listsAcknowledgesAndOpensAlerts() {
        rule.login()
        val alerts = openAlerts(2)
        // Opening the list alone acknowledges every alert, so the unread count reaches zero.
        assertTrue(rule.waitFor { unread() == 0 })
        assertEquals(2, alerts.adapter.itemCount)

        val list = alerts.binding!!.rvNotification
        list.layOut()
        val activity = alerts.requireActivity() as NotificationActivity
        assertEquals("Notifications", activity.toolbar!!.title.toString())
        assertNotNull(activity.toolbar!!.navigationIcon)
        // The row is found by title, not position, so the alerts' order doesn't matter.
        val row = list.findViewHolderForAdapterPosition(alerts.adapter.adapterDataList.indexOfFirst { it.title == "Bitcoin is up 2.1%" })!!.itemView
        // A row shows its alert only, without an unused button.
        assertEquals(View.GONE, row.findViewById<View>(R.id.btnNotification).visibility)
        row.findViewById<View>(R.id.clNotification).performClick()
        // The seed alert's coin link names its coin as the coin page reads it.
        assertEquals("bitcoin", shadowOf(rule.app).nextStartedActivity.getBundleExtra(Constants.NAVIGATION_DATA)?.getString(Constants.ID))
    }

    @Test
    fun pagesLoadOnceEachAndStopAtAnEmptyPage() {
        rule.login()
        repeat(25) { rule.server.state.notify("u1", "ALERT", "Alert $it", "Message $it", "/my-points") }
        // Records the alert pages the app asks for.
        val requested = Collections.synchronizedList(ArrayList<String?>())
        rule.aroundRoute("GET", "api/v1/notifications") { c, handler ->
            if (c.q("category") == "ALERT") requested += c.q("page")
            handler(c)
        }

        val alerts = openAlerts(20)
        rule.waitFor(1000)
        // After the first load and a second of waiting, only page 0 has been requested.
        assertEquals(listOf("0"), requested)
        assertEquals(20, alerts.adapter.itemCount)

        val list = alerts.binding!!.rvNotification
        list.layOut()
        list.scrollBy(0, 1_000_000)
        // 27 is the 2 seeded alerts plus the 25 added: page 0 gave 20 and page 1 the last 7.
        assertTrue(rule.waitFor { alerts.adapter.itemCount == 27 })

        // Each scroll follows a layout pass so the new rows exist. The two extra scrolls and waits
        // give a repeated or further request time to show up.
        list.layOut()
        list.scrollBy(0, 1_000_000)
        rule.waitFor(1000)
        list.layOut()
        list.scrollBy(0, 1_000_000)
        rule.waitFor(500)
        // The empty page 2 ends the paging: no page is asked for twice, none after it.
        assertEquals(listOf("0", "1", "2"), requested)
        assertEquals(27, alerts.adapter.itemCount)
    }
}
