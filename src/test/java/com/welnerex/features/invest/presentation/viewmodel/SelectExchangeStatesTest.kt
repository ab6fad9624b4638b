/*
 * Robolectric test of the exchange row that SelectExchangeFragment shows for a bitcoin buy, across
 * users and amounts. chooseExchange launches a fresh InvestmentActivity, enters the amount and
 * proceeds. shownButtons then reports which of the four row buttons are on screen. screens is
 * reassigned on every chooseExchange call, so screen() and shownButtons() read the newest
 * activity.
 */
package com.welnerex.features.invest.presentation.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.features.addbalanceexchange.presentation.ui.RecommendedAddMoneyAppsBottomSheetFragment
import com.welnerex.features.invest.presentation.ui.InvestmentActivity
import com.welnerex.features.invest.presentation.ui.InvestmentDetailsFragment
import com.welnerex.features.invest.presentation.ui.SelectExchangeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The exchange row's state for the amount to invest: connected, short of balance (add money for
 * the shortfall, on that exchange), not yet connected, or not open to the user.
 */
@RunWith(RobolectricTestRunner::class)
class SelectExchangeStatesTest {
    @get:Rule
    val rule = AppTestRule()

    private lateinit var screens: androidx.fragment.app.FragmentManager

    /** Opens the exchange choice for buying bitcoin with [amount], as [user]. */
    private fun chooseExchange(user: String, amount: String) {
        rule.login(user)
        val activity = rule.launch(
            InvestmentActivity::class.java,
            InvestmentActivity.IntentBuilder().setCoinId("bitcoin").setInvestmentType(InvestmentType.BUY).build(rule.app)
        ).get()
        screens = (activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment).childFragmentManager
        (screens.primaryNavigationFragment as InvestmentDetailsFragment).binding.apply {
            etAmount.setText(amount)
            mbProceed.performClick()
        }
        // Waiting for any shown button means the row has reached its state for this user and
        // amount.
        assertTrue(rule.waitFor { shownButtons().isNotEmpty() })
    }

    private fun screen(): Fragment? = screens.primaryNavigationFragment

    private fun shownButtons(): List<Int> {
        val row = (screen() as? SelectExchangeFragment)?.binding?.lytExchangeInflater ?: return emptyList()
        // The fixed order lets a test compare the result with a list. isShown is true only when
        // the view and every parent are visible.
        return listOf(R.id.btn_continue_exchange, R.id.btn_add_exchange_balance, R.id.btn_connect_account, R.id.btn_exchange_redirect)
            .filter { row.findViewById<View>(it)?.isShown == true }
    }

    @Test
    fun stateFollowsConnectionAndBalance() {
        chooseExchange("u1", "500")
        assertEquals(listOf(R.id.btn_continue_exchange), shownButtons())

        // 30000 exceeds u1's bitbns balance, so the row offers to add money instead of continuing.
        chooseExchange("u1", "30000")
        assertEquals(listOf(R.id.btn_add_exchange_balance), shownButtons())
        (screen() as SelectExchangeFragment).binding.lytExchangeInflater.findViewById<View>(R.id.btn_add_exchange_balance).performClick()
        assertTrue(rule.waitFor { screens.fragments.any { it is RecommendedAddMoneyAppsBottomSheetFragment } })
        val addMoney = screens.fragments.filterIsInstance<RecommendedAddMoneyAppsBottomSheetFragment>().first()
        assertEquals("bitbns", addMoney.requireArguments().getString("exchange_code"))
        // The sheet asks for the shortfall: being 5000 short of 30000 means 25000 is on hand.
        assertEquals(5000f, addMoney.requireArguments().getFloat("amount"))

        chooseExchange("u2", "500")
        // contains is used rather than equals, so other buttons may show next to Connect for a
        // user not yet connected.
        assertTrue(shownButtons().contains(R.id.btn_connect_account))

        chooseExchange("u3", "500")
        // u3 gets only the redirect button.
        assertEquals(listOf(R.id.btn_exchange_redirect), shownButtons())
    }
}
