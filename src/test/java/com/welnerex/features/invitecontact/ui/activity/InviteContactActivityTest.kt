/*
 * Robolectric tests of InviteContactActivity and its nav host screens: the invite list, the
 * contact search and the invite history. A PhoneBook of contacts and a granted READ_CONTACTS
 * permission let the contacts sync to the test server. Invites and reminders are checked through
 * the share chooser the app starts and through the server's invites list. The second test checks
 * that a query with no match empties the search results.
 */
package com.welnerex.features.invitecontact.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.invitecontact.ui.fragment.ContactsSearchFragment
import com.welnerex.features.invitecontact.ui.fragment.InviteContactFragment
import com.welnerex.features.invitecontact.ui.fragment.InviteHistoryFragment
import com.welnerex.features.invitefriend.PhoneBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The referral link shows, the phone's contacts are synced and come back as suggestions, one
 * is invited and reminded (each shares the link), the search finds a contact and its back arrow
 * returns, and the history lists the invites.
 */
@RunWith(RobolectricTestRunner::class)
class InviteContactActivityTest {
    @get:Rule val rule = AppTestRule()

    /**
     * Waits until the nav host's primary fragment is of type T, then returns it, so each call also
     * asserts which screen is shown.
     */
    private inline fun <reified T : Fragment> screen(activity: InviteContactActivity): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment
        assertTrue(rule.waitFor { host.childFragmentManager.primaryNavigationFragment is T })
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** The text of the next share the app opens (its chooser over a SEND with the referral image). */
    private fun shared(): String {
        // peek leaves the intent queued, and nextStartedActivity below takes it off, so each call
        // consumes exactly one share.
        assertTrue(rule.waitFor { shadowOf(rule.app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER })
        // The chooser wraps the real SEND intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // holds the message with the link.
        val send = shadowOf(rule.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun syncInviteSearchAndHistory() {
        rule.startDashboard("u1")
        // The one-time history nudge (a balloon with an endless highlight animation) was seen before
        rule.prefs.setInviteHistoryIntroShown(true)
        PhoneBook(listOf("Zoya Khan" to "9000000021", "Neha Kapoor" to "9000000012")).install()
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = rule.launch(InviteContactActivity::class.java).get()
        // Activities started during launch are dropped, so the first shared() sees only the
        // invite's share.
        shadowOf(rule.app).clearNextStartedActivities()
        val invite = screen<InviteContactFragment>(activity)
        assertTrue(rule.waitFor { activity.findViewById<TextView>(R.id.txtReferralLink).text.startsWith(rule.server.url + "r/") })
        // the link shows on the screen, above the contacts
        assertTrue(activity.findViewById<View>(R.id.txtReferralLink).getGlobalVisibleRect(Rect()))

        // The contact appears once the synced contacts come back as suggestions, and by then the
        // server's contacts map for u1 holds the number.
        assertTrue(rule.waitFor { invite.inviteContactAdapter.adapterDataList.any { it.contact == "9000000021" } })
        assertTrue(rule.server.state.contacts["u1"]!!.containsKey("9000000021"))
        val row = invite.inviteContactAdapter.adapterDataList.indexOfFirst { it.contact == "9000000021" }
        val contacts = activity.findViewById<RecyclerView>(R.id.rvContacts)
        // The row may sit off screen, so the list scrolls to it and waits for its holder before
        // the click.
        contacts.scrollToPosition(row)
        assertTrue(rule.waitFor { contacts.findViewHolderForAdapterPosition(row) != null })
        contacts.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.mbInvite).performClick()
        // The invited list puts the new invite first.
        assertTrue(rule.waitFor { invite.invitedContactAdapter.adapterDataList.firstOrNull()?.name == "Zoya Khan" })
        assertTrue(synchronized(rule.server.state) { rule.server.state.invites.any { it.fromId == "u1" && it.contact == "9000000021" } })
        assertTrue(shared().contains(rule.server.url + "r/"))
        // The Remind button on the first invited row shares the link again, which the second
        // shared() consumes.
        activity.findViewById<RecyclerView>(R.id.rvInvited).getChildAt(0).findViewById<View>(R.id.mbRemind).performClick()
        assertTrue(shared().contains(rule.server.url + "r/"))

        activity.findViewById<View>(R.id.search).performClick()
        val search = screen<ContactsSearchFragment>(activity)
        // Passing false sets the query without submitting it, so the list filters as the text
        // changes; lowercase "neha" matches "Neha Kapoor".
        activity.findViewById<SearchView>(R.id.svContact).setQuery("neha", false)
        assertTrue(rule.waitFor { search.inviteContactAdapter.adapterDataList.map { it.name } == listOf("Neha Kapoor") })
        activity.findViewById<View>(R.id.ivBack).performClick()
        // Called only for its wait: the back arrow must return to the invite list.
        screen<InviteContactFragment>(activity)

        activity.findViewById<View>(R.id.invite_history).performClick()
        val history = screen<InviteHistoryFragment>(activity)
        assertTrue(rule.waitFor { history.inviteHistoryAdapter.adapterDataList.size == 2 })
        // Zoya's invite from this test comes before Ishaan Rao's, who is not in the phone book and
        // so comes from u1's data on the server.
        assertEquals(listOf("Zoya Khan", "Ishaan Rao"), history.inviteHistoryAdapter.adapterDataList.map { it.name })
    }

    @Test
    fun searchWithoutMatchesListsNoContacts() {
        rule.startDashboard("u1")
        rule.prefs.setInviteHistoryIntroShown(true)
        PhoneBook(listOf("Neha Kapoor" to "9000000012")).install()
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = rule.launch(InviteContactActivity::class.java).get()
        val invite = screen<InviteContactFragment>(activity)
        assertTrue(rule.waitFor { invite.inviteContactAdapter.adapterDataList.isNotEmpty() })
        activity.findViewById<View>(R.id.search).performClick()
        val search = screen<ContactsSearchFragment>(activity)
        // The search screen lists contacts before any query, so the empty list below comes from
        // the filter.
        assertTrue(rule.waitFor { search.inviteContactAdapter.adapterDataList.isNotEmpty() })
        activity.findViewById<SearchView>(R.id.svContact).setQuery("xyz", false)
        assertTrue(rule.waitFor { search.inviteContactAdapter.adapterDataList.isEmpty() })
    }
}
