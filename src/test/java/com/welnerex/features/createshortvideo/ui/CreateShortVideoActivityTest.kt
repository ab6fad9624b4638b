/*
 * Records and uploads a short from a logged-in dashboard. A media provider is registered under
 * MediaStore's authority, and camera, storage and audio permissions are granted before the screen
 * starts with id t1. The first tap on the capture button starts recording and the second stops it,
 * which brings up the upload button. Uploading must finish the screen with RESULT_OK and leave a
 * new VIDEO card by u1 on the server, with its file stored.
 */
package com.welnerex.features.createshortvideo.ui

import android.Manifest
import android.app.Activity
import android.content.pm.ProviderInfo
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.text.isDigitsOnly
import androidx.core.view.isVisible
import com.welnerex.AppTestRule
import com.welnerex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider

/**
 * A short is recorded (camera stand-in, into the media store), uploaded to the URL its new
 * video card hands out, and the screen returns OK.
 */
@RunWith(RobolectricTestRunner::class)
class CreateShortVideoActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun recordAndUploadMakesVideoCard() {
        rule.startDashboard("u1")
        // Registers FakeMediaProvider under MediaStore.AUTHORITY, the store the recording is
        // written into.
        Robolectric.buildContentProvider(FakeMediaProvider::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val activity = rule.launch(CreateShortVideoActivity::class.java, CreateShortVideoActivity.IntentBuilder().build(rule.app, "t1")).get()
        // no upload progress before anything is recorded
        assertFalse(activity.findViewById<View>(R.id.progressBar).isVisible)
        val record = activity.findViewById<View>(R.id.videoCaptureButton)
        record.performClick()
        // recording: its 30-second countdown runs
        assertTrue(rule.waitFor { activity.findViewById<TextView>(R.id.txtTimer).text.isDigitsOnly() })
        record.performClick()
        val upload = activity.findViewById<View>(R.id.videoUpload)
        assertTrue(rule.waitFor { upload.isVisible })

        upload.performClick()
        assertTrue(rule.waitFor { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The server state is read under its own lock, as other test code here does before
        // touching it.
        synchronized(rule.server.state) {
            // single requires exactly one matching card other than c15, so no card or two cards
            // both fail; the stored file is keyed video-<card id>.mp4.
            val card = rule.server.state.cards.values.single { it.type == "VIDEO" && it.authorId == "u1" && it.id != "c15" }
            assertTrue(rule.server.state.uploads.containsKey("video-${card.id}.mp4"))
        }
    }
}
