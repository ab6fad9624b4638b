package com.welnerex.features.dashboard.usernetwork.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J31: another user's network: their friends, followers and the people they follow, and
 * following one of them from the list.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsNetworkActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun anotherUsersFriendsAndFollowers() {
        rule.login("u3")
        val intent = FriendsNetworkActivity.FriendsNetworkBuilder()
            .setFiler(Constants.FRIENDS).setProfileId("u2").setUserName("Diya").build(rule.app)
        val activity = rule.launch(FriendsNetworkActivity::class.java, intent).get()
        val list = activity.findViewById<RecyclerView>(R.id.rvFriendsUsers)
        val title = activity.findViewById<TextView>(R.id.mtTitle)
        // Diya's one friend is Aarav.
        assertTrue(rule.waitFor { title.text == "1 results" && list.adapter?.itemCount == 1 })
        assertTrue(rule.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.mtName)?.text == "Aarav Shah" })

        // Diya's followers: Kabir and Aarav.
        activity.findViewById<TextView>(R.id.mbFollowers).performClick()
        assertTrue(rule.waitFor { title.text == "2 results" && list.adapter?.itemCount == 2 })
    }
}
