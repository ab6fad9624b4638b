/*
 * Seeds the adapter with suggestions a (10 followers) and b (5 followers) and calls follow and
 * unfollow by id. It checks that only the named row's followersCount and following flag change,
 * and that an unknown id changes no row.
 */
package com.welnerex.features.dashboard.discover.adaptor

import com.welnerex.features.dashboard.feed.models.DataSuggestion
import com.welnerex.features.login.userinfo.models.BadgeDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Follow and unfollow change the follower count of the suggestion they name, once.
 */
@RunWith(RobolectricTestRunner::class)
class TopExpertSuggestionAdapterTest {
    private fun suggestion(id: String, followers: Int) =
        DataSuggestion(BadgeDetails(null, null, null, null, null), followers, false, id, "", id)

    @Test
    fun followCountsOnlyTheNamedSuggestion() {
        val adapter = TopExpertSuggestionAdapter()
        adapter.addItem(listOf(suggestion("a", 10), suggestion("b", 5)))

        adapter.follow("b")
        // The repeated follow leaves b at 6, not 7, so following an already followed row adds
        // nothing.
        adapter.follow("b")
        assertEquals(listOf(10, 6), adapter.adapterDataList.map { it.followersCount })
        assertTrue(adapter.adapterDataList[1].following)

        // Unfollow takes b back from 6 to 5.
        adapter.unfollow("b")
        assertEquals(listOf(10, 5), adapter.adapterDataList.map { it.followersCount })
    }

    @Test
    fun followOfAUserNotListedChangesNoRow() {
        val adapter = TopExpertSuggestionAdapter()
        adapter.addItem(listOf(suggestion("a", 10), suggestion("b", 5)))

        // The id z matches no row.
        adapter.follow("z")
        assertEquals(listOf(10, 5), adapter.adapterDataList.map { it.followersCount })
        assertTrue(adapter.adapterDataList.none { it.following })
    }
}
