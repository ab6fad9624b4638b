/*
 * Robolectric tests of the amount rules on the buy and sell screens of InvestmentActivity, opened
 * for bitcoin on bitbns as u1. Each test checks the view model's isValidAmt on edge values. It
 * then checks what typing or a preset chip does to the amount field and the Proceed button.
 */
package com.welnerex.features.invest.presentation.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.features.invest.presentation.ui.InvestmentActivity
import com.welnerex.features.invest.presentation.ui.InvestmentDetailsFragment
import com.welnerex.features.invest.presentation.ui.InvestmentExitDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The amounts the buy and sell screens accept, and how their preset chips fill the amount.
 */
@RunWith(RobolectricTestRunner::class)
class InvestmentAmountRulesTest {
    @get:Rule
    val rule = AppTestRule()

    /**
     * Builds the intent, launches the activity and returns the nav host's primary screen, whose
     * type follows the investment type passed in.
     */
    private fun open(type: InvestmentType) =
        rule.launch(
            InvestmentActivity::class.java,
            InvestmentActivity.IntentBuilder().setCoinId("bitcoin").setInvestmentType(type).setExchangeCode("bitbns").build(rule.app)
        ).get().let { (it.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment).childFragmentManager.primaryNavigationFragment!! }

    @Test
    fun buyAcceptsFrom100To100000AndPresetsStopAtTheMaximum() {
        rule.login("u1")
        val details = open(InvestmentType.BUY) as InvestmentDetailsFragment
        val buy = ViewModelProvider(details.requireActivity())[InvestmentViewModel::class.java]
        // Buy bounds are inclusive at both ends: 100 and 100000 pass, 99.99 and 100000.01 fail,
        // and blank or non-numeric text fails.
        assertEquals(listOf(false, true, true, false, false, false),
            listOf("99.99", "100", "100000", "100000.01", "", "abc").map { buy.isValidAmt(it) })

        details.binding.etAmount.setText("99000")
        // The second chip on 99000 would go past 100000, so the field stops at 100000. The first
        // chip afterwards leaves it there too, and Proceed stays enabled.
        details.binding.mbAmt2.performClick()
        assertEquals("100000", details.binding.etAmount.text.toString())
        details.binding.mbAmt1.performClick()
        assertEquals("100000", details.binding.etAmount.text.toString())
        assertTrue(details.binding.mbProceed.isEnabled)
    }

    @Test
    fun sellAcceptsAboveZeroUpToTheHolding() {
        rule.login("u1")
        val exit = open(InvestmentType.SELL) as InvestmentExitDetailsFragment
        val sell = ViewModelProvider(exit)[InvestmentExitViewModel::class.java]
        // Zero fails, and any positive value up to and including 100000 passes.
        assertEquals(listOf(false, true, true, false),
            listOf("0", "0.5", "100000", "100000.01").map { sell.isValidAmt(it) })

        // The sell screen fills the amount itself once the holding loads, so typing waits for that
        // first.
        assertTrue(rule.waitFor { exit.binding.etAmount.text.toString().isNotEmpty() })
        exit.binding.etAmount.setText("99999")
        // Typing 99999 is refused outright: the field is emptied and Proceed stays disabled.
        // Typing 100 is kept and enables Proceed.
        assertEquals("", exit.binding.etAmount.text.toString())
        assertFalse(exit.binding.mbProceed.isEnabled)
        exit.binding.etAmount.setText("100")
        assertEquals("100", exit.binding.etAmount.text.toString())
        assertTrue(exit.binding.mbProceed.isEnabled)
    }
}
