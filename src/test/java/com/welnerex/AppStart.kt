package com.welnerex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README: `mvn -B test -Pstart`): launches the launcher activity with the real app and
 * the backend stand-in, follows the screens the app opens and saves a PNG of each.
 * -Dstart.user=<seed user id> starts with that user's stored session; -Dstart.link=<url> starts from a
 * VIEW link instead of the launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-mdpi")
class AppStart {
    @get:Rule val rule = AppTestRule()

    @Test
    fun start() {
        val out = File(System.getProperty("start.out", "target/start-screens")).apply { deleteRecursively(); mkdirs() }
        System.getProperty("start.user")?.takeIf { it.isNotEmpty() }?.let { rule.login(it) }
        // The user allows notifications when the app asks.
        shadowOf(rule.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = System.getProperty("start.link")?.takeIf { it.isNotEmpty() }
        val intent = if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(rule.app, SplashActivity::class.java)
        } else {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(rule.app, SplashActivity::class.java)
        }
        var activity: Activity? = rule.launch(SplashActivity::class.java, intent).get()
        var n = 0
        while (activity != null && n < MAX_SCREENS) {
            rule.waitFor(SETTLE_MS)
            val file = File(out, "%02d-%s.png".format(++n, activity.javaClass.simpleName))
            screenshot(activity, file)
            println("screen ${n}: ${activity.javaClass.name} -> ${file.absolutePath}")
            activity = rule.nextStarted()?.get()
        }
        println("Screenshots: ${out.absolutePath}")
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val MAX_SCREENS = 8
        const val SETTLE_MS = 3000L
    }
}
