/*
 * Runs the invite-contact and invite-history screens for u1 against the stub server and a
 * two-contact fake address book. openInvites seeds the server with sent invites, installs the
 * contacts and launches InviteContactActivity; each test then reaches the nav host's current
 * fragment through host. The tests cover the invite limit disabling suggestions and the invite
 * reply being shown only once. They also cover date formatting in the device zone, history paging,
 * and the photo URI built from contact ids.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.Manifest
import android.content.ContentUris
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.invitecontact.ui.activity.InviteContactActivity
import com.welnerex.features.invitecontact.ui.fragment.InviteContactFragment
import com.welnerex.features.invitecontact.ui.fragment.InviteHistoryFragment
import com.welnerex.features.invitefriend.PhoneBook
import com.welnerex.stubs.backend.Invite
import com.welnerex.stubs.backend.data
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Invite limits and history paging as the invite screens use them; the phone's contacts as read. */
@RunWith(RobolectricTestRunner::class)
class ContactViewModelTest {
    @get:Rule val rule = AppTestRule()

    /**
     * Read when the test instance is built, before any test changes the default zone, so zoneBack
     * can restore it after each test.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun zoneBack() = TimeZone.setDefault(zone)

    private fun openInvites(invitesSent: Int): InviteContactActivity {
        rule.startDashboard("u1")
        rule.prefs.setInviteHistoryIntroShown(true)
        // Adds invitesSent - 1 invites because the seeded state already holds one for u1:
        // openInvites(25) gives 24 + 1 = 25 history entries. The numbers run 8000000000,
        // 8000000001 and so on, and the lock is the state object itself.
        synchronized(rule.server.state) { repeat(invitesSent - 1) { rule.server.state.invites += Invite("u1", "Friend $it", "80000000%02d".format(it)) } }
        PhoneBook(listOf("Zoya Khan" to "9000000021", "Neha Kapoor" to "9000000012")).install()
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        return rule.launch(InviteContactActivity::class.java).get()
    }

    private fun host(activity: InviteContactActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment).childFragmentManager

    @Test
    fun theLastInviteDisablesEverySuggestion() {
        // 9 of the 10 invites are used
        val activity = openInvites(9)
        val invite = host(activity).primaryNavigationFragment as InviteContactFragment
        // Three suggestions, none disabled, while one invite is still left.
        assertTrue(rule.waitFor { invite.inviteContactAdapter.adapterDataList.size == 3 })
        assertTrue(invite.inviteContactAdapter.adapterDataList.none { it.disable })

        val rows = activity.findViewById<RecyclerView>(R.id.rvContacts)
        assertTrue(rule.waitFor { rows.childCount > 0 })
        rows.getChildAt(0).findViewById<View>(R.id.mbInvite).performClick()
        // Using the tenth invite disables every suggestion at once, not only the one invited.
        assertTrue(rule.waitFor { invite.inviteContactAdapter.adapterDataList.isNotEmpty() && invite.inviteContactAdapter.adapterDataList.all { it.disable } })
        assertTrue(rule.waitFor { rows.childCount > 0 && !rows.getChildAt(0).findViewById<View>(R.id.mbInvite).isEnabled })
    }

    @Test
    fun eachInviteAnswerIsTakenOnceAndEndsTheProgress() {
        var empty = true
        // While empty is true, the invite route answers a success with no data instead of calling
        // the real handler. The lambda reads the var on each request, so flipping it later changes
        // only later answers.
        rule.aroundRoute("POST", "api/v1/user/network/contacts/invite") { c, handler -> if (empty) data(null) else handler(c) }
        val activity = openInvites(1)
        val invite = host(activity).primaryNavigationFragment as InviteContactFragment
        val rows = activity.findViewById<RecyclerView>(R.id.rvContacts)
        assertTrue(rule.waitFor { rows.childCount > 1 && !invite.binding!!.progressBar.isShown })
        // a success without the invite still ends the progress
        rows.getChildAt(0).findViewById<View>(R.id.mbInvite).performClick()
        assertTrue(rule.waitFor { !invite.binding!!.progressBar.isShown })

        empty = false
        rows.getChildAt(0).findViewById<View>(R.id.mbInvite).performClick()
        assertTrue(rule.waitFor { invite.binding!!.txtSnackBar.text.startsWith("Invite sent to") })
        // a new screen (as after rotation) gets the last invite again from the activity's view model, and leaves it
        val again = InviteContactFragment()
        // A second fragment on the same activity gets the activity's view model. After a
        // one-second wait, its snackbar must not repeat the reply the first fragment already
        // showed.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, again).commitNow()
        rule.waitFor(1000)
        assertFalse(again.binding!!.txtSnackBar.text.startsWith("Invite sent to"))
    }

    @Test
    fun historyShowsTheInviteDayInThePhonesZone() {
        // Kolkata is UTC+5:30, so the invite's 20:00 UTC becomes 01:30 on the next day; zoneBack
        // undoes this change.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        // 20:00 UTC on 1 March 2024 is 2 March in India
        synchronized(rule.server.state) { rule.server.state.invites[0] = Invite("u1", "Ishaan Rao", "9000000011", Date(1709323200000L)) }
        val activity = openInvites(1)
        activity.findViewById<View>(R.id.invite_history).performClick()
        fun list() = activity.findViewById<RecyclerView>(R.id.rvInvites)
        assertTrue(rule.waitFor { (list()?.childCount ?: 0) > 0 })
        assertEquals("02 Mar 2024", list().getChildAt(0).findViewById<TextView>(R.id.mtDate).text.toString())
    }

    @Test
    fun historyLoadsTheNextPageAtTheEnd() {
        // 25 entries: a page of 20, then 5
        val activity = openInvites(25)
        activity.findViewById<View>(R.id.invite_history).performClick()
        assertTrue(rule.waitFor { host(activity).primaryNavigationFragment is InviteHistoryFragment })
        val history = host(activity).primaryNavigationFragment as InviteHistoryFragment
        assertTrue(rule.waitFor { history.inviteHistoryAdapter.adapterDataList.size == 20 })

        val list = activity.findViewById<RecyclerView>(R.id.rvInvites)
        // Bringing the twentieth row, the last of the first page, into view asks for the next
        // page.
        list.scrollToPosition(19)
        assertTrue(rule.waitFor { history.inviteHistoryAdapter.adapterDataList.size == 25 })
    }

    @Test
    fun eachContactGetsItsOwnPhoto() {
        PhoneBook(listOf("Zoya Khan" to "9000000021", "Neha Kapoor" to "9000000012")).install()
        // Ids 1 and 2 come from PhoneBook's 1-based rows, so each thumbnail is the contacts URI
        // with that id appended.
        assertEquals(listOf(1L, 2L).map { ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, it) },
            PhoneContactsLoader(rule.app).load().map { it.thumbnail })
    }
}
