/*
 * Exercises the rewards activity against the test server's reward, user and redemption state.
 * Tests reach the screen through the dashboard profile menu, a plain launch or a parsed deep link.
 * The detail helper waits until the nav host's current destination becomes the detail fragment.
 * Bottom sheets are found with a recursive fragment walk, since they may sit inside child
 * managers. The time zone captured at construction is restored after each test, because the expiry
 * test changes the process default.
 */
package com.welnerex.features.rewards.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.dashboard.profile.ui.ProfileBottomSheetFragment
import com.welnerex.features.rewards.presentation.ui.RedeemedRewardsFragment
import com.welnerex.features.rewards.presentation.ui.RewardDetailFragment
import com.welnerex.features.rewards.presentation.ui.RewardsFilterBottomSheet
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.stubs.backend.Redemption
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the profile menu, the available rewards list opens a reward's detail, and a user with
 * enough points redeems it for a coupon code; the brand filter sheet, the redeemed tab, and the
 * detail's states (locked, redeemed, expired) as the code decides them.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsActivityTest {
    @get:Rule val rule = AppTestRule()

    /**
     * Read when the test instance is created, before any test body can change it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun zoneBack() = TimeZone.setDefault(zone)

    /**
     * Navigation to the detail happens after a click, so the primary fragment is polled until it
     * is the detail fragment and only then cast.
     */
    private fun detail(activity: RewardsActivity): RewardDetailFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment
        assertTrue(rule.waitFor { host.childFragmentManager.primaryNavigationFragment is RewardDetailFragment })
        return host.childFragmentManager.primaryNavigationFragment as RewardDetailFragment
    }

    /**
     * Depth-first: each fragment comes before its own children, so sheets shown from nested
     * fragments are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun redeemCouponWithEnoughPoints() {
        val dashboard = rule.startDashboard("u1")
        // Read before redeeming so the balance can be compared afterwards.
        val points = rule.server.state.user("u1").wallet
        // the avatar's menu, then its rewards row
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        var sheet: ProfileBottomSheetFragment? = null
        // The sheet is shown by tag through a fragment transaction, so both its presence and its
        // view are waited for.
        assertTrue(rule.waitFor {
            sheet = dashboard.supportFragmentManager.findFragmentByTag("ProfileBottomSheetFragment") as ProfileBottomSheetFragment?
            sheet?.view != null
        })
        sheet!!.requireView().findViewById<View>(R.id.mtRewards).performClick()
        val activity = rule.nextStarted()!!.get() as RewardsActivity
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // childCount > 0 means rows have been laid out, which the click on the first child needs.
        assertTrue(rule.waitFor { list.adapter!!.itemCount == 3 && list.childCount > 0 })
        list.getChildAt(0).performClick()

        val detail = detail(activity)
        // The redeem button is only checked once the view model has decided the user can afford
        // the reward.
        assertTrue(rule.waitFor { detail.viewModel.availCouponStateFlow.value is RewardAvailState.RewardConditionsMet })
        // The first child of the avail container is expected to be the button.
        val redeem = activity.findViewById<android.view.ViewGroup>(R.id.lyt_reward_avail).getChildAt(0) as Button
        assertEquals("Redeem with 500 Sahi points", redeem.text.toString())
        // the reward's image leaves room for the button
        assertTrue(rule.waitFor { redeem.height > 0 })
        redeem.performClick()

        assertTrue(rule.waitFor { detail.viewModel.availCouponStateFlow.value is RewardAvailState.RewardRedeemed })
        // Read under the state's lock; single fails if the redeem created no row, or more than
        // one, for this user and reward.
        val code = synchronized(rule.server.state) { rule.server.state.redemptions.values.single { it.userId == "u1" && it.rewardId == 1L }.code }
        assertTrue(activity.findViewById<TextView>(R.id.txt_coupon).text.endsWith(code))
        // The wallet must drop by exactly the reward's 500 points; the delta of 0.0 demands an
        // exact double match.
        assertEquals(points - 500, rule.server.state.user("u1").wallet, 0.0)
    }

    @Test
    fun brandFilterNarrowsTheList() {
        // India's three rewards, then only the one of the brand picked in the filter sheet
        rule.login("u1")
        val activity = rule.launch(RewardsActivity::class.java).get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The sheet lists the brands the activity has loaded by then.
        val brands = ViewModelProvider(activity)[RewardsActivityViewModel::class.java]
        // Both conditions are needed: the list size shows the rewards loaded, and the brand in the
        // view model's filters means the sheet opened next will include it.
        assertTrue(rule.waitFor { list.adapter!!.itemCount == 3 && brands.rewardsBrandFilter.any { it.filterName == "Swiggy" } })
        activity.findViewById<View>(R.id.chipBrands).performClick()
        var swiggy: Chip? = null
        assertTrue(rule.waitFor {
            val chips = activity.supportFragmentManager.all().filterIsInstance<RewardsFilterBottomSheet>().firstOrNull()
                ?.view?.findViewById<ChipGroup>(R.id.chip_group_filters)
            // singleOrNull yields null while the chips are not built, or if the brand appears
            // twice, so the poll keeps going.
            swiggy = chips?.let { (0 until it.childCount).map { i -> it.getChildAt(i) as Chip }.singleOrNull { it.text == "Swiggy" } }
            swiggy != null
        })
        swiggy!!.performClick()
        // Picking one brand leaves one of the three rewards.
        assertTrue(rule.waitFor { list.adapter!!.itemCount == 1 })
    }

    @Test
    fun preferredCountryDecidesTheBrands() {
        // the server lists another country first; the user's preferred one (India) is picked
        synchronized(rule.server.state) {
            val rewards = rule.server.state.rewards
            // false sorts before true, so rewards of that country move to the front; clearing and
            // re-inserting puts them first in a map that keeps insertion order.
            val byUs = rewards.values.sortedBy { it.country != "United States" }
            rewards.clear()
            byUs.forEach { rewards[it.id] = it }
        }
        rule.login("u1")
        val activity = rule.launch(RewardsActivity::class.java).get()
        val filters = ViewModelProvider(activity)[RewardsActivityViewModel::class.java]
        // More than one filter means brands beyond the all-brands entry have loaded.
        assertTrue(rule.waitFor { filters.rewardsBrandFilter.size > 1 })
        activity.findViewById<View>(R.id.chipBrands).performClick()
        var brands: List<String>? = null
        assertTrue(rule.waitFor {
            val chips = activity.supportFragmentManager.all().filterIsInstance<RewardsFilterBottomSheet>().firstOrNull()
                ?.view?.findViewById<ChipGroup>(R.id.chip_group_filters)
            brands = chips?.let { (0 until it.childCount).map { i -> (it.getChildAt(i) as Chip).text.toString() } }
            !brands.isNullOrEmpty()
        })
        // The order is checked exactly: the all-brands chip first, then the preferred country's
        // brands in this sequence.
        assertEquals(listOf("All Brands", "Amazon", "Swiggy", "Myntra"), brands)
    }

    @Test
    fun redeemedTabListsCouponsAndOpensOne() {
        rule.login("u4")
        // Seeds one redemption for u4, so the redeemed tab has exactly one row to open.
        synchronized(rule.server.state) { rule.server.state.redemptions[1] = Redemption(1, 2, "u4", "SWG-FRESH", null) }
        val activity = rule.launch(RewardsActivity::class.java).get()
        // Tab index 1 is the redeemed list.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        var list: RecyclerView? = null
        assertTrue(rule.waitFor {
            list = activity.supportFragmentManager.all().filterIsInstance<RedeemedRewardsFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)
            list?.adapter?.itemCount == 1 && list!!.childCount > 0
        })
        list!!.getChildAt(0).performClick()
        val viewModel = detail(activity).viewModel
        // The detail opened from the redeemed row must load that redemption's code.
        assertTrue(rule.waitFor { (viewModel.availCouponStateFlow.value as? RewardAvailState.RewardRedeemed)?.rewardDetail?.couponCode == "SWG-FRESH" })
    }

    @Test
    fun detailStatesFollowPointsAndExpiry() {
        // A zone away from UTC makes the shown expiry differ from the stored instant's UTC wall
        // time; zoneBack restores the default afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        rule.login("u4")
        synchronized(rule.server.state) {
            rule.server.state.redemptions[1] = Redemption(1, 2, "u4", "SWG-FRESH", null)
            // The second redemption's expiry lies 100 days in the past, at 86,400,000 ms per day,
            // so it must show as expired.
            rule.server.state.redemptions[2] = Redemption(2, 2, "u4", "SWG-OLD", null, Date(System.currentTimeMillis() - 100L * 86_400_000))
        }
        // The link is parsed as the app would parse it, and its intent is then redirected to the
        // rewards activity.
        val link = DeepLinkParser(rule.app).parse(Uri.parse("www.exampleapp.example/rewardDetails?id=3"))
        val activity = rule.launch(RewardsActivity::class.java, Intent(link).setClass(rule.app, RewardsActivity::class.java)).get()
        val viewModel = detail(activity).viewModel
        // 600 points against a reward of 800: locked
        assertTrue(rule.waitFor { viewModel.availCouponStateFlow.value is RewardAvailState.RewardConditionsNotMet })

        // orderId must be set before the load call, which uses it to pick the redemption.
        viewModel.orderId = 1
        viewModel.getRedeemedRewardDetails()
        assertTrue(rule.waitFor { (viewModel.availCouponStateFlow.value as? RewardAvailState.RewardRedeemed)?.rewardDetail?.couponCode == "SWG-FRESH" })
        // The code's UTC expiry shows in the phone's own zone.
        val expiry = SimpleDateFormat("d MMM yyyy, HH:mm").format(rule.server.state.redemptions[1]!!.expiry)
        assertTrue(rule.waitFor { activity.findViewById<TextView>(R.id.txt_coupon_expiring_on)?.text?.contains(expiry) == true })

        viewModel.orderId = 2
        viewModel.getRedeemedRewardDetails()
        // Loading the past-expiry redemption moves the state to expired rather than redeemed.
        assertTrue(rule.waitFor { viewModel.availCouponStateFlow.value is RewardAvailState.RewardExpired })
    }
}
