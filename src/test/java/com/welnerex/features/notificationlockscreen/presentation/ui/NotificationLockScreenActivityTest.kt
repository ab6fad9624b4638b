/*
 * Drives the transaction lock-screen activity under Robolectric. A notification model is built
 * from a signal held by the test server and passed in through the activity's intent builder. The
 * launched screen is then checked for its buy label, its filled values and a running countdown.
 * Tapping the trade button must record an accepted action on the server, after which advancing the
 * main looper lets the screen close itself.
 */
package com.welnerex.features.notificationlockscreen.presentation.ui

import com.welnerex.AppTestRule
import com.welnerex.features.notificationlockscreen.domain.model.TransactionNotificationModel
import android.os.Looper
import java.math.BigDecimal
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationLockScreenActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun tradeSignalCountsDownAndIsAccepted() {
        rule.login()
        // Signal 1 must exist in the server's seed state; the !! fails the test at once otherwise.
        val signal = rule.server.state.signals[1]!!
        // Most fields come from the signal, so the screen and the server agree on id, side,
        // validity and amounts; the constructor is positional, so the argument order must match
        // the model's declaration.
        val model = TransactionNotificationModel(
            signal.coinId, BigDecimal("150"), signal.estReturn, "SOL", null, "u5", signal.validTill, "Solana",
            signal.id, signal.side, signal.title, "Rohan", 7, signal.message, "trade.signal", signal.invested, null, null
        )
        val intent = NotificationLockScreenActivity.IntentBuilder().notificationModel(model).notificationId(7).build(rule.app)
        val activity = rule.launch(NotificationLockScreenActivity::class.java, intent).get()
        assertEquals("Buy Now", activity.binding.mbTrade.text.toString())
        // Each value has its label.
        assertTrue(listOf(activity.binding.mtCurrent, activity.binding.mtSignalValid).all { it.text.isNotEmpty() })
        // The countdown text is filled asynchronously, so it is polled rather than read right
        // after launch.
        assertTrue(rule.waitFor { activity.binding.mtTime.text.isNotEmpty() })
        // A validity already in the past would leave nothing to count down.
        assertTrue(signal.validTill.after(Date()))

        activity.binding.mbTrade.performClick()
        // Actions are keyed as user id, a bar, then signal id, so the logged-in user is expected
        // to be u1.
        assertTrue(rule.waitFor { rule.server.state.signalActions["u1|${signal.id}"] == "ACCEPTED" })
        // The screen closes a second after the answer reaches it.
        assertTrue(rule.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.isFinishing })
    }
}
