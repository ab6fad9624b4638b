package com.welnerex.features.rewards.presentation

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.rewards.presentation.ui.RewardDetailFragment
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.stubs.backend.Redemption
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J50: the available rewards list opens a reward's detail, and a user with enough points redeems it
 * for a coupon code; then the detail's states (locked, redeemed, expired) as the code decides them.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsActivityTest {
    @get:Rule val rule = AppTestRule()

    private fun detail(activity: RewardsActivity): RewardDetailFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment
        rule.waitFor { host.childFragmentManager.primaryNavigationFragment is RewardDetailFragment }
        return host.childFragmentManager.primaryNavigationFragment as RewardDetailFragment
    }

    @Test
    fun redeemCouponWithEnoughPoints() {
        rule.login("u1")
        val points = rule.server.state.user("u1").wallet
        val activity = rule.launch(RewardsActivity::class.java).get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(rule.waitFor { list.adapter!!.itemCount == 3 && list.childCount > 0 })
        list.getChildAt(0).performClick()

        val detail = detail(activity)
        assertTrue(rule.waitFor { detail.viewModel.availCouponStateFlow.value is RewardAvailState.RewardConditionsMet })
        val redeem = activity.findViewById<android.view.ViewGroup>(R.id.lyt_reward_avail).getChildAt(0) as Button
        assertEquals("Redeem with 500 Sahi points", redeem.text.toString())
        redeem.performClick()

        assertTrue(rule.waitFor { detail.viewModel.availCouponStateFlow.value is RewardAvailState.RewardRedeemed })
        val code = synchronized(rule.server.state) { rule.server.state.redemptions.values.single { it.userId == "u1" && it.rewardId == 1L }.code }
        assertTrue(activity.findViewById<TextView>(R.id.txt_coupon).text.endsWith(code))
        assertEquals(points - 500, rule.server.state.user("u1").wallet, 0.0)
    }

    @Test
    fun detailStatesFollowPointsAndExpiry() {
        rule.login("u4")
        synchronized(rule.server.state) {
            rule.server.state.redemptions[1] = Redemption(1, 2, "u4", "SWG-FRESH", null)
            rule.server.state.redemptions[2] = Redemption(2, 2, "u4", "SWG-OLD", null, Date(System.currentTimeMillis() - 100L * 86_400_000))
        }
        val link = DeepLinkParser(rule.app).parse(Uri.parse("www.exampleapp.example/rewardDetails?id=3"))
        val activity = rule.launch(RewardsActivity::class.java, Intent(link).setClass(rule.app, RewardsActivity::class.java)).get()
        val viewModel = detail(activity).viewModel
        // 600 points against a reward of 800: locked
        assertTrue(rule.waitFor { viewModel.availCouponStateFlow.value is RewardAvailState.RewardConditionsNotMet })

        viewModel.orderId = 1
        viewModel.getRedeemedRewardDetails()
        assertTrue(rule.waitFor { (viewModel.availCouponStateFlow.value as? RewardAvailState.RewardRedeemed)?.rewardDetail?.couponCode == "SWG-FRESH" })

        viewModel.orderId = 2
        viewModel.getRedeemedRewardDetails()
        assertTrue(rule.waitFor { viewModel.availCouponStateFlow.value is RewardAvailState.RewardExpired })
    }
}
