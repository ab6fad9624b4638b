/*
 * Robolectric tests of UserNetworkActivity's lists of followers, followed people and suggestions.
 * One test walks the tabs from the own profile and opens a profile from a row. One builds a
 * suggestion adapter by hand against the live fragment and checks that the connect request reaches
 * the server. One seeds 25 extra followers to check paging, and one answers the suggestions route
 * with an empty success. The tests read the title's "N results" text, the adapter's item count
 * and, under the state's lock, the server's friendship map.
 */
package com.welnerex.features.dashboard.usernetwork.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.features.dashboard.usernetwork.adapter.UserNetworkAdapter
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.profile.ui.openCount
import com.welnerex.features.dashboard.profile.ui.ownProfile
import com.welnerex.stubs.backend.User
import com.welnerex.stubs.backend.ok
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My network: followers, the people I follow and suggestions, each row opening its profile.
 */
@RunWith(RobolectricTestRunner::class)
class UserNetworkActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun followersFollowingAndSuggestions() {
        // From the app's start: the own profile's followers count.
        val activity = rule.openCount(rule.ownProfile("u1"), R.id.mtFollowersValue) as UserNetworkActivity
        val list = activity.findViewById<RecyclerView>(R.id.rvUsers)
        val title = activity.findViewById<TextView>(R.id.mtTitle)
        // Followers of u1: Kabir, Meera, Diya and Rohan.
        assertTrue(rule.waitFor { title.text == "4 results" && list.adapter?.itemCount == 4 })

        activity.findViewById<TextView>(R.id.mbFollowing).performClick()
        assertTrue(rule.waitFor { title.text == "2 results" && list.adapter?.itemCount == 2 })
        // Tapping the row's clUser area starts ProfileActivity; shadowOf reports the started
        // intent instead of launching it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.clUser).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<TextView>(R.id.mbSuggestions).performClick()
        assertTrue(rule.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun suggestionRowConnectSendsRequest() {
        rule.login("u1")
        // setFiler picks which list the activity opens on. These tests launch it directly after
        // login instead of going through the profile.
        val intent = UserNetworkActivity.UserNetworkBuilder().setFiler(Constants.FOLLOWERS).build(rule.app)
        val activity = rule.launch(UserNetworkActivity::class.java, intent).get()
        // The UserNetworkFragment is nested in the child manager of the activity's first fragment,
        // so it is looked up there.
        val fragment = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<UserNetworkFragment>().first()
        // A suggestion row's Connect button asks the user shown on it to connect.
        val adapter = UserNetworkAdapter(Constants.SUGGESTION).apply { setClickHandler(fragment) }
        adapter.addItem(listOf(FollowFollowingResponse("u3", "", "", "Kabir Mehta", "", null)))
        // The parent is the activity's rvUsers and the view type is 0; binding position 0 puts
        // Kabir's data on the row.
        val holder = adapter.onCreateViewHolder(activity.findViewById(R.id.rvUsers), 0).also { adapter.onBindViewHolder(it, 0) }
        holder.itemView.findViewById<android.view.View>(R.id.mbAccept).performClick()
        assertTrue(rule.waitFor { synchronized(rule.server.state) { rule.server.state.friendships["u1|u3"] } == "REQUESTED" })
    }

    @Test
    fun followersLoadPageByPage() {
        val state = rule.server.state
        synchronized(state) {
            // Each fan gets id "f$i" and a zero-padded number, so i = 7 gives "+919200000007".
            repeat(25) { i ->
                state.users["f$i"] = User("f$i", "+91920000%04d".format(i)).apply { firstName = "Fan"; lastName = "$i" }
                state.follow("f$i", "u1")
            }
        }
        rule.login("u1")
        val intent = UserNetworkActivity.UserNetworkBuilder().setFiler(Constants.FOLLOWERS).build(rule.app)
        val activity = rule.launch(UserNetworkActivity::class.java, intent).get()
        val list = activity.findViewById<RecyclerView>(R.id.rvUsers)
        // The first page holds 20 rows, while the title already counts all 29: the 25 fans plus
        // u1's 4 followers.
        assertTrue(rule.waitFor { list.adapter?.itemCount == 20 })
        assertEquals("29 results", activity.findViewById<TextView>(R.id.mtTitle).text)
        // Scrolling to position 19, the last row of the first page, asks for the next page, which
        // holds the other 9 rows.
        list.scrollToPosition(19)
        assertTrue(rule.waitFor { list.adapter?.itemCount == 29 })
        // At the end of the last page no further page is asked for, and no row comes twice.
        list.scrollToPosition(28)
        assertTrue(rule.waitFor { list.findViewHolderForAdapterPosition(28) != null })
        assertEquals(29, list.adapter?.itemCount)
    }

    @Test
    fun suggestionsAnsweredWithoutData() {
        // The suggestions request succeeds but carries no list.
        rule.aroundRoute("POST", "api/v1/user/network/follow/suggestions") { _, _ -> ok() }
        rule.login("u1")
        val intent = UserNetworkActivity.UserNetworkBuilder().setFiler(Constants.SUGGESTION).build(rule.app)
        val activity = rule.launch(UserNetworkActivity::class.java, intent).get()
        assertTrue(rule.waitFor { activity.findViewById<TextView>(R.id.mtTitle).text == activity.getString(R.string.no_result) })
    }
}
