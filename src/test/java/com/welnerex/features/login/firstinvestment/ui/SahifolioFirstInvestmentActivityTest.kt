/*
 * Checks the first-investment screen for a logged-in user. Once the coin name loads (up to ten
 * seconds), Invest leads to the success dialog and marks the sahifolio created in prefs. The
 * dialog's Continue then finishes the activity with RESULT_OK.
 */
package com.welnerex.features.login.firstinvestment.ui

import android.app.Activity
import com.welnerex.AppTestRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SahifolioFirstInvestmentActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun buysTheFirstCoinWithPointsAndReturns() {
        rule.login()
        val activity = rule.launch(SahifolioFirstInvestmentActivity::class.java).get()
        assertTrue(rule.waitFor(10_000) { activity.binding.mtCoinName.text.isNotEmpty() })

        activity.binding.mtInvest.performClick()
        // The dialog is looked up by its tag, so the screen has to show it under exactly
        // FirstInvestmentSuccessDialog.
        assertTrue(rule.waitFor(10_000) { activity.supportFragmentManager.findFragmentByTag("FirstInvestmentSuccessDialog") != null })
        assertTrue(rule.prefs.isSahifolioCreated)
        val dialog = activity.supportFragmentManager.findFragmentByTag("FirstInvestmentSuccessDialog") as FirstInvestmentSuccessDialog
        dialog.binding!!.mtContinue.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
