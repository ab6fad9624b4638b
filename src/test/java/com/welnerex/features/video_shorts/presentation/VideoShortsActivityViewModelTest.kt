/*
 * Checks paging of the video-shorts feed when the user has no unread videos. The test seeds twelve
 * VIDEO cards that u2 has read into the stub server's state and opens the shorts screen from the
 * dashboard. It then moves the ViewPager2 and watches the adapter's item count and the activity's
 * view model. A first page of 10 is expected, with no load at index 7 and a load at index 8 that
 * brings the count to 13.
 */
package com.welnerex.features.video_shorts.presentation

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.stubs.backend.Card
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Video paging: with nothing unread the feed starts from the read videos, and the next page loads near the end. */
@RunWith(RobolectricTestRunner::class)
class VideoShortsActivityViewModelTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun readVideosPageInNearTheEnd() {
        val dashboard = rule.startDashboard("u2")
        val state = rule.server.state
        // The stub's Router runs every request while holding this same state monitor, so seeding
        // under it keeps a request from seeing only some of the new cards.
        synchronized(state) {
            // 12 videos, all already seen by u2
            (1..12).forEach { state.cards["v$it"] = Card("v$it", "VIDEO", "u1", state.card("c15").body.deepCopy(), Date(it * 1000L)) }
            // Every VIDEO card in the state gets u2 as a reader, not only v1 to v12.
            state.cards.values.filter { it.type == "VIDEO" }.forEach { it.readBy += "u2" }
        }
        // This tap is expected to start VideoShortsActivity, as the cast on the next line
        // requires.
        dashboard.findViewById<View>(R.id.ivInviteContact).performClick()
        val activity = rule.nextStarted()!!.get() as VideoShortsActivity
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertTrue(rule.waitFor { pager.adapter?.itemCount == 10 })

        // A ViewModelProvider over the activity returns the instance the activity already holds
        // from its own store, so the test reads the screen's live state.
        val viewModel = ViewModelProvider(activity)[VideoShortsActivityViewModel::class.java]
        pager.currentItem = 7
        // three from the end: no request starts
        assertTrue(rule.waitFor { viewModel.currentVideoPositionInViewPager == 7 })
        // A false progress flag is taken to mean that no page request started at index 7.
        assertFalse(viewModel.progressBarStateFlow.value)
        assertEquals(10, pager.adapter?.itemCount)
        // Index 8 is two from the end of the 10 loaded items, and the next page is expected to
        // load from here.
        pager.currentItem = 8
        assertTrue(rule.waitFor { pager.adapter?.itemCount == 13 })
        // The last position holds v1, the card with the earliest date (1000 ms), so the read
        // videos are expected newest first.
        assertEquals("v1", viewModel.getShortVideoDataForPosition(12)?.cardId)
    }
}
