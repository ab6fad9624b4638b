package com.welnerex.features.dashboard.profile.ui

import android.content.Intent
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J28: edit profile shows the stored name and bio, refuses an empty first name and saves the
 * edited name and bio.
 */
@RunWith(RobolectricTestRunner::class)
class EditPofileActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun emptyNameRefusedThenSaved() {
        rule.login("u1")
        val intent = Intent(rule.app, EditPofileActivity::class.java).putExtra(Constants.USER_ID, "u1")
        val activity = rule.launch(EditPofileActivity::class.java, intent).get()
        val first = activity.findViewById<EditText>(R.id.etFirstName)
        assertTrue(rule.waitFor { first.text.toString() == "Aarav" })

        first.setText("")
        activity.findViewById<android.view.View>(R.id.btnSaveChanges).performClick()
        assertEquals("Please enter first name.", activity.findViewById<TextInputLayout>(R.id.tilFirstName).error)

        first.setText("Ari")
        activity.findViewById<EditText>(R.id.etBio).setText("Patient investor.")
        activity.findViewById<android.view.View>(R.id.btnSaveChanges).performClick()
        val state = rule.server.state
        assertTrue(rule.waitFor { synchronized(state) { state.user("u1").firstName == "Ari" && state.user("u1").bio == "Patient investor." } })
    }
}
