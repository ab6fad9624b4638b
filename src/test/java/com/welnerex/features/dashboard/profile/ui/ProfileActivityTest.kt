package com.welnerex.features.dashboard.profile.ui

import android.content.Intent
import android.widget.TextView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.profile.fragment.ProfileFragment
import com.welnerex.features.dashboard.usernetwork.ui.UserNetworkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J27: a profile screen, own or another user's, with the relationship buttons.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    @get:Rule
    val rule = AppTestRule()

    private fun open(profileId: String): ProfileActivity {
        rule.login("u1")
        val intent = Intent(rule.app, ProfileActivity::class.java).putExtra(Constants.USER_ID, profileId)
        return rule.launch(ProfileActivity::class.java, intent).get()
    }

    private fun ProfileActivity.button(id: Int): TextView? = findViewById(id)

    private fun ProfileActivity.fragment(): ProfileFragment =
        supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<ProfileFragment>().first()

    @Test
    fun anotherUsersPendingRequestIsAccepted() {
        val profile = open("u4")
        assertTrue(rule.waitFor { profile.button(R.id.mbPrimary)?.text == "Accept" })
        assertTrue(profile.button(R.id.mtName)!!.text.contains("Meera"))
        profile.button(R.id.mbPrimary)!!.performClick()
        assertTrue(rule.waitFor { synchronized(rule.server.state) { rule.server.state.friendships["u4|u1"] } == "ACCEPTED" })
    }

    @Test
    fun ownProfileOpensMyNetworkAndSections() {
        val profile = open("u1")
        assertTrue(rule.waitFor { profile.button(R.id.mtFollowersValue)?.text == "4" })
        profile.button(R.id.mtFollowersValue)!!.performClick()
        val network = shadowOf(profile).nextStartedActivity
        assertEquals(UserNetworkActivity::class.java.name, network.component?.className)
        assertEquals(Constants.FOLLOWERS, network.getStringExtra(Constants.FILTER))

        // A card tapped in a section opens that section's cards, not the saved ones.
        profile.fragment().cardClickListener(CardModel(), Constants.ACTION_CARDS, 0, 0)
        val cards = shadowOf(profile).nextStartedActivity
        assertEquals(FeedsActivity::class.java.name, cards.component?.className)
        assertEquals(Constants.ACTION_CARDS, cards.getStringExtra(Constants.FEED_TYPE))
    }

    @Test
    fun followConnectAndUnfollowStates() {
        val profile = open("u3")
        val state = rule.server.state
        assertTrue(rule.waitFor { profile.button(R.id.mbSecondary)?.text == "Follow" && profile.button(R.id.mbPrimary)?.text == "Connect" })

        profile.button(R.id.mbSecondary)!!.performClick()
        assertTrue(rule.waitFor { synchronized(state) { state.follows("u1", "u3") } })
        assertTrue(rule.waitFor { profile.button(R.id.mbSecondary)?.text == "Following" })

        profile.button(R.id.mbPrimary)!!.performClick()
        assertEquals("Request sent", profile.button(R.id.mbPrimary)!!.text)
        assertTrue(rule.waitFor { synchronized(state) { state.friendships["u1|u3"] } == "REQUESTED" })

        // Unfollowing labels the button Follow again.
        profile.button(R.id.mbSecondary)!!.performClick()
        assertTrue(rule.waitFor { synchronized(state) { !state.follows("u1", "u3") } })
        assertTrue(rule.waitFor { profile.button(R.id.mbSecondary)?.text == "Follow" })
    }
}
