/*
 * Walks a newly created user through every profile step in LoginActivity: name, the crypto
 * question, age, handle and photo, then the points dialog. Each step is clicked through its
 * binding, and the test waits for the next step's layout to show. The photo goes through the
 * gallery pick and CropActivity by hand, with results fed to the activity through Robolectric. At
 * the end the stub server must hold the finished setup and an image, and claiming the points must
 * start the first-investment screen.
 */
package com.welnerex.features.login.userinfo.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.LoginActivity
import com.welnerex.R
import com.welnerex.features.login.firstinvestment.ui.SahifolioFirstInvestmentActivity
import com.welnerex.utility.CropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserInfoStepsFragmentTest {
    @get:Rule val rule = AppTestRule()

    private fun RecyclerView.clickRow(position: Int) {
        // A RecyclerView in a test has no view holders until it is measured and laid out, so this
        // 1080x1920 pass is what lets a row be found by position. A row outside that area would
        // still come back null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layout_main).performClick()
    }

    @Test
    fun newUserFillsEveryStepAndClaimsThePoints() {
        val state = rule.server.state
        // sendOtp returns the code and verifyOtp with it returns the user, so the login is for a
        // user just signed up with this number.
        rule.login(state.verifyOtp("+919812345678", state.sendOtp("+919812345678"))!!.id)
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA)
        val activity = rule.launch(LoginActivity::class.java).get()
        // single fails the test unless exactly one steps fragment is present.
        val steps = activity.supportFragmentManager.fragments.filterIsInstance<UserInfoStepsFragment>().single()
        val b = steps.binding!!

        // Name: an empty last name is refused.
        b.txtFirstName.setText("Jane")
        b.layoutNextButton.performClick()
        assertEquals("Please enter last name", ShadowToast.getTextOfLatestToast())
        assertEquals(1, steps.currentStep)
        b.txtLastName.setText("Doe")
        b.layoutNextButton.performClick()
        assertTrue(rule.waitFor { b.layoutStepInvestCrypto.visibility == View.VISIBLE })
        // Only the current step shows.
        assertFalse(b.txtFirstName.isShown || b.txtHandle.isShown)

        b.rvAnswer.clickRow(0)
        assertTrue(rule.waitFor { b.layoutStepAge.visibility == View.VISIBLE })
        b.rvAges.clickRow(1)
        assertTrue(rule.waitFor { b.layoutStep2.visibility == View.VISIBLE })

        // The suggested handle is checked with the server before Next takes it.
        assertTrue(rule.waitFor(10_000) { b.layoutNextButtonStep2.hasOnClickListeners() })
        b.layoutNextButtonStep2.performClick()
        assertTrue(rule.waitFor { b.layoutStep3.visibility == View.VISIBLE })

        // Photo: gallery pick, crop, upload.
        val picked = File(rule.app.cacheDir, "picked.png")
        // Writes a 200x200 PNG to the cache dir; its file URI is returned as the gallery result.
        picked.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        b.layoutUploadImageButtonStep3.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery).performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val cropRequest = shadowOf(activity).nextStartedActivityForResult
        // The cropper takes the size of the photo frame.
        assertTrue(cropRequest.intent.getIntExtra("width", 0) > 0)
        // The crop activity is built from the request intent itself, since Robolectric does not
        // start requested activities. The test then crops and waits until the activity finishes.
        val crop = Robolectric.buildActivity(CropActivity::class.java, cropRequest.intent).setup().get()
        crop.findViewById<View>(R.id.crop_button).performClick()
        assertTrue(rule.waitFor { crop.isFinishing })
        // The crop result carries no data intent; only RESULT_OK is passed back.
        shadowOf(activity).receiveResult(cropRequest.intent, Activity.RESULT_OK, null)
        // The cropped picture replaces the placeholder shape in the photo frame.
        assertTrue(rule.waitFor { b.layoutSaveNextButtonStep3.visibility == View.VISIBLE && b.imageView.drawable is BitmapDrawable })
        b.layoutSaveNextButtonStep3.performClick()

        // The points dialog lives in the steps fragment's child manager, and the upload and save
        // get up to ten seconds.
        assertTrue(rule.waitFor(10_000) { steps.childFragmentManager.findFragmentByTag("EarnPointsDialogFragment") != null })
        assertTrue(state.userByPhone("+919812345678")!!.setupDone)
        // The cropped photo reached the server.
        assertTrue(state.userByPhone("+919812345678")!!.imageUrl != null)
        val dialog = steps.childFragmentManager.findFragmentByTag("EarnPointsDialogFragment") as EarnPointsDialogFragment
        // Waits for the dialog's view before clicking; the wait's result is not asserted.
        rule.waitFor { dialog.binding != null }
        dialog.binding!!.mbClaimPoints.performClick()
        assertEquals(SahifolioFirstInvestmentActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }
}
