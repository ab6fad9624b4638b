/*
 * Checks the referral screen against a remote-config message that points its image at the test
 * server. The link and its title must show, and the copy icon must put exactly the link on the
 * clipboard. The overflow share must open a chooser whose inner intent carries the message with
 * the link substituted. An @After hook clears the config override so later tests see the default
 * message.
 */
package com.welnerex.features.referral.presentation

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welnerex.AppTestRule
import com.welnerex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InviteAndEarnActivityTest {
    @get:Rule val rule = AppTestRule()

    @After
    fun defaultMessage() = FirebaseRemoteConfig.getInstance().setValueForTest("referral_message", null)

    @Test
    fun showsCopiesAndSharesTheReferralLink() {
        rule.login()
        // The %s in referralText is where the screen puts the link, which the final assertion
        // relies on.
        FirebaseRemoteConfig.getInstance().setValueForTest(
            "referral_message",
            """{"referralText":"Join me: %s","referralImageUrl":"${rule.server.url}img/referral"}"""
        )
        val activity = rule.launch(InviteAndEarnActivity::class.java).get()
        val link = activity.findViewById<android.widget.TextView>(R.id.txtReferralLink)
        assertTrue(rule.waitFor { link.text.isNotEmpty() })
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.txt_referral_link_title).text.isNotEmpty())

        activity.findViewById<android.view.View>(R.id.imgReferralCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The share buttons wait for the referral image to be saved.
        var chooser: Intent? = null
        // The overflow button is tapped again on each poll, for up to ten seconds, until a started
        // activity appears, since taps made before the image is saved start nothing.
        assertTrue(rule.waitFor(10_000) {
            activity.findViewById<android.view.View>(R.id.btnOverflow).performClick()
            shadowOf(rule.app).nextStartedActivity?.also { chooser = it } != null
        })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // With the template above, a link L gives "Join me: L".
        assertEquals("Join me: ${link.text}", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
