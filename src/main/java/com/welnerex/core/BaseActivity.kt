/*
 * Base activity that the app's screens extend, adding shared behaviour on top of the injected
 * activity class. A connectivity observer shows or clears a no-internet snackbar. While the
 * activity is resumed it shows reward popups from a shared flow and listens for a logout broadcast
 * that sends the user to LoginActivity. It also handles back navigation, replaces or adds
 * fragments even after state is saved, and captures views as branded JPEGs in the external cache
 * to share through a FileProvider chooser. On older Android versions a share first waits for
 * storage permission: the pending view, caption and capture variant are held until
 * onRequestPermissionsResult, and the card id is reported as shared when the chooser returns.
 */
package com.welnerex.core

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.welnerex.LoginActivity
import com.welnerex.R
import com.welnerex.databinding.PermissionDialogBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.mypoints.model.RewardModel
import com.welnerex.features.mypoints.ui.RewardDialog
import com.welnerex.firebase.NavigationState
import com.welnerex.internet.ConnectivityManager
import com.welnerex.tracking.AppEventTracker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Subclasses must supply getFragmentContainerId. The injected fields are only usable once
 * super.onCreate has run, because Hilt injects activity fields during that call.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var pointRepository: PointRepository

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    /**
     * The getter gets its own JVM name because a default getter would have the same signature as
     * the explicit getSharedPreferences() just below.
     */
    @Inject
    @get:JvmName("sharedPreferencesValue")
    lateinit var sharedPreferences: SharedPreference

    fun getSharedPreferences(): SharedPreference = sharedPreferences
    /**
     * Request code for the share chooser started in shareScreenShot, matched in onActivityResult
     * to report the card as shared.
     */
    val SHARE_CARD: Int = 7777

    /**
     * The coroutine that collects rewards. It is cancelled before each new registration and in
     * onStop, so one activity runs at most one collector.
     */
    var rewardJob: Job? = null

    /**
     * Set by both shareScreenShot overloads that take a card id and read after the chooser
     * returns. It keeps its last value until the next share overwrites it.
     */
    private var cardId: String? = null

    /**
     * Created lazily on first use, which only happens in onActivityResult.
     */
    private val feedViewModel: FeedViewModel by viewModels()

    /**
     * Pending share state, filled when a storage permission request interrupts a share and read
     * back when the result arrives.
     */
    var sharableView: View? = null
    var sharableCaption: String = ""
    private var sharableSahiFolio: Boolean = false

    override fun onStart() {
        super.onStart()
        connectivityManager.registerConnectionObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.unregisterConnectionObserver(this)
    }


    /**
     * Reassigned by every showCustomSnackBar call, so it holds the most recent custom snackbar,
     * not only the no-internet one. Readers must check isInitialized first.
     */
    lateinit var internetSnackbar: Snackbar


    /**
     * Hook run when the network returns while the no-internet snackbar is visible. The default
     * does nothing.
     */
    open fun restartPage() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the app-wide default to light mode before super.onCreate so this activity starts
        // with that configuration.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate, since the observer reads the injected
        // connectivityManager.
        observers()
    }

    private fun observers() {
        // Observed with this activity as lifecycle owner, so callbacks arrive only while it is
        // started. Offline shows an indefinite red snackbar. Coming back online reloads and
        // dismisses only if the snackbar is on screen, so a snackbar the user already dismissed
        // gives no restartPage call.
        connectivityManager.isNetworkAvailable()
                .observe(
                        this,
                        Observer { isNetworkAvailable ->
                            if (!isNetworkAvailable) {
                                showCustomSnackBar(
                                        getString(R.string.no_internet),
                                        getString(R.string.dismiss),
                                        ContextCompat.getColor(this, R.color.color_F03658),
                                        Snackbar.LENGTH_INDEFINITE
                                )
                            } else if (::internetSnackbar.isInitialized && internetSnackbar.isShown) {
                                restartPage()
                                internetSnackbar.dismiss()
                            }
                        }
                )
    }

    /**
     * Called from every onResume. launchWhenResumed pauses collection while the activity is not
     * resumed. Each reward is shown once per notification id, because the id is stored in
     * preferences before the popup. Example: two emissions with id "n1" show one dialog. A reward
     * arriving while authToken is empty is still marked as shown, so it never pops up later.
     */
    fun registerRewardPopUp() {
        rewardJob?.cancel()
        rewardJob = lifecycleScope.launchWhenResumed {
            FirebaseDataBaseHelper.mutableRewardReceivedFlow.collectLatest { reward ->
                if (reward.notificationId != null && sharedPreferences.lastShownId != reward.notificationId) {
                    sharedPreferences.lastShownId = reward.notificationId

                    if (!TextUtils.isEmpty(sharedPreferences.authToken))
                        rewardPopup(reward)
                }
            }
        }
    }

    /**
     * Shows the dialog, dismisses it after 4000 ms if it is still added and resumed, then stores
     * the new balance 1000 ms later, about five seconds after showing. The balance update is
     * scheduled inside the first block, so it runs even if the dialog was already closed. The try
     * covers only the scheduling; the posted blocks run later outside it.
     */
    internal fun rewardPopup(reward: RewardModel) {
        val dialog = RewardDialog()
        val bundle = Bundle()
        bundle.putParcelable(Constants.NAVIGATION_DATA, reward)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "reward")
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                if (dialog.isAdded && dialog.isResumed)
                    dialog.dismissAllowingStateLoss()
                Handler(Looper.getMainLooper()).postDelayed({
                    lifecycleScope.launch {
                        pointRepository.setTotalBalance(reward.balance)
                    }
                }, 1000)
            }, 4000)
        } catch (e: Exception) {
            AppEventTracker.trackNonFatalExceptions(e)
            e.printStackTrace()
        }
    }

    /**
     * A missing extra returns null quietly. A name that matches no NavigationState constant makes
     * valueOf throw IllegalArgumentException, which is tracked, and null is returned.
     */
    fun getNavigationState(intent: Intent): NavigationState? {
        var state: NavigationState? = null
        if (intent.getStringExtra(Constants.NAVIGATION_STATE) != null) {
            try {
                state = NavigationState.valueOf(intent.getStringExtra(Constants.NAVIGATION_STATE)!!)
            } catch (e: Exception) {
                AppEventTracker.trackNonFatalExceptions(e)
            }
        }
        return state
    }

    /**
     * These extension members would share a JVM signature with the members that take an Intent, so
     * they get distinct JVM names.
     */
    @JvmName("navigationStateOf")
    fun Intent.getNavigationState(): NavigationState? = getNavigationState(this)

    @JvmName("navigationDataOf")
    fun Intent.getNavigationData(): Bundle? = getNavigationData(this)

    override fun onResume() {
        super.onResume()
        registerRewardPopUp()
        registerLoginStateBroadCast()
    }

    /**
     * Clears the flag first so the next onResume registers again. unregisterReceiver throws if the
     * receiver is not registered, and that exception is tracked.
     */
    override fun onStop() {
        super.onStop()
        try {
            loginStateRegistered = false
            unregisterReceiver(loginStateBroadCast)
        } catch (e: Exception) {
            AppEventTracker.trackNonFatalExceptions(e)
            e.printStackTrace()
        }

        rewardJob?.cancel()
    }

    private var loginStateRegistered = false

    private fun registerLoginStateBroadCast() {
        // onResume without an onStop in between finds the receiver still registered.
        if (loginStateRegistered) return
        // On Android 13 and later the receiver is registered as not exported, so other apps cannot
        // deliver LOGOUT_INTENT to it. Earlier versions register without that flag.
        loginStateRegistered = true
        val filter = IntentFilter()
        filter.addAction(Constants.LOGOUT_INTENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(loginStateBroadCast, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(loginStateBroadCast, filter)
        }
    }

    /**
     * Any LOGOUT_INTENT broadcast starts LoginActivity with CLEAR_TASK and NEW_TASK. This clears
     * the whole task, including this activity, so back cannot return to a logged-in screen.
     */
    val loginStateBroadCast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val i = Intent(this@BaseActivity, LoginActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK))
            startActivity(i)
        }
    }

    fun getNavigationData(intent: Intent): Bundle? {
        return intent.getBundleExtra(Constants.NAVIGATION_DATA)
    }

    /**
     * Three cases. A non-root screen that is alone in its task with no fragment back stack opens
     * the dashboard and finishes, as when a screen is launched straight from outside the app. With
     * no parent class in the intent, fragments are popped first, then default back runs. Otherwise
     * the parent from getParentActivityIntent is started and this screen finishes.
     */
    override fun onBackPressed() {
        if (!isRootActivity() && isTaskRoot && supportFragmentManager.backStackEntryCount == 0) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else if (parentActivityIntent == null) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        } else {
            startActivity(parentActivityIntent)
            finish()
        }
    }

    /**
     * The default of true turns off the dashboard fallback in onBackPressed; only subclasses that
     * return false use it.
     */
    open fun isRootActivity(): Boolean = true

    /**
     * Applies [fragment] into the fragmentContainer handled by BaseActivity while making sure we
     * don't do this after the Activity is stopped.
     */

    open fun <T : Fragment> replaceFragmentSafely(
            fragment: T,
            tag: String?,
            @AnimatorRes @AnimRes enterAnimation: Int = 0,
            @AnimatorRes @AnimRes exitAnimation: Int = 0,
            @AnimatorRes @AnimRes popEnterAnimation: Int = 0,
            @AnimatorRes @AnimRes popExitAnimation: Int = 0,
            commitNow: Boolean = false,
            addToBackStack: Boolean = false
    ): T {
        // Animation ids of 0 mean no animation. When state is already saved, the AllowingStateLoss
        // commits avoid the IllegalStateException a normal commit throws, and the change may be
        // lost on restore. FragmentManager rejects commitNow on a transaction added to the back
        // stack, so callers must not set both flags.
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
        ft.replace(getFragmentContainerId(), fragment, tag)
        if (addToBackStack)
            ft.addToBackStack(tag)
        if (supportFragmentManager.isStateSaved) {
            if (commitNow) ft.commitNowAllowingStateLoss() else ft.commitAllowingStateLoss()
        } else {
            if (commitNow) ft.commitNow() else ft.commit()
        }
        return fragment
    }

    open fun <T : Fragment> addFragmentSafely(
            fragment: T,
            tag: String?,
            @AnimatorRes @AnimRes enterAnimation: Int = 0,
            @AnimatorRes @AnimRes exitAnimation: Int = 0,
            @AnimatorRes @AnimRes popEnterAnimation: Int = 0,
            @AnimatorRes @AnimRes popExitAnimation: Int = 0,
            commitNow: Boolean = false,
            addToBackStack: Boolean = false
    ): T {
        // Adds only when no fragment holds the tag. Otherwise the existing fragment is returned
        // and the passed instance is never used. A null tag never matches, so every call with a
        // null tag adds a new fragment.
        if (findFragmentByTag(tag) == null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
            ft.add(getFragmentContainerId(), fragment, tag)
            if (addToBackStack)
                ft.addToBackStack(tag)
            if (supportFragmentManager.isStateSaved) {
                if (commitNow) ft.commitNowAllowingStateLoss() else ft.commitAllowingStateLoss()
            } else {
                if (commitNow) ft.commitNow() else ft.commit()
            }
            return fragment
        } else {
            return findFragmentByTag(tag) as T
        }
    }

    /**
     * The id of the container that all managed [Fragment]s will appear in.
     */
    @IdRes
    protected abstract fun getFragmentContainerId(): Int

    /**
     * A null tag returns null without querying the manager.
     */
    fun findFragmentByTag(tag: String?): Fragment? {
        return tag?.let { supportFragmentManager.findFragmentByTag(it) }
    }

    fun hasPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(
                this,
                permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * share screenshot with message on social apps
     */
    fun takeScreenShot(view: View, caption: String?) {
        // The name uses month-day-year and 12-hour time to the second, so two captures in the same
        // second write the same file and the later one replaces it.
        val now = Date()
        val date = DateFormat.format("MM-dd-yyyy_hh:mm:ss", now)
        val dir = File(this.externalCacheDir.toString(), "FilShare")
        try {
            if (!dir.exists()) dir.mkdir()
            val mPath = "$dir/Welnerex-$date.jpeg"
            // The drawing cache must be on for view.drawingCache to hold a bitmap. createBitmap
            // copies it, so the cache can be turned off before the file is written.
            view.isDrawingCacheEnabled = true
            val logoBitmap =
                    getBitmap(id = R.drawable.ic_welnerex_brand, desireHeight = null, desireWidth = null)!!
            val viewBitmap = Bitmap.createBitmap(view.drawingCache)
            val finalBitmap = combineImages(viewBitmap, logoBitmap)

            view.isDrawingCacheEnabled = false
            val imageFile = File(mPath)
            val fileOutputStream = FileOutputStream(imageFile)
            try {
                // Quality 90 of 100. The finally block closes the stream even when compress or
                // flush throws.
                finalBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
            shareScreenShot(imageFile, caption)
        } catch (e: IOException) {
            e.printStackTrace()
            view.isDrawingCacheEnabled = false
            Toast.makeText(this, "Unable to share screenshot", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * share screenshot with message on social apps
     */
    fun takeScreenShotSahiFolio(view: View, caption: String?) {
        val now = Date()
        val date = DateFormat.format("MM-dd-yyyy_hh:mm:ss", now)
        val dir = File(this.externalCacheDir.toString(), "FilShare")
        try {
            if (!dir.exists()) dir.mkdir()
            val mPath = "$dir/Welnerex-$date.jpeg"
            view.isDrawingCacheEnabled = true
            // Same flow as takeScreenShot, except the image under the view is
            // background_screenshot instead of the brand logo.
            val logoBitmap =
                    getBitmap(id = R.drawable.background_screenshot, desireHeight = null, desireWidth = null)!!
            val viewBitmap = Bitmap.createBitmap(view.drawingCache)
            val finalBitmap = combineImages(viewBitmap, logoBitmap)

            view.isDrawingCacheEnabled = false
            val imageFile = File(mPath)
            val fileOutputStream = FileOutputStream(imageFile)
            try {
                finalBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
            shareScreenShot(imageFile, caption)
        } catch (e: IOException) {
            e.printStackTrace()
            view.isDrawingCacheEnabled = false
            Toast.makeText(this, "Unable to share screenshot", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Saves a screenshot of [view] and passes the file path to [returnPath]
     */
    fun takeScreenShot(view: View, caption: String?, returnPath: ((String) -> Unit)?) {
        // Writes the same branded JPEG but does not share it. The absolute path goes to returnPath
        // after the stream is closed. On an I/O failure the error is only printed and the callback
        // is not invoked.
        val now = Date()
        val date = DateFormat.format("MM-dd-yyyy_hh:mm:ss", now)
        val dir = File(this.externalCacheDir.toString(), "FilShare")
        try {
            if (!dir.exists()) dir.mkdir()
            val mPath = "$dir/Welnerex-$date.jpeg"
            view.isDrawingCacheEnabled = true
            val logoBitmap =
                    getBitmap(id = R.drawable.ic_welnerex_brand, desireHeight = null, desireWidth = null)!!
            val viewBitmap = Bitmap.createBitmap(view.drawingCache)
            val finalBitmap = combineImages(viewBitmap, logoBitmap)

            view.isDrawingCacheEnabled = false
            val imageFile = File(mPath)
            val fileOutputStream = FileOutputStream(imageFile)
            try {
                finalBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
            returnPath?.invoke(mPath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Saves a screenshot of [view] and passes the file path to [returnPath]
     */
    fun takeScreenShotWhatsApp(view: View, caption: String?, returnPath: ((String) -> Unit)?) {
        val now = Date()
        val date = DateFormat.format("MM-dd-yyyy_hh:mm:ss", now)
        val dir = File(this.externalCacheDir.toString(), "FilShare")
        try {
            if (!dir.exists()) dir.mkdir()
            val mPath = "$dir/Welnerex-$date.jpeg"
            view.isDrawingCacheEnabled = true
            val logoBitmap =
                    getBitmap(id = R.drawable.background_screenshot, desireHeight = null, desireWidth = null)!!
            val viewBitmap = Bitmap.createBitmap(view.drawingCache)
            val finalBitmap = combineImages(viewBitmap, logoBitmap)

            view.isDrawingCacheEnabled = false
            val imageFile = File(mPath)
            val fileOutputStream = FileOutputStream(imageFile)
            try {
                finalBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
            returnPath?.invoke(mPath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getBitmap(
            @DrawableRes id: Int,
            desireWidth: Int? = null,
            desireHeight: Int? = null
    ): Bitmap? {
        // A drawable that cannot be loaded returns null.
        val vectorDrawable = AppCompatResources.getDrawable(this, id) ?: return null

        // Each missing size falls back to the drawable's intrinsic size. Drawables with no
        // intrinsic size report -1, which createBitmap rejects, so such drawables need both sizes
        // given.
        val bitmap = Bitmap.createBitmap(
                desireWidth ?: vectorDrawable.intrinsicWidth,
                desireHeight ?: vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds match the canvas, so the drawable is scaled to fill the whole bitmap.
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Stacks upper on top at (0,0) and lower directly below it at y = upper.height, with lower
     * shifted right by half the width difference. Example: upper 1080x1920 and lower 400x200 give
     * a 1080x2120 canvas with lower drawn at x = 340.
     */
    open fun combineImages(upper: Bitmap, lower: Bitmap): Bitmap? {
        val combined: Bitmap
        val width: Int
        val height: Int
        val wider: Int
        val smaller: Int
        // Equal widths take the else branch and give a difference of 0.
        if (upper.width > lower.width) {
            width = upper.width
            height = upper.height + lower.height
            wider = upper.width
            smaller = lower.width
        } else {
            width = lower.width
            height = upper.height + lower.height
            wider = lower.width
            smaller = upper.width
        }

        val difference: Int = wider - smaller
        // Odd differences round down. Example: widths 1080 and 739 give a difference of 341 and a
        // shift of 170. A difference of 1 gives 0.
        val leftShift: Int = if (difference > 1) difference / 2 else 0

        combined = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val comboImage = Canvas(combined)

        // The white fill shows through any transparent pixels and the gaps beside the narrower
        // image, which a JPEG could not keep as transparency anyway.
        comboImage.drawColor(Color.WHITE)
        comboImage.drawBitmap(upper, 0f, 0f, null)
        comboImage.drawBitmap(lower, leftShift.toFloat(), upper.height.toFloat(), null)

        return combined
    }

    fun shareScreenShot(imageFile: File, caption: String?) {
        // getUriForFile throws IllegalArgumentException if the file is outside the paths exposed
        // for the authority "com.welnerex.provider".
        val uri = FileProvider.getUriForFile(this, "com.welnerex.provider", imageFile)
        // Image share with the content URI as EXTRA_STREAM. The caption goes in EXTRA_TEXT only
        // when it is not null.
        val shareIntent = Intent()
        shareIntent.action = android.content.Intent.ACTION_SEND
        shareIntent.type = "image/*"
        if (caption != null) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, caption)
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            val resolvedIntent = Intent.createChooser(shareIntent, "Share With")
            val resInfoList = this.packageManager
                    .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                // Read and write access to the content URI is granted to every package returned
                // for the share intent.
                this.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            // Started for a result with SHARE_CARD, so onActivityResult can report the share when
            // the chooser returns.
            startActivityForResult(resolvedIntent, SHARE_CARD)
        } catch (ex: ActivityNotFoundException) {
            // Shown if no activity can be started for the chooser.
            Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * share screenshot with message on social apps
     */
    fun shareScreenShot(
            activity: Activity?,
            view: View,
            caption: String? = "Download Application from PlayStore",
            cardId: String = ""
    ) {
        // The card id is stored before the permission check, so it is kept while a permission
        // request is pending. The check applies only below Android 13. From Android 13 on, the
        // capture starts at once.
        this.cardId = cardId
        val permission = ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSION_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            )
            // The view and caption are held until onRequestPermissionsResult. A null caption
            // is held as an empty sharableCaption.
            sharableView = view
            sharableCaption = caption ?: ""
            sharableSahiFolio = false
        } else {
            takeScreenShot(view, caption)
        }
    }

    /**
     * share screenshot with message on social apps
     */
    fun shareScreenShotSahiFolio(
            activity: Activity?,
            view: View,
            caption: String? = "Download Application from PlayStore",
            cardId: String = ""
    ) {
        // Same as shareScreenShot, but marks the pending share as SahiFolio so the capture after a
        // grant uses takeScreenShotSahiFolio.
        this.cardId = cardId
        val permission = ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSION_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            )
            sharableView = view
            sharableCaption = caption ?: ""
            sharableSahiFolio = true
        } else {
            takeScreenShotSahiFolio(view, caption)
        }
    }

    /**
     * Matched in onRequestPermissionsResult. The array holds one permission, so grantResults[0] is
     * its result.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSION_STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * The dialog offers a shortcut to this app's settings page, where a permanently denied
     * permission can be granted.
     */
    private fun showPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        // The content view is given as parent only to resolve layout params; attachToRoot is
        // false, so the dialog adds the view itself.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.permission_dialog, viewGroup, false)
        val bindingDialog = PermissionDialogBinding.bind(dialogView)

        builder.setView(bindingDialog.root)
        val alertDialog = builder.create()

        bindingDialog.apply {
            tvSetting.setOnClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package" URI with this app's package name opens this app's details page.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
                alertDialog.dismiss()
            }

            tvCancel.setOnClickListener {
                alertDialog.dismiss()
            }
        }

        alertDialog.show()
        // Set after show so the window exists. The transparent background lets the layout's own
        // shape show.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The card is reported as "shared" whatever the resultCode is, since only the request code
        // is checked. A null cardId skips the report.
        if (requestCode == SHARE_CARD) {
            cardId?.let {
                feedViewModel.updateUserAction(it, "shared")
            }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String?>,
            grantResults: IntArray
    ) {
        // Results arrive in permission order. An empty grantResults array, as when the request is
        // cancelled, leaves the pending share as it was.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A pending share resumes whenever a view is held. It goes through the same
                    // screenshot variant that started it.
                    if (sharableView != null) {
                        if (sharableSahiFolio) takeScreenShotSahiFolio(sharableView!!, sharableCaption.ifEmpty { null })
                        else takeScreenShot(sharableView!!, sharableCaption.ifEmpty { null })
                        // Cleared after the capture so a later grant does not share the same view
                        // again.
                        sharableView = null
                        sharableCaption = ""
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The settings dialog appears only when the system reports that no rationale
                    // should be shown, as after a permanent denial.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        showPermissionDialog()
                    }
                }
            }
        }
    }

    /**
     * Plain-text share through a chooser with no title.
     */
    fun shareText(body: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, body)
            type = "text/plain"
        }
        startActivity(
                Intent.createChooser(
                        sendIntent,
                        null
                )
        )
    }

    /**
     * Short snackbar on the content root. It does not replace internetSnackbar, so reconnecting
     * never dismisses it.
     */
    fun showSnackBar(message: String) {
        Snackbar.make(
                this.window.decorView.findViewById<View>(android.R.id.content),
                message,
                Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Builds a snackbar on the content root and stores it in internetSnackbar. A null length falls
     * back to LENGTH_LONG. Example: the connectivity observer passes a dismiss label, color_F03658
     * and LENGTH_INDEFINITE, which gives a red bar that stays until tapped or until the network
     * returns.
     */
    fun showCustomSnackBar(
            message: String,
            action: String? = null,
            backgroundColor: Int? = null,
            length: Int? = Snackbar.LENGTH_LONG
    ) {
        internetSnackbar = Snackbar.make(
                this.window.decorView.findViewById<View>(android.R.id.content),
                message,
                length ?: Snackbar.LENGTH_LONG
        )
        if (action != null)
            // The white action and message colours are applied only when an action label is given.
            internetSnackbar.setAction(action) { internetSnackbar.dismiss() }
                    .setActionTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
                    .setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))

        backgroundColor?.let {
            val snackbarView = internetSnackbar.view
            snackbarView.setBackgroundColor(it)
        }
        internetSnackbar.show()
    }

    override fun getParentActivityIntent(): Intent? {
        // The parent screen comes from a fully qualified class name in the "ParentClassSource"
        // extra, not from the manifest. An empty or missing extra, or a name that does not load,
        // returns null, and onBackPressed then uses the fragment back stack or default back
        // handling.
        val parentClassSource = intent.getStringExtra("ParentClassSource")

        return if (!TextUtils.isEmpty(parentClassSource)) {
            try {
                Intent(applicationContext, Class.forName(parentClassSource!!))
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }

}
