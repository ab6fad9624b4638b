package com.welnerex.features.dashboard.profile.ui

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.welnerex.AppTestRule
import com.welnerex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Edit profile shows the stored name and bio, refuses an empty first name and saves the
 * edited name and bio.
 */
@RunWith(RobolectricTestRunner::class)
class EditPofileActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun emptyNameRefusedThenSaved() {
        // From the app's start: the own profile's more menu, "Edit profile".
        val profile = rule.ownProfile("u1")
        assertTrue(rule.waitFor { profile.findViewById<View>(R.id.ivMore)?.isShown == true })
        profile.findViewById<View>(R.id.ivMore).performClick()
        // One's own menu offers no follow, unfriend, report or block of oneself.
        assertEquals(listOf("Edit profile"), rule.popupTitles())
        rule.tapPopupItem("Edit profile")
        val activity = rule.nextStarted()!!.get() as EditPofileActivity
        val first = activity.findViewById<EditText>(R.id.etFirstName)
        assertTrue(rule.waitFor { first.text.toString() == "Aarav" })

        first.setText("")
        activity.findViewById<View>(R.id.btnSaveChanges).performClick()
        assertEquals("Please enter first name.", activity.findViewById<TextInputLayout>(R.id.tilFirstName).error)

        first.setText("Ari")
        activity.findViewById<EditText>(R.id.etBio).setText("Patient investor.")
        activity.findViewById<View>(R.id.btnSaveChanges).performClick()
        val state = rule.server.state
        assertTrue(rule.waitFor { synchronized(state) { state.user("u1").firstName == "Ari" && state.user("u1").bio == "Patient investor." } })
    }

    @Test
    fun changePictureOpensGalleryWithoutCamera() {
        val profile = rule.ownProfile("u1")
        assertTrue(rule.waitFor { profile.findViewById<View>(R.id.ivMore)?.isShown == true })
        profile.findViewById<View>(R.id.ivMore).performClick()
        rule.tapPopupItem("Edit profile")
        val activity = rule.nextStarted()!!.get() as EditPofileActivity
        assertTrue(rule.waitFor { activity.findViewById<EditText>(R.id.etFirstName).text.toString() == "Aarav" })
        // The camera is denied; picking a photo from the gallery needs no camera.
        shadowOf(rule.app).denyPermissions(Manifest.permission.CAMERA)
        activity.findViewById<View>(R.id.ivChangeImage).performClick()
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivity?.action)
    }
}
