/*
 * Launches CropActivity with type, uri and optional height and width extras, presses the crop
 * button, and checks how the activity finishes. A readable 300×200 PNG is expected to give
 * RESULT_OK and a decodable cropped/crop_test.jpg in the external cache. A file that was never
 * written is expected to give RESULT_CANCELED.
 */
package com.welnerex.utility

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.welnerex.AppTestRule
import com.welnerex.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CropActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun cropsThePickedImageToTheCroppedFile() {
        val picked = File(rule.app.cacheDir, "picked.png")
        // A blank 300×200 ARGB bitmap saved as PNG. The quality value 100 has no effect on PNG,
        // which is lossless.
        picked.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(rule.app, CropActivity::class.java)
            .putExtra("type", "POST").putExtra("uri", Uri.fromFile(picked).toString())
            .putExtra("height", 300).putExtra("width", 300)
        val activity = rule.launch(CropActivity::class.java, intent).get()

        activity.findViewById<android.view.View>(R.id.crop_button).performClick()
        assertTrue(rule.waitFor { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The output name is fixed, so the test can look for it directly under the external cache.
        val cropped = File(activity.externalCacheDir, "cropped/crop_test.jpg")
        assertTrue(cropped.exists())
        // Decoding to a width above zero shows the file holds a real image, not an empty file.
        assertTrue(BitmapFactory.decodeFile(cropped.path).width > 0)
    }

    /** An image that can't be read leaves nothing to crop, and the crop is not reported as done. */
    @Test
    fun aCropWithoutAnImageIsNotReportedAsDone() {
        val intent = Intent(rule.app, CropActivity::class.java)
            .putExtra("type", "POST").putExtra("uri", Uri.fromFile(File(rule.app.cacheDir, "gone.png")).toString())
        val activity = rule.launch(CropActivity::class.java, intent).get()

        activity.findViewById<android.view.View>(R.id.crop_button).performClick()
        assertTrue(rule.waitFor { activity.isFinishing })
        // An activity that finishes without calling setResult also reports RESULT_CANCELED, so
        // this assertion only rules out RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
