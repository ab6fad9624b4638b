/*
 * Robolectric tests of InvestmentActivity's buy and sell flows, driven screen by screen through
 * its navigation host. The buy test starts on a coin page and switches the coin to Ethereum. It
 * then checks the amount rule and a preset, connects the exchange through the web view and its
 * JavaScript bridge, and confirms the order. The sell test starts from a holding's sheet on the
 * portfolio tab, fills half the holding, confirms, then rebuilds the activity from saved state.
 * Both tests check the server's records under its lock after each step that should reach it.
 */
package com.welnerex.features.invest.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.coin.fragment.CoinFragment
import com.welnerex.features.dashboard.WebViewActivity
import com.welnerex.features.dashboard.feed.fragment.WebAppInterfaceClass
import com.welnerex.stubs.backend.exchangeCoin
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Buying a coin on an exchange from the coin's page, and selling a holding from the
 * portfolio tab, step by step, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InvestmentActivityTest {
    @get:Rule
    val rule = AppTestRule()

    private lateinit var activity: InvestmentActivity

    /**
     * The shown step is the nav host's primary navigation fragment, or null when there is none.
     */
    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Returns a button of the exchange row only while it is VISIBLE. Waiting for non-null
     * therefore waits for that state to appear, and null also covers any other screen.
     */
    private fun exchangeButton(id: Int): View? =
        (screen() as? SelectExchangeFragment)?.binding?.lytExchangeInflater?.findViewById<View>(id)
            ?.takeIf { it.visibility == View.VISIBLE }

    /**
     * Runs block while holding the server state's lock, which every read of server data in this
     * class goes through.
     */
    private fun <T> synced(block: () -> T): T = synchronized(rule.server.state) { block() }

    /** Lays out a list the way a shown screen would, so that its rows exist. */
    private fun RecyclerView.laidOut() = apply {
        // An exact 720 by 1280 measure and layout pass makes the list create its child rows, so
        // childCount and getChildAt can see them.
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
    }

    @Test
    fun buyFromTheCoinPageChangingTheCoinAndConnectingTheExchange() {
        rule.login("u2")
        val coinPage = rule.openLink("/coin?id=bitcoin") as CoinActivity
        val coin = coinPage.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<CoinFragment>().first()
        assertTrue(rule.waitFor { coinPage.findViewById<View>(R.id.mtCurrentPriceValue) != null })
        coin.binding!!.mbBuy.performClick()
        // nextStarted hands back a controller for the activity the click started, and get() gives
        // the activity itself.
        activity = rule.nextStarted()!!.get() as InvestmentActivity

        val details = screen() as InvestmentDetailsFragment
        details.binding.mtCoinName.performClick()
        lateinit var coins: RecyclerView
        // The coin picker is a child fragment of the details screen. Its list is stored in coins
        // once it has any items.
        assertTrue(rule.waitFor {
            details.childFragmentManager.fragments.filterIsInstance<ExchangeCoinSelectFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rvCoinList)?.also { coins = it }?.adapter?.itemCount ?: 0 > 0
        })
        val ethereum = (0 until coins.laidOut().childCount).map { coins.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtName).text.toString() == "Ethereum" }
        ethereum.findViewById<View>(R.id.btnSelect).performClick()
        assertTrue(rule.waitFor { details.binding.mtCoinName.text.toString().contains("Ethereum") })

        assertTrue(details.binding.tilMinTitle.text.isNotEmpty())
        // An amount of 50 leaves Proceed disabled. The first preset then adds 500, giving 50 + 500
        // = 550.
        details.binding.etAmount.setText("50")
        assertFalse(details.binding.mbProceed.isEnabled)
        details.binding.mbAmt1.performClick()
        assertEquals("550", details.binding.etAmount.text.toString())
        details.binding.mbProceed.performClick()

        assertTrue(rule.waitFor { exchangeButton(R.id.btn_connect_account) != null })
        // The exchanges scroll, so Connect can be reached however tall a row is.
        assertEquals(exchangeButton(R.id.btn_connect_account), (screen() as SelectExchangeFragment).binding.nestedScrollView.findViewById<View>(R.id.btn_connect_account))
        exchangeButton(R.id.btn_connect_account)!!.performClick()
        var login: Intent? = null
        assertTrue(rule.waitFor { shadowOf(activity).nextStartedActivity?.also { login = it } != null })
        assertEquals(WebViewActivity::class.java.name, login!!.component?.className)
        // The exchange's page in the app's web view. Robolectric runs no JavaScript: the test does
        // what Continue's script does, handing the page's response to the bridge the app added.
        val url = login!!.getStringExtra("url")!!
        // The login intent is only recorded, not launched, so the web screen is built from it by
        // hand.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, login).setup().get()
        // This is a function rather than a value because the web view's fragment may not exist yet
        // on the first look.
        val webView = { web.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstNotNullOfOrNull { it.view?.findViewById<WebView>(R.id.webview) } }
        assertTrue(rule.waitFor { webView()?.let { shadowOf(it).lastLoadedUrl } == url })
        // The page is fetched directly from the test server's URL to read the script the web view
        // would run.
        val page = URL(url).readText()
        assertTrue(page.contains("onclick=\"Android.triggerOauthRedirect(response)\">Continue"))
        // The single-quoted literal after "var response =" is the value that Continue passes to
        // the bridge.
        val response = Regex("var response = '([^']*)'").find(page)!!.groupValues[1]
        (shadowOf(webView()!!).getJavascriptInterface("Android") as WebAppInterfaceClass).triggerOauthRedirect(response)
        // The bridge call finishes the web screen. Its result code and intent are then handed to
        // the investment screen as its activity result.
        assertTrue(web.isFinishing)
        shadowOf(activity).receiveResult(login, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        assertTrue(rule.waitFor { exchangeButton(R.id.btn_continue_exchange) != null })
        assertEquals("CONNECTED", synced { rule.server.state.user("u2").exchangeStatus })

        exchangeButton(R.id.btn_continue_exchange)!!.performClick()
        assertTrue(rule.waitFor { screen() is InvestReviewOrderFragment && activity.findViewById<View>(R.id.btConfirm) != null })
        // The fees line must show no literal "%%".
        assertFalse(activity.findViewById<TextView>(R.id.tcFees).text.contains("%%"))
        activity.findViewById<View>(R.id.btConfirm).performClick()
        assertTrue(rule.waitFor { synced { rule.server.state.user("u2").exchangeHoldings.containsKey("ethereum") } })
        assertTrue(rule.waitFor { screen() is BuyOrSellInvestmentOrderFragment })
    }

    @Test
    fun sellFromTheHoldingSheetWithAPreset() {
        val holdings = ExchangeHoldings(rule, rule.startDashboard("u1"))
        assertTrue(rule.waitFor { holdings.row() != null })
        holdings.row()!!.performClick()
        lateinit var sheet: InvestmentOrderDetailsFragment
        assertTrue(rule.waitFor {
            holdings.page.childFragmentManager.fragments.filterIsInstance<InvestmentOrderDetailsFragment>().firstOrNull()
                ?.also { sheet = it }?.view != null
        })
        sheet.binding.mbSell.performClick()
        val started = rule.nextStarted()!!
        activity = started.get() as InvestmentActivity
        // The first of two holdings: the presets must use its amount, not the last one's.
        val coinId = sheet.coinId!!
        assertEquals("bitcoin", coinId)

        val details = screen() as InvestmentExitDetailsFragment
        assertTrue(rule.waitFor { details.binding.etAmount.text.toString().isNotEmpty() })
        val held = synced { rule.server.state.exchangeCoin(rule.server.state.user("u1"), rule.server.state.coin(coinId))["currentAmount"] }
        assertEquals("50%", details.binding.mbAmt3.text.toString())
        details.binding.mbAmt3.performClick()
        // Expects 50% of the held amount, formatted to two decimals in the default locale; a held
        // value of 1234.5 gives "617.25".
        assertEquals(String.format("%.2f", 50.0 * held.toString().toDouble() / 100), details.binding.etAmount.text.toString())
        details.binding.mbProceed.performClick()

        assertTrue(rule.waitFor { exchangeButton(R.id.btn_continue_exchange) != null })
        exchangeButton(R.id.btn_continue_exchange)!!.performClick()
        assertTrue(rule.waitFor { screen() is InvestReviewOrderFragment && activity.findViewById<View>(R.id.btConfirm) != null })
        // The quantity is read before confirming so the test can check that the sell lowered it.
        val before = synced { rule.server.state.user("u1").exchangeHoldings.getValue(coinId).qty }
        activity.findViewById<View>(R.id.btConfirm).performClick()
        assertTrue(rule.waitFor { synced { rule.server.state.user("u1").exchangeHoldings[coinId]?.qty ?: 0.0 } < before })

        // The success screen built again from its saved state (as after a turn of the device) places no second order.
        assertTrue(rule.waitFor { screen() is BuyOrSellInvestmentOrderFragment })
        // The order count is taken before the rebuild, so any order placed on restore would show
        // as growth.
        val orders = synced { rule.server.state.orders.size }
        val saved = Bundle()
        // The controller walks the activity through pause, stop and saving into saved, then
        // destroys it. A new activity is built from the same intent and bundle.
        started.pause().stop().saveInstanceState(saved).destroy()
        activity = Robolectric.buildActivity(InvestmentActivity::class.java, activity.intent).setup(saved).get()
        assertTrue(rule.waitFor { screen() is BuyOrSellInvestmentOrderFragment })
        // waitFor with 2000 waits that long for a new order, and the assertion expects none to
        // appear.
        assertFalse(rule.waitFor(2000) { synced { rule.server.state.orders.size } > orders })
    }
}
