package com.welnerex.features.dashboard.usernetwork.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.dashboard.profile.ui.openCount
import com.welnerex.features.dashboard.profile.ui.openPerson
import com.welnerex.features.dashboard.profile.ui.ownProfile
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Another user's network: their friends, followers and the people they follow, and
 * following one of them from the list.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsNetworkActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun anotherUsersFriendsAndFollowers() {
        // From the app's start: u3's own profile, the people u3 follows, Diya's profile, her friends count.
        val following = rule.openCount(rule.ownProfile("u3"), R.id.mtFollowingValue)
        val diya = rule.openPerson(following, R.id.rvUsers, "Diya Patel")
        val activity = rule.openCount(diya, R.id.mtFriendValue) as FriendsNetworkActivity
        val list = activity.findViewById<RecyclerView>(R.id.rvFriendsUsers)
        val title = activity.findViewById<TextView>(R.id.mtTitle)
        // Diya's one friend is Aarav.
        assertTrue(rule.waitFor { title.text == "1 results" && list.adapter?.itemCount == 1 })
        assertTrue(rule.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.mtName)?.text == "Aarav Shah" })

        // Diya's followers: Kabir and Aarav.
        activity.findViewById<TextView>(R.id.mbFollowers).performClick()
        assertTrue(rule.waitFor { title.text == "2 results" && list.adapter?.itemCount == 2 })
        // Another user's followers come with no accept button.
        assertTrue(rule.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.mbAccept) != null })
        assertFalse(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mbAccept).isShown)
    }
}
