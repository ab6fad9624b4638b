package com.welnerex

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.stubs.backend.HttpError
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's routes after the first run (SplashActivityTest has the first run): the launcher screen
 * sends a user who has seen onboarding to login, a logged-in user through login to the
 * dashboard, and a VIEW link to its screen, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartRoutesTest {
    @get:Rule val rule = AppTestRule()

    private fun start(intent: Intent = Intent(rule.app, SplashActivity::class.java)): String? {
        shadowOf(rule.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rule.launch(SplashActivity::class.java, intent)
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

    @Test
    fun loggedInUserLeavesSplashWhenThePreCheckFails() {
        rule.login()
        rule.aroundRoute("GET", "api/v1/userprofile") { _, _ -> throw HttpError(500, "Busy") }
        assertEquals(LoginActivity::class.java.name, start())
    }

    @Test
    fun viewLinkOpensItsScreen() {
        rule.login()
        val link = Uri.parse("https://www.exampleapp.example/coin?id=bitcoin")
        assertEquals(CoinActivity::class.java.name, start(Intent(Intent.ACTION_VIEW, link, rule.app, SplashActivity::class.java)))
    }
}
