package com.welnerex.features.dashboard

import android.Manifest
import android.content.Intent
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.SplashActivity
import com.welnerex.core.Constants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    @get:Rule val rule = AppTestRule()

    @Suppress("UNCHECKED_CAST")
    private fun startDashboard(userId: String = "u1"): ActivityController<DashboardActivity> {
        rule.login(userId)
        rule.prefs.setContactPermissionAsked(true)
        shadowOf(rule.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rule.launch(SplashActivity::class.java)
        rule.nextStarted()
        return rule.nextStarted() as ActivityController<DashboardActivity>
    }

    @Test
    fun showsFiveTabsAndSwitchesBetweenThem() {
        val activity = startDashboard().get()
        val nav = activity.binding!!.bottomNavView
        assertEquals(5, nav.menu.size())
        assertEquals(R.id.nav_feed, activity.navController.currentDestination?.id)
        for (tab in listOf(R.id.nav_discover, R.id.nav_coins, R.id.nav_portfolio, R.id.nav_play)) {
            nav.selectedItemId = tab
            rule.waitFor { activity.navController.currentDestination?.id == tab }
            assertEquals(tab, activity.navController.currentDestination?.id)
        }
    }

    @Test
    fun navigationStateOpensItsTab() {
        val dashboard = startDashboard()
        dashboard.newIntent(Intent(rule.app, DashboardActivity::class.java).putExtra(Constants.NAVIGATION_STATE, "MARKET"))
        val activity = dashboard.get()
        rule.waitFor { activity.navController.currentDestination?.id == R.id.nav_coins }
        assertEquals(R.id.nav_coins, activity.navController.currentDestination?.id)
    }
}
