/*
 * Checks that a feed card whose only widget is a YouTube link shows a play button on the
 * dashboard. It also checks that tapping that button starts LocalYouTubeActivity with the same
 * link under Constants.YOUTUBE_URL.
 */
package com.welnerex.features.dashboard

import android.view.View
import com.google.gson.JsonParser
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.stubs.backend.Card
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalYouTubeActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun youTubeLinkCardOpensThePlayer() {
        val link = "https://www.youtube.com/watch?v=dQw4w9WgXcQ"
        val body = JsonParser.parseString("""{"widgets":[{"type":"LINK","value":"$link"}]}""").asJsonObject
        // The card is stored under the state's lock before the dashboard starts, so the first feed
        // load already holds it.
        synchronized(rule.server.state) { rule.server.state.cards["cy"] = Card("cy", "SHARE", "u2", body, Date()) }
        val dashboard = rule.startDashboard()

        var play: View? = null
        rule.waitFor {
            // A play button that exists but is not visible does not count, so the click below only
            // happens once the card is shown.
            play = dashboard.findViewById<View>(R.id.yt_play_btn)?.takeIf { it.visibility == View.VISIBLE }
            play != null
        }
        play!!.performClick()
        // This is the activity the click started; it is null if nothing started.
        val player = rule.nextStarted()?.get()
        assertEquals(LocalYouTubeActivity::class.java, player?.javaClass)
        assertEquals(link, player!!.intent.getStringExtra(Constants.YOUTUBE_URL))
    }
}
