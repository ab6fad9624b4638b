package com.welnerex.features.dashboard.usernetwork

import com.welnerex.AppTestRule
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.usernetwork.ui.UserFriendsActivity
import com.welnerex.features.dashboard.usernetwork.ui.UserFriendsFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How the follow and friend states the screens read (the user rows in Room and the app's follow
 * and friend sets) move as the network requests answer.
 */
@RunWith(RobolectricTestRunner::class)
class UserNetworkRepositoryTest {
    @get:Rule
    val rule = AppTestRule()

    private fun repository(): UserNetworkRepository {
        rule.login("u1")
        val intent = UserFriendsActivity.UserFriendBuilder().setFiler(Constants.FRIENDS).setProfileId("u1").build(rule.app)
        val activity = rule.launch(UserFriendsActivity::class.java, intent).get()
        val fragment = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<UserFriendsFragment>().first()
        return fragment.userNetworkViewModel.userNetworkRepository
    }

    private fun UserNetworkRepository.friend(id: String) = userRepository.getUser(id)?.friend

    @Test
    fun friendRequestStates() = runBlocking {
        val repo = repository()
        // Meera asked u1: her profile reads PENDING, and accepting makes her a friend.
        repo.getFriendsProfile("u4").collect()
        assertEquals("PENDING", repo.friend("u4"))
        repo.sendFriendRequestAction("ACCEPTED", NetworkDTO(fromUserId = "u4")).collect()
        assertEquals("ACCEPTED", repo.friend("u4"))
        assertTrue("u4" in AppUserManager.friendSet)

        // u1 asks Kabir: REQUESTED until he answers.
        repo.sendFriendRequest(NetworkDTO(toUserId = "u3")).collect()
        assertEquals("REQUESTED", repo.friend("u3"))

        // Requests waiting for u1 and those u1 sent are stored from their own side.
        repo.getPendingId().collect()
        assertEquals("REQUESTED", repo.friend("u5"))
    }

    @Test
    fun followStatesAndFollowers() = runBlocking {
        val repo = repository()
        repo.followUser(NetworkDTO(toUserId = "u3")).collect()
        assertTrue(repo.userRepository.getUser("u3")!!.following)
        assertTrue("u3" in AppUserManager.followSet)
        repo.unFollowUser(NetworkDTO(toUserId = "u3")).collect()
        assertFalse(repo.userRepository.getUser("u3")!!.following)
        assertFalse("u3" in AppUserManager.followSet)

        // Own followers (no user id) are stored as follower rows; another user's are not.
        repo.getFollowers(filter = "USER").collect()
        assertTrue(listOf("u2", "u3", "u4", "u5").all { repo.userRepository.getUser(it)?.follower == true })
        repo.getFollowers(userId = "u3", filter = "USER").collect()
        assertTrue(repo.userRepository.getUser("u1")?.follower != true)
    }
}
