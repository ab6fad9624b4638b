/*
 * Opens the dashboard's discover tab, then for each of the five menu rows reopens the profile
 * sheet from the avatar, checks it shows the user's name, taps the row and checks which activity
 * was started, waiting for the sheet to leave before the next row.
 */
package com.welnerex.features.dashboard.profile.ui

import android.view.View
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.invitecontact.ui.activity.InviteContactActivity
import com.welnerex.features.mypoints.ui.MyPointsActivity
import com.welnerex.features.rewards.presentation.RewardsActivity
import com.welnerex.features.settings.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile menu sheet, opened from the avatar of the discover tab: name and points, and
 * each row opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileBottomSheetFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun rowsOpenTheirScreens() {
        val dashboard = rule.startDashboard()
        // Selecting the discover tab is what lays out the avatar; the wait below does not assert
        // it appeared.
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_discover
        rule.waitFor { dashboard.findViewById<View>(R.id.ivDiscoverProfile) != null }
        val rows = listOf(
            R.id.mtViewProfile to ProfileActivity::class.java, R.id.mtCoin to MyPointsActivity::class.java,
            R.id.mtRewards to RewardsActivity::class.java, R.id.mtSettings to SettingsActivity::class.java,
            R.id.mtRefer to InviteContactActivity::class.java
        )
        for ((row, screen) in rows) {
            dashboard.findViewById<View>(R.id.ivDiscoverProfile).performClick()
            // Assigned inside the wait's lambda through also, and read only after that wait has
            // passed.
            lateinit var sheet: ProfileBottomSheetFragment
            assertTrue(rule.waitFor {
                // The sheet sits two child fragment managers below the activity's own fragments,
                // so both levels are flattened.
                dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .flatMap { it.childFragmentManager.fragments }
                    .filterIsInstance<ProfileBottomSheetFragment>().firstOrNull()?.also { sheet = it }?.view != null
            })
            assertEquals("Aarav Shah", sheet.binding.mtProfileName.text.toString())
            sheet.binding.root.findViewById<View>(row).performClick()
            // Robolectric's shadow records each started intent, and this call takes the newest
            // one, so every pass reads its own row's start.
            val next = shadowOf(dashboard).nextStartedActivity
            assertEquals(screen.name, next.component?.className)
            if (screen == ProfileActivity::class.java) assertEquals("u1", next.getStringExtra(Constants.USER_ID))
            // Waits until the sheet is removing or gone before the next pass reopens it; the
            // wait's result is not checked.
            rule.waitFor { sheet.isRemoving || !sheet.isAdded }
        }
    }
}
