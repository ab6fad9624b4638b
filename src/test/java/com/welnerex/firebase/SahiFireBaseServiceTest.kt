/*
 * Drives SahiFireBaseService directly, built and created through Robolectric, by passing
 * RemoteMessage data maps to onMessageReceived. The test inspects what gets posted through the
 * shadow NotificationManager and reads the Intent wrapped in each PendingIntent through its
 * shadow's savedIntent. One test also passes a new token to onNewToken and waits until both the
 * app's preferences and the stub server's user record show it. The tests cover posting with a deep
 * link, a push whose icon fails to load, and two trade signals that must each keep their own
 * extras.
 */
package com.welnerex.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.welnerex.AppTestRule
import com.welnerex.SplashActivity
import com.welnerex.features.notificationlockscreen.presentation.ui.NotificationLockScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class SahiFireBaseServiceTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun pushIsPostedOnItsChannelAndTapOpensItsDeepLink() {
        rule.login()
        val service = Robolectric.buildService(SahiFireBaseService::class.java).create().get()
        // The data keys are the ones the service reads from the push payload. The deep link is
        // expected to come back unchanged as the tap intent's data.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(
            "nt" to "Bitcoin is up", "nm" to "BTC crossed 64,000", "wzrk_dl" to "https://www.app.example/coin?id=bitcoin"
        )).build())

        val notifications = rule.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val manager = shadowOf(notifications)
        assertTrue(rule.waitFor { manager.allNotifications.isNotEmpty() })
        val posted = manager.allNotifications.single()
        // The channel id of the posted notification must name a channel that exists on this
        // manager.
        assertNotNull(notifications.getNotificationChannel(posted.channelId))
        // Its full-screen intent opens the trade-signal screen with the push's extras.
        assertEquals(NotificationLockScreenActivity::class.java.name, shadowOf(posted.fullScreenIntent).savedIntent.component?.className)
        // The PendingIntent shadow exposes the Intent it wraps, so the test can read the tap's
        // target, action and data without sending it.
        val tap = shadowOf(posted.contentIntent).savedIntent
        // The tap goes to SplashActivity with ACTION_VIEW and the link as its data, not straight
        // to the coin screen.
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals("https://www.app.example/coin?id=bitcoin", tap.dataString)

        // The stub's device/register route stores the first non-blank JSON string in the body that
        // is not "ANDROID" as the caller's token, so the token is expected to come back from user
        // u1.
        service.onNewToken("device-token-1")
        // The test waits for the app to record a registration time before it reads the server
        // side.
        assertTrue(rule.waitFor { rule.prefs.deviceTokenRegisteredAt != null })
        assertEquals("device-token-1", rule.server.state.user("u1").deviceToken)
    }

    /** A push whose icon does not load is posted without the icon. */
    @Test
    fun pushWhoseIconFailsToLoadIsStillPosted() {
        rule.login()
        val service = Robolectric.buildService(SahiFireBaseService::class.java).create().get()
        // No stub route has a single segment named like this, so the stub's Router answers 404 and
        // the icon load fails.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(
            "nt" to "Bitcoin is up", "nm" to "BTC crossed 64,000", "ico" to "http://127.0.0.1:${AppTestRule.PORT}/no-such-icon.png"
        )).build())

        val manager = shadowOf(rule.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Only the posting is checked. The notification is expected to appear with no icon.
        assertTrue(rule.waitFor { manager.allNotifications.isNotEmpty() })
    }

    /** Two trade signals each open their own signal, not the latest one. */
    @Test
    fun eachTradeSignalNotificationOpensItsOwnSignal() {
        rule.login()
        val service = Robolectric.buildService(SahiFireBaseService::class.java).create().get()
        // The signal is valid for five more minutes, sent as an ISO-8601 offset date-time string.
        val validTill = OffsetDateTime.now().plusMinutes(5).toString()
        for (title in listOf("Buy SOL", "Sell ETH")) service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(
            "notificationType" to "trade.signal", "signalValidTill" to validTill, "title" to title, "message" to "Signal"
        )).build())

        val posted = shadowOf(rule.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications
        // Ids are drawn at random: two signals that draw the same id share one notification.
        assertTrue(posted.isNotEmpty())
        // Two signals that shared one PendingIntent would carry matching extras, so at least one
        // of them would fail the id or title check in this loop.
        for (notification in posted) {
            val extras = shadowOf(notification.notification.contentIntent).savedIntent.extras!!
            // Each tap intent must carry the id of the notification it belongs to.
            assertEquals(notification.id, extras.getInt("notificationId"))
            // The serialized model in the tap intent must contain this notification's own title,
            // "Buy SOL" or "Sell ETH".
            assertTrue(extras.getString("notificationModel")!!.contains(notification.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()))
        }
    }
}
