package com.welnerex

import android.Manifest
import com.welnerex.features.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J01's routes after the first run (SplashActivityTest has the first run): the launcher screen
 * sends a user who has seen onboarding to login, and a logged-in user through login to the
 * dashboard, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartRoutesTest {
    @get:Rule val rule = AppTestRule()

    private fun start(): String? {
        shadowOf(rule.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rule.launch(SplashActivity::class.java)
        return rule.nextStarted()?.get()?.javaClass?.name
    }

    @Test
    fun onboardingDoneGoesToLogin() {
        rule.prefs.setOnboardingDone(true)
        assertEquals(LoginActivity::class.java.name, start())
    }

    @Test
    fun loggedInUserReachesDashboard() {
        rule.login()
        rule.prefs.setContactPermissionAsked(true)
        assertEquals(LoginActivity::class.java.name, start())
        assertEquals(DashboardActivity::class.java.name, rule.nextStarted()?.get()?.javaClass?.name)
    }
}
