/*
 * Drives the post-sign-up find-friends flow end to end against the stub server. User u4 logs in
 * with a two-entry fake address book and with contact and notification permissions granted, and
 * the splash screen leads to InviteFriendActivity. The test checks the suggestion list, the title
 * and the contacts uploaded. It then follows the suggested user through the row's popup menu and
 * expects Proceed to open the dashboard and finish.
 */
package com.welnerex.features.invitefriend.ui

import android.Manifest
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.SplashActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.invitefriend.PhoneBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * After sign-up the app opens find-friends, syncs the phone's contacts, lists the people on
 * the app among them, follows one, and Proceed opens the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFriendActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun followContactOnTheAppThenProceed() {
        rule.login("u4")
        PhoneBook(listOf("Rohan Gupta" to "9000000005", "Zoya Khan" to "9000000021")).install()
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS)
        rule.launch(SplashActivity::class.java)
        // The first started activity is passed over; the second one is expected to be
        // InviteFriendActivity.
        rule.nextStarted()
        val activity = rule.nextStarted()!!.get() as InviteFriendActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainContentInvite) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as InviteFriendFragment
        assertTrue(rule.waitFor { fragment.adapter.adapterDataList.isNotEmpty() })
        // The single suggestion is u5, the user the stub server matches to one of the two numbers.
        assertEquals("u5", fragment.adapter.adapterDataList.first().userId)
        // Only the contacts on the app are suggested: Zoya is not on it.
        assertEquals("Hurray! 1 of your friends are already on Welnerex", activity.findViewById<TextView>(R.id.mtTitle).text.toString())
        // Zoya's number is stored under u4 though she is not suggested, so every contact is
        // uploaded, not just the matches.
        assertTrue(rule.server.state.contacts["u4"]!!.containsKey("9000000021"))

        val rows = activity.findViewById<RecyclerView>(R.id.rvContact)
        rows.getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
        val menu = shadowOf(rule.app).latestPopupWindow.contentView as ListView
        // The Follow entry is found by its label, not a fixed index, so a reordered menu still
        // works.
        val follow = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == "Follow" }
        menu.performItemClick(null, follow, 0)
        assertTrue(rule.waitFor { rule.server.state.follows("u4", "u5") })

        activity.findViewById<View>(R.id.mbProceed).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(rule.app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
