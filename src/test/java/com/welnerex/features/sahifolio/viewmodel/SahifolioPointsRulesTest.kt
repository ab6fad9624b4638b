/*
 * Checks the points rules of two screens under Robolectric. The unlock test sets the stored wallet
 * balance in prefs and opens u3's locked page. It calls the unlock action directly, then reads the
 * result from the view model's insufficient-points LiveData and from the stub server's visibility
 * record. The invest tests open the create screen for cardano and refresh the points through the
 * repository, so that walletPoints is loaded. They then type into, or preset, the points field and
 * read back what the field kept.
 */
package com.welnerex.features.sahifolio.viewmodel

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.activity.SahifolioActivity
import com.welnerex.features.sahifolio.fragment.CreateSahifolioFragment
import com.welnerex.features.sahifolio.fragment.LockedSahiFolioUnlockNowAction
import com.welnerex.features.sahifolio.fragment.SahifolioFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Points balance checks: an unlock needs the whole unlock cost, and an investment can't exceed the
 * balance.
 */
@RunWith(RobolectricTestRunner::class)
class SahifolioPointsRulesTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun unlockNeedsTheWholeCost() {
        rule.login("u1")
        // The balance is set before launch, so the page reads it when it opens.
        rule.prefs.savedWalletPoints = 50f
        val activity = rule.launch(SahifolioActivity::class.java,
            Intent(rule.app, SahifolioActivity::class.java).putExtra(Constants.PROFILE_ID, "u3")).get()
        val page = (activity.supportFragmentManager.findFragmentById(R.id.mainContentSahifolio) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SahifolioFragment
        // The locked layout shows once the page has found that u1 cannot yet see u3.
        assertTrue(rule.waitFor { page.binding?.lytSahifolioLocked?.visibility == View.VISIBLE })
        // The visibility record is read under the state's lock, because other threads serve
        // requests.
        val unlocked = { synchronized(rule.server.state) { rule.server.state.canSee("u1", "u3") } }

        // Only half a point short: 49.5 against a cost of 50 is refused, and the LiveData carries
        // the balance, 49.5.
        rule.prefs.savedWalletPoints = 49.5f
        LockedSahiFolioUnlockNowAction(page).invoke()
        assertTrue(rule.waitFor { page.sahifolioViewModel.insufficientSahiPointsBottomSheetLiveData.value == 49.5f })
        assertFalse(unlocked())

        // Exactly 50 is accepted, so the cost is compared with the balance as at-least, not
        // greater-than.
        rule.prefs.savedWalletPoints = 50f
        LockedSahiFolioUnlockNowAction(page).invoke()
        assertTrue(rule.waitFor { unlocked() })
    }

    @Test
    fun investmentStaysWithinTheBalance() {
        rule.login("u1")
        val activity = rule.launch(CreateSahifolioActivity::class.java,
            CreateSahifolioActivity.newInstance(rule.app, "cardano", "u1", "user", "test", Constants.BUY)).get()
        val create = (activity.supportFragmentManager.findFragmentById(R.id.main_content_create_sahifolio) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CreateSahifolioFragment
        // Loads the balance from the server now, without waiting for the screen's own load.
        runBlocking { create.pointRepository.refreshPoints("u1") }
        assertTrue(rule.waitFor { create.walletPoints > 0 })
        val points = create.binding!!.etPoints
        // One point over the balance is refused: the field ends up empty instead of keeping the
        // text.
        points.setText((create.walletPoints + 1).toString())
        assertEquals("", points.text.toString())
        // Exactly the balance is kept as typed, and the create button stays clickable.
        points.setText(create.walletPoints.toString())
        assertEquals(create.walletPoints.toString(), points.text.toString())
        assertTrue(create.binding!!.btnCreateSahifolio.isClickable)
    }

    @Test
    fun allPointsPresetStaysWithinABalanceWithCents() {
        rule.login("u1")
        // Gives the wallet a balance with cents, 123.45.
        synchronized(rule.server.state) { rule.server.state.user("u1").wallet = 123.45 }
        val activity = rule.launch(CreateSahifolioActivity::class.java,
            CreateSahifolioActivity.newInstance(rule.app, "cardano", "u1", "user", "test", Constants.BUY)).get()
        val create = (activity.supportFragmentManager.findFragmentById(R.id.main_content_create_sahifolio) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CreateSahifolioFragment
        runBlocking { create.pointRepository.refreshPoints("u1") }
        assertTrue(rule.waitFor { create.walletPoints == 123.45 })
        create.binding!!.mbPoint100.performClick()
        // The all-points preset writes 123.4. Rounding 123.45 half-up to one decimal would give
        // 123.5, more than the balance, so the value is cut downward instead.
        assertEquals("123.4", create.binding!!.etPoints.text.toString())
    }
}
