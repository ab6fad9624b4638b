/*
 * Drives a logged-in u1's dashboard through the shared screen services in sequence: a lost
 * network, a write to the user's points node in the Firebase database, a screenshot share and a
 * logout broadcast. Each step is checked by waiting on what it leaves behind: snackbar text, a
 * dialog tag, a saved total, a started intent. The second test repeats the share under native
 * graphics after draining earlier starts. It then checks the written image's leading bytes rather
 * than only that bytes exist.
 */
package com.welnerex.core

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.google.firebase.database.FirebaseDatabase
import com.welnerex.AppTestRule
import com.welnerex.LoginActivity
import com.welnerex.R
import com.welnerex.SplashActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.mypoints.ui.RewardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/**
 * The services every screen gets from BaseActivity, on the dashboard a logged-in user reaches
 * from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun offlineSnackbarRewardPopUpScreenshotShareAndLogout() {
        // This is the same setup StartRoutesTest uses to carry a logged-in user from the splash
        // through login to the dashboard.
        rule.login("u1")
        rule.prefs.setContactPermissionAsked(true)
        shadowOf(rule.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = rule.launch(SplashActivity::class.java)
        // The launch and nextStarted return Robolectric activity controllers, so the screens left
        // behind can be driven through pause, stop and destroy by hand.
        val login = rule.nextStarted()!!
        // The screens left behind stop, as on a device, so only the dashboard serves the user.
        splash.pause().stop().destroy()
        val dashboard = rule.nextStarted()!!.get() as DashboardActivity
        login.pause().stop().destroy()
        rule.waitFor()

        val connectivity = rule.app.getSystemService(ConnectivityManager::class.java)
        // Every registered network callback is told a network was lost; the snackbar with the
        // no_internet text is what the dashboard shows for it.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        val snackbar = { dashboard.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertTrue(rule.waitFor { snackbar()?.text == rule.app.getString(R.string.no_internet) })

        // The write goes under u1, the logged-in user; the map carries the notification id, the
        // text, the 50 points and the resulting balance of 550.
        FirebaseDatabase.getInstance().reference.child("users/u1/points").setValue(
            mapOf("notificationId" to "reward-1", "successText" to "Daily check-in", "points" to 50, "balance" to 550)
        )
        assertTrue(rule.waitFor { dashboard.supportFragmentManager.findFragmentByTag("reward") is RewardDialog })
        // The pop-up closes after 4 s and the balance follows a second later (the main looper's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The saved total must equal the written balance field, 550 as a float, not the 50 points
        // of the reward.
        assertTrue(rule.waitFor { rule.prefs.getSavedTotalPoints() == 550f })

        // Granted here only; the second test shows the share also works without this permission.
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        dashboard.shareScreenShot(dashboard, dashboard.binding!!.root, "Look at this")
        // The share arrives wrapped in a chooser, so the actual share intent is its EXTRA_INTENT
        // and the picture is that intent's EXTRA_STREAM.
        val chooser = shadowOf(rule.app).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val shot = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The picture must be served under the app's own provider authority and must read back as
        // a non-empty stream.
        assertEquals("com.welnerex.provider", shot.authority)
        assertTrue(rule.app.contentResolver.openInputStream(shot)!!.use { it.readBytes().isNotEmpty() })

        // The broadcast is limited to the app's package; the screen it causes to start must be
        // LoginActivity.
        rule.app.sendBroadcast(Intent(Constants.LOGOUT_INTENT).setPackage(rule.app.packageName))
        assertEquals(LoginActivity::class.java.name, rule.nextStarted()?.get()?.javaClass?.name)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenshotShareNeedsNoStoragePermissionAndSendsAJpeg() {
        val dashboard = rule.startDashboard("u1")
        // Drains every activity start queued while reaching the dashboard, so the next one read is
        // the share chooser.
        while (shadowOf(rule.app).nextStartedActivity != null) Unit
        dashboard.shareScreenShot(dashboard, dashboard.binding!!.root, "Look at this")
        val share = shadowOf(rule.app).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        val shot = share!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Only the first two bytes of the stream are compared against the expected header.
        val head = rule.app.contentResolver.openInputStream(shot)!!.use { it.readBytes() }.take(2)
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), head)
    }
}
