package com.welnerex.features.sahifolio.activity

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.createshortvideo.ui.CreateShortVideoActivity
import com.welnerex.features.sahifolio.fragment.CreateSahifolioFragment
import com.welnerex.features.sahifolio.fragment.ExitPointsSahifolioFragment
import com.welnerex.features.sahifolio.fragment.SuccessPointTransactionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J46: investing points in a coin (then sharing it as a story) and exiting points from one, each
 * ending on the success screen.
 */
@RunWith(RobolectricTestRunner::class)
class CreateSahifolioActivityTest {
    @get:Rule
    val rule = AppTestRule()

    private fun open(coinId: String, action: String): NavHostFragment {
        val intent = CreateSahifolioActivity.newInstance(rule.app, coinId, "u1", "user", "test", action)
        val activity = rule.launch(CreateSahifolioActivity::class.java, intent).get()
        return activity.supportFragmentManager.findFragmentById(R.id.main_content_create_sahifolio) as NavHostFragment
    }

    private fun holding(coinId: String) =
        synchronized(rule.server.state) { rule.server.state.user("u1").holdings[coinId]?.invested ?: 0.0 }

    private fun successCoinName(host: NavHostFragment): String? =
        host.childFragmentManager.fragments.filterIsInstance<SuccessPointTransactionFragment>().firstOrNull()
            ?.view?.findViewById<TextView>(R.id.mtCoinName)?.text?.toString()

    @Test
    fun investThenExitPoints() {
        rule.login("u1")
        val buy = open("cardano", Constants.BUY)
        val create = buy.childFragmentManager.primaryNavigationFragment as CreateSahifolioFragment
        runBlocking { create.pointRepository.refreshPoints("u1") }
        assertTrue(rule.waitFor { create.walletPoints > 0 && create.selectedCoinId == "cardano" })
        create.binding!!.mbPoint10.performClick()
        create.binding!!.btnCreateSahifolio.performClick()
        assertTrue(rule.waitFor { holding("cardano") > 0 && successCoinName(buy) == "Cardano" })
        buy.childFragmentManager.fragments.filterIsInstance<SuccessPointTransactionFragment>().first()
            .requireView().findViewById<View>(R.id.mbShareStory).performClick()
        assertEquals(CreateShortVideoActivity::class.java.name, shadowOf(buy.requireActivity()).nextStartedActivity?.component?.className)

        val sell = open("bitcoin", Constants.SELL)
        val exit = sell.childFragmentManager.primaryNavigationFragment as ExitPointsSahifolioFragment
        val before = holding("bitcoin")
        assertTrue(rule.waitFor { exit.investedPoints > 0 && exit.selectedCoinId == "bitcoin" })
        exit.binding!!.mbPoint50.performClick()
        exit.binding!!.btnSellSahifolio.performClick()
        assertTrue(rule.waitFor { holding("bitcoin") < before && successCoinName(sell) == "Bitcoin" })
    }
}
