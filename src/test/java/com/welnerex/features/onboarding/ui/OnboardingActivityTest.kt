/*
 * Runs a first launch from the splash with notification permission already granted and expects
 * onboarding to open. Its view model must load items for the stored anonymous id. The start button
 * must then open login and finish onboarding.
 */
package com.welnerex.features.onboarding.ui

import android.Manifest
import com.welnerex.AppTestRule
import com.welnerex.LoginActivity
import com.welnerex.SplashActivity
import com.welnerex.features.onboarding.presentation.viewmodel.OnboardingViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun firstRunLoadsOnboardingForTheAnonymousIdAndStartOpensLogin() {
        // Granted before the splash starts, so the launch runs with the permission already held.
        shadowOf(rule.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rule.launch(SplashActivity::class.java)
        val onboarding = rule.nextStarted()!!.get() as OnboardingActivity
        val viewModel = ViewModelProvider(onboarding)[OnboardingViewModel::class.java]
        // Items arrive from the test server asynchronously, so the list is polled.
        assertTrue(rule.waitFor { viewModel.onboardingItemList.isNotEmpty() })
        // The server answers for the id in the path, which is the stored Segment anonymous id.
        val id = rule.prefs.getSegmentAnonymousId()
        assertTrue(id.isNotEmpty())
        assertEquals(id, viewModel.onboardigScreenStateFlow.value?.screenType)

        onboarding.binding.btnStart.performClick()
        // nextStarted returns the activity the tap launched, and comparing class names through
        // safe calls keeps the check null-safe.
        assertEquals(LoginActivity::class.java.name, rule.nextStarted()?.get()?.javaClass?.name)
        assertTrue(onboarding.isFinishing)
    }
}
