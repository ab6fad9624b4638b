/*
 * Goes from the onboarding link's intro, past its story pages, to coin picking for u3. It waits
 * for the coin list to fill, narrows the list with a search query and taps the single match's
 * select button. The create screen must then start with that coin's id.
 */
package com.welnerex.features.sahifolio.activity

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.sahifolio.adapter.SelectCoinsAdapter
import com.welnerex.features.sahifolio.fragment.SahifolioIntroFragment
import com.welnerex.features.sahifolio.fragment.SelectCoinFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Picking a coin to invest in, after the sahifolio intro, from the coins stored on the device, fetched first when there
 * are none, searchable by name.
 */
@RunWith(RobolectricTestRunner::class)
class SelectCoinActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun coinsAreSyncedSearchedAndPicked() {
        rule.login("u3")
        val intro = rule.openLink("/sahifolio-onboard") as SahifolioIntroActivity
        val pages = (intro.supportFragmentManager.findFragmentById(R.id.mainContentSahifolioIntro) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SahifolioIntroFragment
        pages.binding!!.skip.performClick()
        assertTrue(rule.waitFor(3000) { pages.binding!!.viewPager.currentItem == 1 })
        pages.binding!!.btnCreateSahifolio.performClick()
        val activity = rule.nextStarted()!!.get() as SelectCoinActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content_select_coin) as NavHostFragment
        val pick = host.childFragmentManager.primaryNavigationFragment as SelectCoinFragment
        val coins = { (pick.binding!!.rvCoins.adapter as? SelectCoinsAdapter)?.adapterDataList.orEmpty() }
        // Up to ten seconds, since the coins may have to be fetched before the list fills; 12 is
        // the full list expected.
        assertTrue(rule.waitFor(10_000) { coins().size == 12 })

        // Passing false filters the list without submitting the query.
        pick.binding!!.searchView.setQuery("sol", false)
        assertTrue(rule.waitFor { coins().map { it.coinId } == listOf("solana") })
        // The list is measured and laid out at 720 by 1280 pixels, so the holder for row 0 exists
        // to be tapped.
        pick.binding!!.rvCoins.apply {
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, 1280)
        }.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSelect).performClick()
        val invest = shadowOf(activity).nextStartedActivity
        assertEquals(CreateSahifolioActivity::class.java.name, invest.component?.className)
        // The picked coin reaches the create screen as the COIN_PROFILE_ID extra.
        assertEquals("solana", invest.getStringExtra(Constants.COIN_PROFILE_ID))
    }
}
