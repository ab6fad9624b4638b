/*
 * Runs one session through the sahifolio screens against the test server. A coin's sheet on the
 * user's own sahifolio starts investing, which passes through the intro activity to the create
 * screen, and a later sheet starts exiting points. Each flow picks a percentage, submits, and
 * waits for the server holding to move and the success dialog to name the coin. It then checks
 * that the dialog's layout fits its window. holding reads server state under its lock, while
 * screen and coinSheet find fragments inside nav hosts and recycler rows.
 */
package com.welnerex.features.sahifolio.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.createshortvideo.ui.CreateShortVideoActivity
import com.welnerex.features.sahifolio.fragment.CreateSahifolioFragment
import com.welnerex.features.sahifolio.fragment.ExitPointsSahifolioFragment
import com.welnerex.features.sahifolio.fragment.SahifolioCoinBottomSheet
import com.welnerex.features.sahifolio.fragment.SahifolioFragment
import com.welnerex.features.sahifolio.fragment.SahifolioIntroFragment
import com.welnerex.features.sahifolio.fragment.SuccessPointTransactionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From a coin of the user's sahifolio, investing points in it (through the intro while this
 * device hasn't seen a sahifolio created, then sharing it as a story) and exiting points from it,
 * each ending on the success screen.
 */
@RunWith(RobolectricTestRunner::class)
class CreateSahifolioActivityTest {
    @get:Rule
    val rule = AppTestRule()

    /**
     * A coin the user holds nothing of counts as 0.0, so a first investment still compares as an
     * increase.
     */
    private fun holding(coinId: String) =
        synchronized(rule.server.state) { rule.server.state.user("u1").holdings[coinId]?.invested ?: 0.0 }

    /**
     * Null until the success fragment exists and has a view, which makes it usable inside a poll.
     */
    private fun successCoinName(host: NavHostFragment): String? =
        host.childFragmentManager.fragments.filterIsInstance<SuccessPointTransactionFragment>().firstOrNull()
            ?.view?.findViewById<TextView>(R.id.mtCoinName)?.text?.toString()

    /**
     * The cast to T is unchecked, so asking for the wrong fragment type fails where the result is
     * used rather than here.
     */
    private fun <T : Fragment> AppCompatActivity.screen(hostId: Int): T {
        @Suppress("UNCHECKED_CAST")
        return (supportFragmentManager.findFragmentById(hostId) as NavHostFragment).childFragmentManager.primaryNavigationFragment as T
    }

    /** Once its picture has come, the success screen shows its texts and Share story inside its window. */
    private fun assertSuccessInWindow(host: NavHostFragment) {
        val success = host.childFragmentManager.fragments.filterIsInstance<SuccessPointTransactionFragment>().first()
        assertTrue(rule.waitFor { success.binding.ivShareStory.drawable is GifDrawable })
        val at = IntArray(2)
        for (id in listOf(R.id.mtCoinName, R.id.mtPointValue, R.id.mtPriceValue, R.id.mtTitle, R.id.tvHeading, R.id.mbShareStory)) {
            val view = success.requireView().findViewById<View>(id).apply { getLocationOnScreen(at) }
            // at[1] is the view's top on screen, so top plus height is its bottom, which must not
            // pass the dialog window's height; isShown also requires every ancestor to be visible.
            assertTrue(view.isShown && view.height > 0 && at[1] + view.height <= success.dialog!!.window!!.decorView.height)
        }
    }

    /** Taps the coin's card on the sahifolio page and returns the coin's sheet. */
    private fun coinSheet(own: SahifolioFragment, coinId: String): SahifolioCoinBottomSheet {
        // The coin's position in the adapter's data, used both to scroll and to fetch its view
        // holder.
        val at = own.coinAdapter.adapterDataList.indexOfFirst { it.coinId == coinId }
        val list = own.binding!!.rvCoins.apply {
            scrollToPosition(at)
            // Measuring and laying out the list at 720 by 1280 pixels binds the holder at the
            // scrolled position, so findViewHolderForAdapterPosition can return it.
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, 1280)
        }
        list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.cvWelneRexCard).performClick()
        lateinit var sheet: SahifolioCoinBottomSheet
        assertTrue(rule.waitFor {
            // An earlier coin's sheet may still be in the manager while it is dismissed, so the
            // newest one not being removed is taken.
            own.childFragmentManager.fragments.filterIsInstance<SahifolioCoinBottomSheet>().lastOrNull { !it.isRemoving }
                ?.also { sheet = it }?.view != null
        })
        return sheet
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-mdpi")
    fun investThenExitPoints() {
        rule.login("u1")
        val own = (rule.openLink("/my-sahifolio") as SahifolioActivity).screen<SahifolioFragment>(R.id.mainContentSahifolio)
        // The seeded user holds three coins.
        assertTrue(rule.waitFor { own.binding?.rvCoins?.adapter?.itemCount == 3 })

        coinSheet(own, "solana").requireView().findViewById<View>(R.id.mbInvestPoint).performClick()
        val intro = rule.nextStarted()!!.get() as SahifolioIntroActivity
        intro.screen<SahifolioIntroFragment>(R.id.mainContentSahifolioIntro).binding!!.btnCreateSahifolio.performClick()
        val buyPage = rule.nextStarted()!!.get() as AppCompatActivity
        val buy = buyPage.supportFragmentManager.findFragmentById(R.id.main_content_create_sahifolio) as NavHostFragment
        val create = buy.childFragmentManager.primaryNavigationFragment as CreateSahifolioFragment
        // Points are refreshed for u1 before waiting, so walletPoints can become positive.
        runBlocking { create.pointRepository.refreshPoints("u1") }
        // Taken before submitting, as the baseline for the increase.
        val before = holding("solana")
        assertTrue(rule.waitFor { create.walletPoints > 0 && create.selectedCoinId == "solana" })
        // The first percentage button is expected to read 10%.
        assertEquals("10%", create.binding!!.mbPoint10.text.toString())
        create.binding!!.mbPoint10.performClick()
        create.binding!!.btnCreateSahifolio.performClick()
        assertTrue(rule.waitFor { holding("solana") > before && successCoinName(buy) == "Solana" })
        assertSuccessInWindow(buy)
        buy.childFragmentManager.fragments.filterIsInstance<SuccessPointTransactionFragment>().first()
            .requireView().findViewById<View>(R.id.mbShareStory).performClick()
        // The story share is started from the buy page's activity, so that activity's shadow
        // records it.
        assertEquals(CreateShortVideoActivity::class.java.name, shadowOf(buyPage).nextStartedActivity?.component?.className)

        // own is the first activity's fragment, still alive under the later ones, so the second
        // flow starts from the same page.
        coinSheet(own, "bitcoin").requireView().findViewById<View>(R.id.mbRedeemPoint).performClick()
        val sell = (rule.nextStarted()!!.get() as AppCompatActivity).supportFragmentManager
            .findFragmentById(R.id.main_content_create_sahifolio) as NavHostFragment
        val exit = sell.childFragmentManager.primaryNavigationFragment as ExitPointsSahifolioFragment
        val held = holding("bitcoin")
        // Bitcoin must already have invested points for a 50% exit to apply.
        assertTrue(rule.waitFor { exit.investedPoints > 0 && exit.selectedCoinId == "bitcoin" })
        exit.binding!!.mbPoint50.performClick()
        exit.binding!!.btnSellSahifolio.performClick()
        assertTrue(rule.waitFor { holding("bitcoin") < held && successCoinName(sell) == "Bitcoin" })
        assertSuccessInWindow(sell)
    }
}
