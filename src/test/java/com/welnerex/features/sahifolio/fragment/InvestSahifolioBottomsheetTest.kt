package com.welnerex.features.sahifolio.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.adapter.InvestWelnerexCoinAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J48: the sheet of a feed card's tagged coins, each opening its coin page or the investing screen.
 */
@RunWith(RobolectricTestRunner::class)
class InvestSahifolioBottomsheetTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun taggedCoinsOpenTheirPageOrInvest() {
        val dashboard = rule.startDashboard("u1")
        rule.prefs.sahifolioCreated = true
        val sheet = InvestSahifolioBottomsheet().newInstance("bitcoin,solana", "{}")
        sheet.show(dashboard.supportFragmentManager, "InvestSahifolioBottomsheet")
        val list = { sheet.view?.findViewById<RecyclerView>(R.id.rvCoinInvest) }
        val coins = { (list()?.adapter as? InvestWelnerexCoinAdapter)?.adapterDataList.orEmpty() }
        val row = { coinId: String -> list()!!.findViewHolderForAdapterPosition(coins().indexOfFirst { it.coinId == coinId })!!.itemView }
        assertTrue(rule.waitFor { coins().size == 2 })
        list()!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, 1280)
        }

        row("solana").findViewById<View>(R.id.mbViewDetails).performClick()
        val page = shadowOf(dashboard).nextStartedActivity
        assertEquals(CoinActivity::class.java.name, page.component?.className)
        assertEquals("solana", page.getStringExtra(Constants.USER_ID))

        row("bitcoin").findViewById<View>(R.id.mbAddSahifolio).performClick()
        val invest = shadowOf(dashboard).nextStartedActivity
        assertEquals(CreateSahifolioActivity::class.java.name, invest.component?.className)
        assertEquals(Constants.BUY, invest.getStringExtra("action"))
    }
}
