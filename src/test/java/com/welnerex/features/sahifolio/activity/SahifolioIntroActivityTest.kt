package com.welnerex.features.sahifolio.activity

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.sahifolio.fragment.SahifolioIntroFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J44: the sahifolio story pages, then on to picking a coin, or straight to investing in the coin
 * the intro was opened for.
 */
@RunWith(RobolectricTestRunner::class)
class SahifolioIntroActivityTest {
    @get:Rule
    val rule = AppTestRule()

    private fun intro(coinId: String?): Pair<SahifolioIntroActivity, SahifolioIntroFragment> {
        val intent = Intent(rule.app, SahifolioIntroActivity::class.java).putExtra("fromScreen", "profile")
        coinId?.let { intent.putExtra(Constants.COIN_PROFILE_ID, it) }
        val activity = rule.launch(SahifolioIntroActivity::class.java, intent).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainContentSahifolioIntro) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment as SahifolioIntroFragment
    }

    @Test
    fun storiesThenPickACoinOrInvestInTheGivenOne() {
        rule.login("u3")
        val (activity, pages) = intro(null)
        pages.binding!!.skip.performClick()
        assertTrue(rule.waitFor(3000) { pages.binding!!.viewPager.currentItem == 1 })
        pages.binding!!.btnCreateSahifolio.performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(SelectCoinActivity::class.java.name, pick.component?.className)
        assertTrue(activity.isFinishing)

        val (coinIntro, coinPages) = intro("solana")
        coinPages.binding!!.btnCreateSahifolio.performClick()
        val invest = shadowOf(coinIntro).nextStartedActivity
        assertEquals(CreateSahifolioActivity::class.java.name, invest.component?.className)
        assertEquals("solana", invest.getStringExtra(Constants.COIN_PROFILE_ID))
    }
}
