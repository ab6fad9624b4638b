package com.welnerex.features.addbalanceexchange.presentation.ui

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J41: adding money to the exchange: an amount, then the UPI chooser or the exchange's bank details,
 * copied on a tap.
 */
@RunWith(RobolectricTestRunner::class)
class AddBalanceToExchangeActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun addMoneyByUpiOrBankTransfer() {
        rule.login("u1")
        val activity = rule.launch(
            AddBalanceToExchangeActivity::class.java,
            AddBalanceToExchangeActivity.IntentBuilder().setExchangeCode("bitbns").setExchangeName("Bitbns")
                .setExchangeBalance(25000f).setAmount(0f).setExchangeImage("").build(rule.app)
        ).get()
        val screens = (activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment).childFragmentManager
        val amount = screens.primaryNavigationFragment as AddBalanceToExchangeFragment
        amount.binding.mbAmt2.performClick()
        amount.binding.mbProceed.performClick()
        assertTrue(rule.waitFor { screens.fragments.any { it is RecommendedAddMoneyAppsBottomSheetFragment && it.view != null } })
        val sheet = screens.fragments.filterIsInstance<RecommendedAddMoneyAppsBottomSheetFragment>().first().requireView()

        sheet.findViewById<View>(R.id.card_upi).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val upi = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString()
        assertTrue(upi, upi.startsWith("upi://pay?") && upi.contains("am=1000.0"))

        sheet.findViewById<View>(R.id.txt_view_all).performClick()
        sheet.findViewById<View>(R.id.card_bank_transfer).performClick()
        assertTrue(rule.waitFor { (screens.primaryNavigationFragment as? AddBalanceBankAccountFragment)?.binding?.tvBankAccountValue?.text?.isNotEmpty() == true })
        val bank = screens.primaryNavigationFragment as AddBalanceBankAccountFragment
        bank.binding.tvBankAccountValue.performClick()
        val clip = rule.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(bank.binding.tvBankAccountValue.text.toString(), clip.getItemAt(0).text.toString())
    }
}
