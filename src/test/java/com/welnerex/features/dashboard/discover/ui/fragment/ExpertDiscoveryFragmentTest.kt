/*
 * Signs in as u3, opens the experts page of the discover tab, and finds the row of Rohan Gupta
 * among the laid-out rows. A follow tap must change the button label at once and record in the
 * server state that u3 follows u5. Tapping the card must start ProfileActivity for u5. The h2000dp
 * qualifier gives a tall screen, so more rows are laid out at once.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The experts page of the discover tab: following an expert, and a card opening the
 * expert's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ExpertDiscoveryFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun followExpertAndOpenProfile() {
        val dashboard = rule.startDashboard("u3")
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_discover
        rule.waitFor { dashboard.findViewById<ViewPager2>(R.id.view_pager) != null }
        // Page 1 of the discover pager is the experts page.
        dashboard.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        lateinit var experts: RecyclerView
        // Only children that are laid out are searched, so a row scrolled off screen is not found.
        fun row(name: String) = (0 until experts.childCount).map { experts.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.txt_profile_name)?.text == name }
        assertTrue(rule.waitFor {
            // ExpertDiscoveryFragment sits two levels below the activity's fragments, inside the
            // pager's child manager.
            dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ExpertDiscoveryFragment>()
                .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerview)?.also { experts = it } != null &&
                row("Rohan Gupta") != null
        })
        val rohan = row("Rohan Gupta")!!
        rohan.findViewById<TextView>(R.id.btn_profile_follow).performClick()
        // The label changes on the tap itself, before the server has answered.
        assertEquals(rule.app.getString(R.string.following), rohan.findViewById<TextView>(R.id.btn_profile_follow).text)
        val state = rule.server.state
        // Rohan Gupta is u5, so the follow is stored as u3 following u5.
        assertTrue(rule.waitFor { synchronized(state) { state.follows("u3", "u5") } })

        // Tapping the card itself, not the follow button, opens the profile.
        rohan.findViewById<android.view.View>(R.id.view_expert).performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, next.component?.className)
        assertEquals("u5", next.getStringExtra(Constants.USER_ID))
    }
}
