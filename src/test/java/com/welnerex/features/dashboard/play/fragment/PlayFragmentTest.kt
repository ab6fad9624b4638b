/*
 * Selects the play tab of a started dashboard under Robolectric and waits until the play
 * fragment's banner list holds four items. It then checks that the profile avatar stays shorter
 * than that list, and that tapping the points chip starts the points activity.
 */
package com.welnerex.features.dashboard.play.fragment

import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.mypoints.ui.MyPointsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayFragmentTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun showsTheGameBannersAndOpensMyPoints() {
        val activity = rule.startDashboard()
        activity.binding!!.bottomNavView.selectedItemId = R.id.nav_play
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment
        var play: PlayFragment? = null
        // The fragment and its adapter appear asynchronously, so the lookup is repeated inside the
        // wait until the primary navigation fragment is a PlayFragment whose banners count four.
        rule.waitFor {
            play = host.childFragmentManager.primaryNavigationFragment as? PlayFragment
            play?.binding?.rvBanners?.adapter?.itemCount == 4
        }
        assertEquals(4, play!!.binding!!.rvBanners.adapter!!.itemCount)
        // The loaded avatar keeps its size and leaves the room to the banners.
        assertTrue(play!!.binding!!.ivPlayProfile.height < play!!.binding!!.rvBanners.height)

        play!!.binding!!.chipPoints.performClick()
        assertEquals(MyPointsActivity::class.java, rule.nextStarted()?.get()?.javaClass)
    }
}
