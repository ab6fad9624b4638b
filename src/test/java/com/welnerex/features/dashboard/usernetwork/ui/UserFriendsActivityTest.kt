/*
 * Robolectric test that walks u1's friends screen starting from the own profile. It removes the
 * only friend through the row's more menu, accepts the one waiting request, then sends a connect
 * request to the first suggestion. After each click it waits on both the list and the test
 * server's friendship map. That map's keys put the asking user first, as "u4|u1" for Meera's
 * request to u1 and "u1|id" for u1's own request show. The 2000dp-tall screen qualifier lets the
 * list lay out more rows at once.
 */
package com.welnerex.features.dashboard.usernetwork.ui

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.dashboard.profile.ui.openCount
import com.welnerex.features.dashboard.profile.ui.ownProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My friends and requests: removing a friend, accepting a request, and connecting with a suggestion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class UserFriendsActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun acceptRequestAndConnectSuggestion() {
        // From the app's start: the own profile's friends count, then the requests tab.
        val activity = rule.openCount(rule.ownProfile("u1"), R.id.mtFriendValue) as UserFriendsActivity
        val list = activity.findViewById<RecyclerView>(R.id.rvUsers)
        // u1's one friend is Diya.
        assertTrue(rule.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.mtName)?.text == "Diya Patel" })
        val title = activity.findViewById<TextView>(R.id.mtTitle)
        // Server state is read only inside synchronized(state), the same lock taken on every read
        // of server data in these tests.
        val state = rule.server.state
        // Removing her takes her row out once the server has it, and the title counts again.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivMore).performClick()
        // The more button opens a PopupWindow whose content is a ListView. The Remove item is
        // found by its text, so a change in menu order does not break the click.
        val menu = shadowOf(rule.app).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == "Remove" }, 0)
        assertTrue(rule.waitFor { synchronized(state) { state.friendships["u1|u2"] } == "UNFRIENDED" && list.adapter?.itemCount == 0 })
        // With no rows left, the title shows "No result" instead of a count.
        assertTrue(rule.waitFor { title.text == "No result" })
        activity.findViewById<TextView>(R.id.mbRequests).performClick()
        // Meera's request waits for u1's answer.
        assertTrue(rule.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.mtName)?.text == "Meera Iyer" })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.mbAccept).performClick()
        assertTrue(rule.waitFor { synchronized(state) { state.friendships["u4|u1"] } == "ACCEPTED" })
        assertTrue(rule.waitFor { list.adapter?.itemCount == 0 })
        assertTrue(rule.waitFor { title.text == "No result" })

        activity.findViewById<TextView>(R.id.mbSuggestions).performClick()
        assertTrue(rule.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val name = row.findViewById<TextView>(R.id.mtName).text.toString()
        row.findViewById<TextView>(R.id.mbAccept).performClick()
        // The label turns to "Requested" right after the click and is checked without waiting,
        // while the server's record is awaited below.
        assertEquals("Requested", row.findViewById<TextView>(R.id.mbAccept).text)
        // The row shows no id, so the suggestion's id is looked up among the server's users by its
        // shown full name.
        val id = synchronized(state) { state.users.values.first { it.fullName == name }.id }
        assertTrue(rule.waitFor { synchronized(state) { state.friendships["u1|$id"] } == "REQUESTED" })
    }
}
