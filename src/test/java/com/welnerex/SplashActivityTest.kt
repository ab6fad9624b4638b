/*
 * Checks the launcher's first run, with notification permission granted before launch and no other
 * setup by the test: the screen SplashActivity starts next must be OnboardingActivity, compared by
 * class name.
 */
package com.welnerex

import android.Manifest
import com.welnerex.features.onboarding.ui.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun firstRunGoesToOnboarding() {
        shadowOf(rule.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rule.launch(SplashActivity::class.java)
        assertEquals(OnboardingActivity::class.java.name, rule.nextStarted()?.get()?.javaClass?.name)
    }
}
