package com.welnerex.features.sahifolio.activity

import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.sahifolio.fragment.SahifolioIntroFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sahifolio story pages, opened from the onboarding link, then on to picking a coin (the
 * intro opened for one coin, which goes straight to investing in it, is in CreateSahifolioActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class SahifolioIntroActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun storiesThenPickACoin() {
        rule.login("u3")
        val activity = rule.openLink("/sahifolio-onboard") as SahifolioIntroActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainContentSahifolioIntro) as NavHostFragment
        val pages = host.childFragmentManager.primaryNavigationFragment as SahifolioIntroFragment
        pages.binding!!.skip.performClick()
        assertTrue(rule.waitFor(3000) { pages.binding!!.viewPager.currentItem == 1 })
        pages.binding!!.btnCreateSahifolio.performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(SelectCoinActivity::class.java.name, pick.component?.className)
        assertTrue(activity.isFinishing)
    }
}
