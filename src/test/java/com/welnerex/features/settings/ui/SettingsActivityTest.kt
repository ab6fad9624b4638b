/*
 * Launches the settings screen for a logged-in user and taps Logout. It then checks that the
 * stored auth token and login data are empty, that SplashActivity was started and that the
 * settings screen is finishing.
 */
package com.welnerex.features.settings.ui

import com.welnerex.AppTestRule
import com.welnerex.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun logoutClearsTheSessionAndReturnsToSplash() {
        // Logging in first stores the token and login data that logout must clear.
        rule.login()
        val activity = rule.launch(SettingsActivity::class.java).get()
        // The rows say what they do, and the toolbar has a back arrow.
        assertEquals("Logout", activity.findViewById<android.widget.TextView>(com.welnerex.R.id.mtLogout).text.toString())
        assertNotNull(activity.findViewById<androidx.appcompat.widget.Toolbar>(com.welnerex.R.id.toolbar).navigationIcon)
        activity.findViewById<android.view.View>(com.welnerex.R.id.mtLogout).performClick()

        // isNullOrEmpty passes whether the value was removed or blanked.
        assertTrue(rule.prefs.authToken.isNullOrEmpty())
        assertTrue(rule.prefs.loginData.isNullOrEmpty())
        assertEquals(SplashActivity::class.java.name, shadowOf(rule.app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
