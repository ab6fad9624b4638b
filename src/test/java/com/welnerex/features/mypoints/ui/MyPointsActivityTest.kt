package com.welnerex.features.mypoints.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.SplashActivity
import com.welnerex.core.Utils
import com.welnerex.features.dashboard.profile.ui.ProfileBottomSheetFragment
import com.welnerex.features.rewards.presentation.RewardsActivity
import com.welnerex.features.sahifolio.activity.SahifolioIntroActivity
import com.welnerex.stubs.backend.BackendState
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My points shows the total and the ways to earn, opens the points history, and its rewards
 * card opens the rewards; after sign-up, the points earned.
 */
@RunWith(RobolectricTestRunner::class)
class MyPointsActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun totalWaysToEarnHistoryAndRewards() {
        val dashboard = rule.startDashboard("u1")
        // the dashboard keeps the ways to earn for this screen
        assertTrue(rule.waitFor { !rule.prefs.getEarnPointsResponse().isNullOrEmpty() })
        // the avatar's menu, then its points row
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        var sheet: ProfileBottomSheetFragment? = null
        assertTrue(rule.waitFor {
            sheet = dashboard.supportFragmentManager.findFragmentByTag("ProfileBottomSheetFragment") as ProfileBottomSheetFragment?
            sheet?.view != null
        })
        sheet!!.requireView().findViewById<View>(R.id.mtCoin).performClick()
        val points = rule.nextStarted()!!.get() as MyPointsActivity
        val total = synchronized(rule.server.state) { rule.server.state.user("u1").let { it.wallet + rule.server.state.sahifolioValue(it) } }
        val fragment = (points.supportFragmentManager.findFragmentById(R.id.main_content_points) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MyPointsFragment
        assertTrue(rule.waitFor { fragment.binding.tvSahiPoints.text.toString() == "${Utils.formatDouble(total)} Sahi points" })
        assertEquals(3, fragment.binding.llEarnPoints.childCount)
        // u1 has a sahifolio: its card shows, titled, and the onboarding card does not
        assertTrue(rule.waitFor { !fragment.binding.sahifolioContainer.tvSahifolioTitle.isShown })
        assertTrue(fragment.binding.sahifolioProfileContainer.mtTitle.isShown)
        assertEquals("My sahifolio", fragment.binding.sahifolioProfileContainer.mtTitle.text.toString())

        synchronized(rule.server.state) { rule.server.state.credit(rule.server.state.user("u1"), 50.0, "Invite bonus") }
        points.findViewById<View>(R.id.txtPointHistory).performClick()
        val history = rule.nextStarted()!!.get()
        assertTrue(rule.waitFor { (history.findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount ?: 0) > 0 })
        // the newest row's text comes before its View link
        val link = history.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0).findViewById<TextView>(R.id.subtitle)
        assertEquals("View", link.text.toString())
        assertTrue((link.parent as View).findViewById<View>(R.id.title).bottom <= link.top)
        // its amount reads on its chip, in a credit's teal as in a debit's red
        val chip = (link.parent as View).findViewById<Chip>(R.id.chip)
        val chipBackground = ColorUtils.compositeColors(chip.chipBackgroundColor!!.defaultColor, Color.WHITE)
        assertTrue(listOf(chip.currentTextColor, ContextCompat.getColor(chip.context, R.color.color_F14C46))
            .all { ColorUtils.calculateContrast(it, chipBackground) >= 3 })

        // the rewards card has room on the screen
        assertTrue(points.findViewById<View>(R.id.sahi_coin).height > 0)
        points.findViewById<View>(R.id.sahi_coin).performClick()
        assertEquals(RewardsActivity::class.java.name, shadowOf(rule.app).nextStartedActivity.component?.className)
    }

    @Test
    fun signUpPointsShowThenClose() {
        // a user who has not invested yet is shown what signing up earned, on the way in
        synchronized(rule.server.state) { rule.server.state.trades.removeAll { it.userId == "u3" } }
        rule.login("u3")
        rule.prefs.setContactPermissionAsked(true)
        shadowOf(rule.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rule.launch(SplashActivity::class.java)
        rule.nextStarted()
        val earned = rule.nextStarted()!!.get() as MyPointsActivity
        assertEquals("${Utils.formatDouble(BackendState.SIGNUP_POINTS)} Sahi points", earned.findViewById<TextView>(R.id.tvEarned).text.toString())
        earned.findViewById<View>(R.id.mbOkay).performClick()
        assertTrue(earned.isFinishing)
    }

    @Test
    fun sahifolioOnboardingOpensWhilePointsLoad() {
        // the balance is still on its way when the start-your-sahifolio card is tapped
        val balance = CountDownLatch(1)
        rule.aroundRoute("GET", "api/v1/points") { c, handler -> balance.await(10, TimeUnit.SECONDS); handler(c) }
        rule.login("u3")
        val points = rule.launch(MyPointsActivity::class.java, Intent(rule.app, MyPointsActivity::class.java).putExtra("path", "earn_points")).get()
        val card = points.findViewById<View>(R.id.clSahifolioOnboarding)
        assertTrue(card.isShown)
        card.performClick()
        val intro = shadowOf(rule.app).nextStartedActivity
        balance.countDown()
        assertEquals(SahifolioIntroActivity::class.java.name, intro.component?.className)
    }
}
