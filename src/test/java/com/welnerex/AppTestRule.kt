package com.welnerex

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.branovia.tracking.EventTrackingManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.segment.analytics.Analytics
import com.welnerex.core.AppUserManager
import com.welnerex.core.SharedPreference
import com.welnerex.database.db.AppDatabase
import com.welnerex.core.TrackingHelper
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.stubs.backend.BackendServer
import com.welnerex.stubs.backend.Call
import com.welnerex.stubs.backend.Route
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInstrumentation
import retrofit2.Retrofit
import java.io.File

/**
 * Runs a test against the real app: starts the backend stand-in on the port the app's base_url names,
 * gives each test fresh app singletons, and drives activities the way the app starts them.
 */
class AppTestRule : ExternalResource() {
    lateinit var server: BackendServer
    private var marketData: BackendServer? = null
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val prefs: SharedPreference get() = SharedPreference.getInstance(app)

    override fun before() {
        // A frame comes only when a wait steps the clock: an endless animation (the dashboard's coin ticker)
        // would otherwise keep the main looper from ever going idle.
        ShadowChoreographer.setPaused(true)
        Schedulers.start()
        // Normal permissions of the manifest, granted at install on a device (the app is created lazily,
        // at its first use below).
        ShadowInstrumentation::class.java.getDeclaredMethod("grantPermissions", Array<String>::class.java)
            .apply { isAccessible = true }
            .invoke(shadowOf(InstrumentationRegistry.getInstrumentation()),
                arrayOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE))
        // Singletons outlive Robolectric's per-test application: drop them so they bind to this one.
        resetStatic(SharedPreference::class.java, "instance")
        resetStatic(AppDatabase::class.java, "appDatabase")
        resetStatic(MainApplication::class.java, "segment")
        resetStatic(FirebaseRemoteConfig::class.java, "instance")
        (field(Analytics::class.java, "INSTANCES").get(null) as MutableCollection<*>).clear()
        (field(EventTrackingManager::class.java, "trackAdapterList").get(EventTrackingManager) as MutableList<*>).clear()
        (field(FileProvider::class.java, "sCache").get(null) as MutableMap<*, *>).clear()
        server = BackendServer.start(PORT)
        // The market-data host (api.coingecko.com, pointed here by the JVM's hosts file) over HTTPS.
        marketData = System.getProperty("backend.keystore")?.let {
            runCatching { BackendServer.start(443, BackendServer.sslContext(File(it), "changeit"), server.state) }.getOrNull()
        }
        // Creates the app, then lets Segment load its settings before the app's first event (offline
        // they come from its defaults at once; under Robolectric's paused looper an event could
        // otherwise reach Segment first).
        try {
            app
            val integrations = field(Analytics::class.java, "integrations")
            waitFor { integrations.get(field(MainApplication::class.java, "segment").get(null)) != null }
            bindProcessObjects()
        } catch (e: Throwable) {
            after()
            throw e
        }
    }

    override fun after() {
        // Lets the app's calls in flight finish against this test's backend, then stops its client, so that
        // no call of this test (in flight or started later) reaches the next test's server on the same port.
        runCatching {
            val component = (app as GeneratedComponentManager<*>).generatedComponent()
            val retrofit = field(component.javaClass, "provideRetrofitProvider").get(component).let {
                it.javaClass.getMethod("get").invoke(it) as Retrofit
            }
            val client = retrofit.callFactory() as OkHttpClient
            waitFor(3000) { client.dispatcher.runningCallsCount() + client.dispatcher.queuedCallsCount() == 0 }
            client.dispatcher.executorService.shutdown()
            client.dispatcher.cancelAll()
            client.connectionPool.evictAll()
        }
        marketData?.stop()
        server.stop()
        // Ends the Rx timers of this test's screens (the coin ticker's ticks; no test ends its screens): they would
        // scroll the ticker without end while the next test sets up, before its frames pause.
        Schedulers.shutdown()
    }

    /** Stores a seed user's session as the login flow does, so the app starts logged in. */
    fun login(userId: String = "u1") {
        val session = server.login(userId)
        prefs.setAuthToken(session.accessToken)
        prefs.setRefreshToken(session.refreshToken)
        prefs.setUserId(userId)
        prefs.setLoginData(session.loginData)
        prefs.setOnboardingDone(true)
        bindProcessObjects()
    }

    /**
     * AppUserManager and TrackingHelper are objects that bind to the app's preferences and database once
     * per process; give them this test's app, as a fresh process would on its first use of them.
     */
    private fun bindProcessObjects() {
        val unsafe = field(Class.forName("sun.misc.Unsafe"), "theUnsafe").get(null) as sun.misc.Unsafe
        fun put(type: Class<*>, name: String, value: Any?) = type.getDeclaredField(name).let {
            unsafe.putObject(unsafe.staticFieldBase(it), unsafe.staticFieldOffset(it), value)
        }
        AppUserManager.userID
        put(AppUserManager::class.java, "sharedPref", prefs)
        put(AppUserManager::class.java, "userInfo",
            prefs.loginData?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, UserInfoResponseModel::class.java) })
        put(AppUserManager::class.java, "followSet", HashSet<String>())
        put(AppUserManager::class.java, "friendSet", HashSet<String>())
        Class.forName(TrackingHelper::class.java.name, true, TrackingHelper::class.java.classLoader)
        put(TrackingHelper::class.java, "userDao", AppDatabase.getDatabase(app).userDao())
    }

    /**
     * The app's start for a logged-in user who has answered the contacts prompt and seen the collection card's
     * swipe tutorial (its hint animates until touched, which never lets the looper idle): splash, login, dashboard.
     */
    fun startDashboard(userId: String = "u1"): DashboardActivity {
        login(userId)
        prefs.setContactPermissionAsked(true)
        prefs.isDashboardTutorialShown = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch(SplashActivity::class.java)
        nextStarted()
        return nextStarted()!!.get() as DashboardActivity
    }

    /** Puts [around] in front of the backend's [method] route for [path]; it answers through the route's own handler. */
    fun aroundRoute(method: String, path: String, around: (Call, (Call) -> Any?) -> Any?) {
        val routes = server.router.routes
        val i = routes.indexOfFirst { it.method == method && it.parts == path.split('/') }
        val route = routes[i]
        routes[i] = Route(route.method, route.parts, route.access) { c -> around(c, route.handler) }
    }

    /** Lets the main looper and the app's background calls run until [done] holds (or the time is up). */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        idle()
        return done()
    }

    /**
     * Runs the main looper's tasks that are due and the frames they ask for, stepping the clock a frame at a
     * time; at most [MAX_FRAMES] of them, as an endless animation asks for frames without end.
     */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        repeat(MAX_FRAMES) {
            if (ShadowChoreographer.getNextVsyncTimeNanos() == 0L) return
            looper.idleFor(ShadowChoreographer.getFrameDelay())
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { idle() }

    /**
     * Waits for the next activity of this app that the app starts (passing over intents for the system or
     * other apps, such as a permission request), then launches it with the intent the app built.
     */
    fun nextStarted(timeoutMs: Long = 10000): ActivityController<out Activity>? {
        var next: Intent? = null
        waitFor(timeoutMs) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == app.packageName }
                .also { next = it } != null
        }
        val intent = next ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** Opens a VIEW link of the app's host through its start (Splash), as a tapped link does; returns the screen it opens. */
    fun openLink(path: String): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = Uri.parse("https://www.exampleapp.example$path")
        launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link, app, SplashActivity::class.java))
        return nextStarted()!!.get()
    }

    private fun resetStatic(type: Class<*>, name: String) = field(type, name).set(null, null)

    private fun field(type: Class<*>, name: String): java.lang.reflect.Field =
        type.getDeclaredField(name).apply { isAccessible = true }

    companion object {
        /** The port of the base_url string resource. */
        const val PORT = 18080
        /** The most frames one step of the main looper runs (300 ms). */
        const val MAX_FRAMES = 20
    }
}
