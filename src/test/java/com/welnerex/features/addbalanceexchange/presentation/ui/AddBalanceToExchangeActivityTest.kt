/*
 * Reaches the add-money screen from the dashboard's portfolio tab. It does this by finding the
 * exchange portfolio fragment two child-manager levels below the activity and scrolling its list
 * to the exchange wallet section. The amount screen then takes a preset, and Proceed opens a
 * bottom sheet of payment options. The UPI card sends a chooser whose link carries the entered
 * amount. Tapping view all reveals the bank card, whose screen copies the account value to the
 * clipboard on a tap.
 */
package com.welnerex.features.addbalanceexchange.presentation.ui

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.dashboard.portfolio.ui.ExchangeWalletPortfolioAdapter
import com.welnerex.features.dashboard.portfolio.ui.PortfolioExchangeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding money to the exchange from the wallet of the portfolio tab: an amount, then the UPI chooser or the exchange's bank details,
 * copied on a tap.
 */
@RunWith(RobolectricTestRunner::class)
class AddBalanceToExchangeActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun addMoneyByUpiOrBankTransfer() {
        val dashboard = rule.startDashboard("u1")
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_portfolio
        assertTrue(rule.waitFor { dashboard.findViewById<ViewPager2>(R.id.viewPager) != null })
        // Index 1 is the second page of the portfolio pager, where the lambda below finds
        // PortfolioExchangeFragment.
        dashboard.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        // The exchange's wallet is a section of the page's list: scroll to it.
        val addMoney = {
            dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<PortfolioExchangeFragment>()
                .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvPortfolio)?.let { list ->
                    (list.adapter as ConcatAdapter).adapters.takeWhile { it !is ExchangeWalletPortfolioAdapter }
                        .sumOf { it.itemCount }.let { list.scrollToPosition(it) }
                    // This is null until the wallet row is laid out, which is why the lambda is
                    // polled with waitFor before the click.
                    list.findViewById<View>(R.id.mtAddMoney)
                }
        }
        assertTrue(rule.waitFor { addMoney() != null })
        addMoney()!!.performClick()
        val activity = rule.nextStarted()!!.get() as AddBalanceToExchangeActivity
        // The amount and later screens live in the NavHostFragment's child manager, whose primary
        // navigation fragment is the current destination.
        val screens = (activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment).childFragmentManager
        val amount = screens.primaryNavigationFragment as AddBalanceToExchangeFragment
        // The second preset reads +1000; the link checked below uses whatever etAmount holds after
        // it is tapped.
        assertEquals("+1000", amount.binding.mbAmt2.text.toString())
        assertTrue(amount.binding.tilMinTitle.text.isNotEmpty())
        amount.binding.mbAmt2.performClick()
        amount.binding.mbProceed.performClick()
        assertTrue(rule.waitFor { screens.fragments.any { it is RecommendedAddMoneyAppsBottomSheetFragment && it.view != null } })
        val sheet = screens.fragments.filterIsInstance<RecommendedAddMoneyAppsBottomSheetFragment>().first().requireView()

        sheet.findViewById<View>(R.id.card_upi).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val upi = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString()
        // The link's am parameter is compared with etAmount parsed as a Double, so an entry of
        // 1000 must appear as am=1000.0.
        assertTrue(upi, upi.startsWith("upi://pay?") && upi.contains("am=${amount.binding.etAmount.text.toString().toDouble()}"))

        // The bank option shows once "view all" is tapped.
        assertFalse(sheet.findViewById<View>(R.id.card_bank_transfer).isShown)
        sheet.findViewById<View>(R.id.txt_view_all).performClick()
        sheet.findViewById<View>(R.id.card_bank_transfer).performClick()
        // Waits until the bank fragment is the current destination and its account value is
        // filled, since both come after the navigation.
        assertTrue(rule.waitFor { (screens.primaryNavigationFragment as? AddBalanceBankAccountFragment)?.binding?.tvBankAccountValue?.text?.isNotEmpty() == true })
        val bank = screens.primaryNavigationFragment as AddBalanceBankAccountFragment
        bank.binding.tvBankAccountValue.performClick()
        val clip = rule.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The clipboard's first item must equal the account value shown on screen.
        assertEquals(bank.binding.tvBankAccountValue.text.toString(), clip.getItemAt(0).text.toString())
    }
}
