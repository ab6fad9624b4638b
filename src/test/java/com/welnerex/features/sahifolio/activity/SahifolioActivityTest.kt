/*
 * Opens sahifolio pages through deep links, either the user's own or another user's by id, with
 * the stored wallet balance set beforehand. The first test checks the own page's share sheet and
 * its two share intents. It then unlocks another user's page and checks the unlocked list and the
 * share title. The second test gives too few points and expects the earn-points sheet, with no
 * unlock. unlocked asks the server state whether u1 may see the owner.
 */
package com.welnerex.features.sahifolio.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.dashboard.feed.fragment.SahiFolioBottomSheetFragment
import com.welnerex.features.mypoints.ui.MyPointsActivity
import com.welnerex.features.sahifolio.fragment.LockedSahiFolioUnlockNowAction
import com.welnerex.features.sahifolio.fragment.SahifolioFragment
import com.welnerex.features.sahifolio.fragment.SahifolioInsufficientUnlockPointsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The user's own sahifolio and another's, opened from their links, unlocked with points (or,
 * short of points, the sheet that sends them to earn some).
 */
@RunWith(RobolectricTestRunner::class)
class SahifolioActivityTest {
    @get:Rule
    val rule = AppTestRule()

    private fun open(profileId: String? = null): Pair<SahifolioActivity, SahifolioFragment> {
        // A profile id selects the /sahifolio?id= link; without one the own page opens.
        val activity = rule.openLink(profileId?.let { "/sahifolio?id=$it" } ?: "/my-sahifolio") as SahifolioActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainContentSahifolio) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment as SahifolioFragment
    }

    private fun unlocked(owner: String) = synchronized(rule.server.state) { rule.server.state.canSee("u1", owner) }

    @Test
    fun ownSahifolioAndAnothersUnlockedWithPoints() {
        rule.login("u1")
        // 500 stored points is enough for the unlock below, while the other test uses 30 to fall
        // short.
        rule.prefs.savedWalletPoints = 500f
        val (activity, own) = open()
        assertTrue(rule.waitFor { own.binding?.rvCoins?.adapter?.itemCount == 3 })
        assertEquals(View.VISIBLE, own.binding?.mbInvest?.visibility)
        own.binding!!.mbShare.performClick()
        // The share sheet is added to the parent manager under the tag bottomSheetSahi.
        assertTrue(rule.waitFor { own.parentFragmentManager.findFragmentByTag("bottomSheetSahi") != null })
        // WhatsApp and More share the picture of the sheet's sahifolio.
        val sheet = own.parentFragmentManager.findFragmentByTag("bottomSheetSahi") as SahiFolioBottomSheetFragment
        // Granted before the share buttons are tapped; their intents are then checked for a
        // stream.
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Waits until the sheet's detail section is laid out before tapping share.
        assertTrue(rule.waitFor { sheet.view != null && sheet.binding.clDetailSahifolio.height > 0 })
        sheet.binding.btnWhtsapp.performClick()
        // The share is started for a result, so it is read from that queue rather than from
        // nextStartedActivity.
        val whatsApp = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.whatsapp", whatsApp.`package`)
        assertTrue(whatsApp.hasExtra(Intent.EXTRA_STREAM))
        sheet.binding.btMore.performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))

        val (_, other) = open("u3")
        assertTrue(rule.waitFor { other.binding?.lytSahifolioLocked?.visibility == View.VISIBLE })
        // The unlock action is invoked directly on the fragment instead of through a button tap.
        LockedSahiFolioUnlockNowAction(other).invoke()
        // The server must record the unlock and the coin list must show; both are polled together.
        assertTrue(rule.waitFor { unlocked("u3") && other.binding?.rvCoins?.visibility == View.VISIBLE })
        assertEquals(View.GONE, other.binding?.lytSahifolioLocked?.visibility)
        // Another's share picture is titled with their name.
        other.binding!!.mbShare.performClick()
        var shared: SahiFolioBottomSheetFragment? = null
        assertTrue(rule.waitFor { (other.parentFragmentManager.findFragmentByTag("bottomSheetSahi") as? SahiFolioBottomSheetFragment)?.also { shared = it }?.view != null })
        assertEquals("Kabir Mehta's Crypto investment", shared!!.binding.tvTitleUser.text.toString())
    }

    @Test
    fun tooFewPointsOpenTheEarnPointsSheet() {
        rule.login("u1")
        rule.prefs.savedWalletPoints = 30f
        val (activity, other) = open("u3")
        assertTrue(rule.waitFor { other.binding?.lytSahifolioLocked?.visibility == View.VISIBLE })
        // The same action as above; with 30 points it opens the earn-points sheet instead of
        // spending.
        LockedSahiFolioUnlockNowAction(other).invoke()
        var sheet: SahifolioInsufficientUnlockPointsBottomSheet? = null
        assertTrue(rule.waitFor {
            (other.childFragmentManager.findFragmentByTag("earn_points") as? SahifolioInsufficientUnlockPointsBottomSheet)
                ?.also { sheet = it }?.view != null
        })
        // Nothing was spent: the server still hides u3's sahifolio from u1.
        assertFalse(unlocked("u3"))
        // The description starts with the stored balance.
        assertTrue(sheet!!.requireView().findViewById<TextView>(R.id.txt_insufficient_balance_desc).text.startsWith("You have 30"))
        sheet!!.requireView().findViewById<View>(R.id.mbEarnPoints).performClick()
        // The earn button opens the points activity from this activity.
        assertEquals(MyPointsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
