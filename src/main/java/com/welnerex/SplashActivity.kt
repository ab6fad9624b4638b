/*
 * The splash screen shows an animated logo, asks for notification permission on Android 13 and
 * later, then decides where the user goes. Logged-out users go straight to navigateIfRequired.
 * Logged-in users trigger three requests at once: an app-version send, a user-info pre-check and
 * an app-info request. Only the last two gate navigation, through two flags that whichever
 * response arrives second checks before navigating. navigateIfRequired opens login or onboarding,
 * or hands a launch URI to the deep-link parser, and launch tracking chains each event's origin
 * into shared preferences as the next referrer.
 */
package com.welnerex

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.ActivityLoginBinding
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import com.welnerex.features.notification.viewmodel.NotificationViewModel
import com.welnerex.features.onboarding.ui.OnboardingActivity
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.firebase.WelneRexRemoteConfig
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.EventPayload
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val feedViewmodel: FeedViewModel by viewModels()
    private var _binding: ActivityLoginBinding? = null
    /**
     * Set by the app-info observer and read with preCheckResponseReceived, so navigation starts
     * only once both responses have arrived, in either order.
     */
    private var appInfoResponseReceived: Boolean = false
    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * Set by handlePreCheck on success and on error alike, so a failed pre-check still lets
     * navigation proceed once app info is in.
     */
    private var preCheckResponseReceived: Boolean = false

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    val binding get() = _binding

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; a denial only adds a snackbar and both outcomes continue
     * to startNavigation.
     */
    val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                startNavigation()
            } else {
                Snackbar
                    .make(
                        findViewById<View>(android.R.id.content).rootView,
                        "Please grant Notification permission from App Settings",
                        Snackbar.LENGTH_LONG,
                    ).show()
                startNavigation()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        WelneRexRemoteConfig.initialize()
        // The observer is attached before startNavigation, which may call getAppInfo, so the
        // app-info response has a listener.
        initObserver()

        Utils.cancelNotificationFromTray(intent, this)
        binding?.ivLogo?.let {
            ImageLoader.loadImageGif(this, R.raw.spalsh_final, it)
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // prompt and navigate at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showNotificationPermission()
        } else {
            startNavigation()
        }
    }

    private fun startNavigation() {
        // 1. Check if user logged in
        if (userInfoRepository.isUserLogin()) {
            // 2. Make API calls with APP VERSION and Pre-Check
            makeApiCallsIfUserLoggedIn()
        } else {
            // 3. Check Onboarding done or not
            navigateIfRequired()
        }
    }

    private fun showNotificationPermission() {
        val permission =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            )
        // If the permission is missing, navigation is deferred to the launcher callback after the
        // user answers.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            startNavigation()
        }
    }

    private fun initObserver() {
        // Any emission counts as a response; its value is not inspected here.
        feedViewmodel.appInfoLiveData.observe(this) {
            appInfoResponseReceived = true
            if (preCheckResponseReceived) {
                navigateIfRequired()
            }
        }
    }

    private fun getAppInfo() {
        feedViewmodel.appInfo()
    }

    override fun onResume() {
        super.onResume()
        trackAppLaunch()
    }

    /**
     * The app-version call is not awaited; it has no part in deciding when to navigate.
     */
    private fun makeApiCallsIfUserLoggedIn() {
        notificationViewModel.sendAppVersion()
        handlePreCheck()
        getAppInfo()
    }

    private fun handlePreCheck() {
        lifecycleScope.launch {
            userInfoRepository.getUserInfo().collectLatest { resultWrapper ->
                when (resultWrapper) {
                    is ResultWrapper.NetworkError,
                    is ResultWrapper.GenericError,
                    -> {
                        // An error still marks the pre-check as answered, so the user is not stuck
                        // on the splash screen.
                        Toast
                            .makeText(
                                MainApplication.getInstance().applicationContext,
                                R.string.something_went_wrong,
                                Toast.LENGTH_LONG,
                            ).show()
                        preCheckResponseReceived = true
                        if (appInfoResponseReceived) {
                            navigateIfRequired()
                        }
                    }

                    is ResultWrapper.Success -> {
                        preCheckResponseReceived = true
                        // Stores the server flag as given, which is null when the response has no
                        // data.
                        getSharedPreferences().showWhatsappShareSheet =
                            resultWrapper.value.data?.showWhatsappShareSheet
                        if (appInfoResponseReceived) {
                            navigateIfRequired()
                        }
                    }
                }
            }
        }
    }

    private fun navigateIfRequired(toDashboard: Boolean = false) {
        // Example: a launcher tap has no data and goes to login or onboarding; reopening from
        // recents sets FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and takes the same path, so an old URI
        // is not replayed.
        if (intent == null ||
            intent.data == null ||
            intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
        ) {
            if (isOnboardingDone()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(OnboardingActivity.IntentBuilder().build(this))
            }
            finish()
        } else {
            trackNotificationClick(intent)
            // URIs starting with Constants.ONELINK_HOST are tracked but not passed to
            // handleDeepLink, and this branch starts no activity for them.
            if (intent.data?.toString()?.startsWith(Constants.ONELINK_HOST) != true) {
                intent.data?.let {
                    handleDeepLink(it)
                }
            }
        }
    }

    /**
     * True if the onboarding flag is set or any auth token is stored; for example, the flag is
     * false but the token is non-empty gives true.
     */
    private fun isOnboardingDone(): Boolean = feedViewmodel.sharedPref.isOnboardingDone || !TextUtils.isEmpty(feedViewmodel.sharedPref.authToken)

    private fun trackNotificationClick(intent: Intent) {
        try {
            val data = intent.extras
            // Only intents carrying a Constants.ID extra are treated as notification taps.
            if (data != null && data.get(Constants.ID) != null) {
                // tracking notification from tray
                val appOriginUri =
                    Utils
                        .appendTrackingOrigin(
                            "splash",
                            "initialization",
                        ).run { Utils.appendTrackingOrigin(this, "notification_clicked") }
                val attributes =
                    mutableMapOf<String, Any>(
                        "event_action" to "view",
                        "category" to "initialization",
                        "screen_name" to "splash",
                    )
                // A present notification_id is both recorded and acknowledged through the
                // notification view model.
                intent.getStringExtra("notification_id")?.let {
                    attributes["notification_id"] = it
                    notificationViewModel.acknowledgeBulkNotifications(arrayListOf(it))
                }
                intent.getStringExtra("notification_type")?.let {
                    attributes["notification_type"] = it
                }
                attributes["event_origin_uri"] = appOriginUri
                attributes["referrer_origin_uri"] = feedViewmodel.sharedPref.referralOriginUri
                AppEventTracker.trackEvent(
                    EventPayload(
                        event = "notification_clicked",
                        attributes = attributes,
                    ),
                )
                feedViewmodel.sharedPref.referralOriginUri = appOriginUri
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleDeepLink(uri: Uri) {
        // The parser builds the target intent, and the extra names the dashboard class as the
        // parent screen.
        val intent = deepLinkParser.parse(uri)
        intent.putExtra(
            "ParentClassSource",
            "com.welnerex.features.dashboard.DashboardActivity",
        )
        startActivity(intent)
        // Finishing removes the splash screen from the back stack.
        finish()
    }

    /**
     * super.onNewIntent does not replace getIntent, and a URI arriving here skips the login check
     * and notification tracking.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.data?.let {
            handleDeepLink(it)
        }
    }

    override fun getFragmentContainerId(): Int = R.id.content_main

    /**
     * Runs on each resume, not only on the first launch, and then overwrites the stored referrer
     * with the app_launch origin.
     */
    private fun trackAppLaunch() {
        val attributes = mutableMapOf<String, Any>()
        val appOriginUri =
            Utils
                .appendTrackingOrigin(
                    "splash",
                    "initialization",
                ).run { Utils.appendTrackingOrigin(this, "app_launch") }
        attributes["event_action"] = "view"
        attributes["category"] = "initialization"
        attributes["event_origin_uri"] = appOriginUri
        attributes["screen_name"] = "splash"
        attributes["referrer_origin_uri"] = feedViewmodel.sharedPref.referralOriginUri
        AppEventTracker.trackEvent(
            EventPayload(
                event = "app_launch",
                attributes = attributes,
            ),
        )
        feedViewmodel.sharedPref.referralOriginUri = appOriginUri
    }

    override fun onStop() {
        super.onStop()
        // Once the splash screen is no longer visible it is finished, including when the user
        // leaves the app mid-check.
        finish()
    }

    override fun restartPage() {
        finish()
        // Relaunches with getIntent, which is still the original launch intent because onNewIntent
        // does not replace it.
        startActivity(intent)
    }
}
