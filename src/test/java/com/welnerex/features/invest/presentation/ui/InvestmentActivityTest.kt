package com.welnerex.features.invest.presentation.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.features.dashboard.WebViewActivity
import com.welnerex.stubs.backend.exchangeCoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J39 and J40: buying and selling a coin on an exchange, step by step, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InvestmentActivityTest {
    @get:Rule
    val rule = AppTestRule()

    private lateinit var activity: InvestmentActivity

    private fun open(type: InvestmentType, coinId: String, exchangeCode: String? = null) {
        val builder = InvestmentActivity.IntentBuilder().setCoinId(coinId).setInvestmentType(type)
        exchangeCode?.let { builder.setExchangeCode(it) }
        activity = rule.launch(InvestmentActivity::class.java, builder.build(rule.app)).get()
    }

    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun exchangeButton(id: Int): View? =
        (screen() as? SelectExchangeFragment)?.binding?.lytExchangeInflater?.findViewById<View>(id)
            ?.takeIf { it.visibility == View.VISIBLE }

    private fun <T> synced(block: () -> T): T = synchronized(rule.server.state) { block() }

    @Test
    fun buyConnectingTheExchange() {
        rule.login("u2")
        open(InvestmentType.BUY, "bitcoin")
        val details = screen() as InvestmentDetailsFragment
        details.binding.etAmount.setText("50")
        assertFalse(details.binding.mbProceed.isEnabled)
        details.binding.mbAmt1.performClick()
        assertEquals("550", details.binding.etAmount.text.toString())
        details.binding.mbProceed.performClick()

        assertTrue(rule.waitFor { exchangeButton(R.id.btn_connect_account) != null })
        exchangeButton(R.id.btn_connect_account)!!.performClick()
        var login: Intent? = null
        assertTrue(rule.waitFor { shadowOf(activity).nextStartedActivity?.also { login = it } != null })
        assertEquals(WebViewActivity::class.java.name, login!!.component?.className)
        val code = login!!.getStringExtra("url")!!.substringAfter("code=")
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, Intent().putExtra("oauth_response", "{\"code\":\"$code\"}"))
        assertTrue(rule.waitFor { exchangeButton(R.id.btn_continue_exchange) != null })
        assertEquals("CONNECTED", synced { rule.server.state.user("u2").exchangeStatus })

        exchangeButton(R.id.btn_continue_exchange)!!.performClick()
        assertTrue(rule.waitFor { screen() is InvestReviewOrderFragment && activity.findViewById<View>(R.id.btConfirm) != null })
        activity.findViewById<View>(R.id.btConfirm).performClick()
        assertTrue(rule.waitFor { synced { rule.server.state.user("u2").exchangeHoldings.containsKey("bitcoin") } })
        assertTrue(rule.waitFor { screen() is BuyOrSellInvestmentOrderFragment })
    }

    @Test
    fun sellWithAPresetOfTheChosenCoin() {
        rule.login("u1")
        open(InvestmentType.SELL, "bitcoin", "bitbns")
        val details = screen() as InvestmentExitDetailsFragment
        assertTrue(rule.waitFor { details.binding.etAmount.text.toString().isNotEmpty() })
        val held = synced { rule.server.state.exchangeCoin(rule.server.state.user("u1"), rule.server.state.coin("bitcoin"))["currentAmount"] }
        details.binding.mbAmt3.performClick()
        assertEquals(String.format("%.2f", 50.0 * held.toString().toDouble() / 100), details.binding.etAmount.text.toString())
        details.binding.mbProceed.performClick()

        assertTrue(rule.waitFor { exchangeButton(R.id.btn_continue_exchange) != null })
        exchangeButton(R.id.btn_continue_exchange)!!.performClick()
        assertTrue(rule.waitFor { screen() is InvestReviewOrderFragment && activity.findViewById<View>(R.id.btConfirm) != null })
        val before = synced { rule.server.state.user("u1").exchangeHoldings.getValue("bitcoin").qty }
        activity.findViewById<View>(R.id.btConfirm).performClick()
        assertTrue(rule.waitFor { synced { rule.server.state.user("u1").exchangeHoldings["bitcoin"]?.qty ?: 0.0 } < before })
    }
}
