/*
 * Shows either a web page or a downloaded PDF inside a dashboard fragment, and links the page's
 * JavaScript to native actions. On view creation the arguments choose the URL. URLs containing
 * ".pdf" are fetched by DownloadDocument on a background task and passed to loadPDF. Other URLs
 * wait for the FeedViewModel app-info flag, after which openLink configures the WebView, attaches
 * WebAppInterfaceClass as "Android" and installs WebViewController. That controller writes values
 * into the page's localStorage and gives the access token only to pages that isOwnPage accepts.
 * Most bridge callbacks pass through fromOwnPage, so they act only while such a page is showing.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.animation.ObjectAnimator

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.clevertap.android.sdk.Utils.runOnUiThread
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.Gson
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.WebviewFragmentBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.login.loginflow.viewmodel.ArmorLoginViewModel
import com.welnerex.features.notificationlockscreen.presentation.ui.NotificationLockScreenActivity
import com.welnerex.features.notificationlockscreen.presentation.viewmodel.NotificationLockScreenViewModel
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.EventPayload
import com.welnerex.utility.AppUtility

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URISyntaxException
import java.net.URL

import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects deepLinkParser and the view models. The fragment itself receives the WebClicked
 * callbacks that the JavaScript bridge forwards.
 */
@AndroidEntryPoint
class WebviewFragment :
    Hilt_WebviewFragment(),
    WebClicked {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every read goes through the nullable
     * binding getter with ?., so work that arrives after the view is gone does nothing.
     */
    private var _binding: WebviewFragmentBinding? = null

    private val armorLoginViewModel : ArmorLoginViewModel by viewModels()

    /**
     * Supplies sharedPref (auth token, userId) and the appInfo flag that starts the page load.
     */
    val feedViewmodel: FeedViewModel by viewModels()

    /**
     * URL actually displayed. It comes from the arguments, falls back to link, and may be
     * rewritten for documents; onResume reads it again.
     */
    private var externalUrl=""

    /**
     * Used by buttonClick to turn a page-supplied URI into an Intent.
     */
    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    companion object {
        /**
         * Stores the string under the key "externalUrl"; doOnViewCreated reads it back through
         * Constants.EXTERNALURL and Constants.LINK.
         */
        @JvmStatic
        fun newInstance(feedString: String) =
            WebviewFragment().apply {
                arguments = Bundle().apply {
                    putString("externalUrl", feedString)
                }
            }

        /** Only the app's own pages (its backend's host and its web app's) get the access token and the JS bridge. */
        private fun isOwnPage(url: String?): Boolean {
            // A missing or host-less URL gives no host and returns false, for example null, which
            // becomes "" here.
            val host = Uri.parse(url.orEmpty()).host?.lowercase() ?: return false
            val ownHosts = listOf(
                Uri.parse(MainApplication.instance.getString(R.string.base_url)).host,
                "tradeapp.example", "tradeapp-stage.example", "www.rewards-app.example"
            )
            // The match is exact or on a dot-separated subdomain. "api.tradeapp.example" passes
            // because it ends with ".tradeapp.example", while "eviltradeapp.example" fails because
            // it lacks the dot.
            return ownHosts.any { host == it || host.endsWith(".$it") }
        }
    }

    /**
     * Second URL argument. It is used as a fallback URL, for the tradeapp and hideheader checks,
     * and to decide whether the back tap is tracked.
     */
    private var link = ""

    /**
     * All loading sits inside arguments?.let, so without arguments only the back-press callback
     * below is registered.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        arguments?.let {
            // The animated setProgress overload exists only from API 24; older versions skip this
            // reset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding?.progressBar?.setProgress(0, true)
            }
            // A fake progress bar: with max 10_000, the animation to 9500 over 1500 ms shows 95%,
            // and WebViewController.onPageFinished fills the rest.
            binding?.progressBar?.max = 10_000
            ObjectAnimator.ofInt(binding?.progressBar, "Progress", binding?.progressBar?.progress ?: 0, 9500).run {
                duration = 1500
                setAutoCancel(false)
                interpolator = DecelerateInterpolator()
                start()
            }
            binding?.progressBar?.visibility = View.VISIBLE
            // Missing keys give "", so both URLs are always non-null strings.
            link = it.getString(Constants.LINK, "")
            externalUrl = it.getString(Constants.EXTERNALURL, "")
            if (TextUtils.isEmpty(externalUrl)) {
                externalUrl = link
            }
            binding?.tvTitle?.text = AppUtility.getHost(externalUrl)
            // A Toolbar holds a single navigation listener, so when the header is not hidden, the
            // listener set in the else branch below replaces this one.
            binding?.mToolbar?.setNavigationOnClickListener {
                if (parentFragment is NewsHomeFragment) {
                    (parentFragment as NewsHomeFragment).mViewPager?.setCurrentItem(0, true)
                }
                activity?.onBackPressed()
            }
            // Lowercased copies make the substring checks case-insensitive; for example,
            // "hideHeader=TRUE" still matches below.
            val LOWER_EXTERNAL_URL = externalUrl.lowercase()
            val LOWER_LINK = link.lowercase()
            // Matching is by substring anywhere in either URL, so "tradeapp" in a path or query
            // string also selects this branch.
            if (LOWER_EXTERNAL_URL.contains("tradeapp") || LOWER_EXTERNAL_URL.contains("tradeapp-stage.example") || LOWER_LINK.contains(
                    "tradeapp"
                ) || link.contains(
                    "tradeapp-stage.example"
                )
            ) {
                // The response is handled by the observer that observerRefreshToken registers
                // further down, which stores the new access token in shared preferences.
                refreshTokenApiCall()

                binding?.webview?.canGoBack()

                // On tradeapp pages, a back key release steps back through web history while there
                // is history. Returning false otherwise lets the key event go on to other
                // handlers.
                binding?.webview?.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        if (binding?.webview?.canGoBack() == true) {
                            binding?.webview?.goBack()
                            return@setOnKeyListener true
                        }
                    }
                    false
                }
            }
            if (LOWER_EXTERNAL_URL.contains("hideheader=true") || LOWER_LINK.contains("hideheader=true")) {
                binding?.mToolbar?.visibility = View.GONE
            } else {
                // Inside NewsHomeFragment, the tap returns the pager to page 0 instead of leaving
                // the screen. Elsewhere it performs a normal back press.
                binding?.mToolbar?.setNavigationOnClickListener {
                    if (parentFragment is NewsHomeFragment) {
                        (parentFragment as NewsHomeFragment).mViewPager?.setCurrentItem(0, true)
                    } else {
                        activity?.onBackPressed()
                    }
                    // The back_to_app event is sent only when a link argument was given and a
                    // userId is stored.
                    if (link.isNotEmpty()) {
                        feedViewmodel.sharedPref.userId?.let { userId ->
                            val appendTrackingOrigin1 = Utils.appendTrackingOrigin(
                                "webview",
                                "webview"
                            )
                            // The origin string is built by chaining appendTrackingOrigin twice;
                            // Utils defines the format.
                            val appendTrackingOrigin2 = Utils.appendTrackingOrigin(
                                appendTrackingOrigin1,
                                "back_to_app"
                            )

                            val props = mapOf<String, Any>(
                                "event_action" to "click",
                                "category" to "webview",
                                "screen_name" to "webview",
                                "event_origin_uri" to appendTrackingOrigin2,
                                "user_id" to userId
                            )

                            AppEventTracker.trackEvent(
                                EventPayload(
                                    eventName = "back_to_app",
                                    eventAttributes = props
                                )
                            )
                        }
                    }
                }
            }

            // Both observers use viewLifecycleOwner, so they must be registered here after the
            // view exists. The getAppInfo call below triggers the emission that leads to openLink.
            observers()
            observerRefreshToken()
            // A ".pdf" substring anywhere in the URL selects the native PDF viewer. The progress
            // bar stays visible until the PDF loads or the download fails.
            if (externalUrl.contains(".pdf")) {
                showHideProgress(true)
                (binding?.idPDFView as PDFView).visibility = View.VISIBLE
                binding?.webview?.visibility = View.GONE
                openDoc()
            } else {
                if (externalUrl.contains(".doc") || externalUrl.contains(".docx")) {
                    externalUrl =
                        "http://docs.google.com/gview?embedded=true&url=$externalUrl"
                }
                (binding?.idPDFView as PDFView).visibility = View.GONE
                binding?.webview?.visibility = View.VISIBLE
                // The page does not load yet; openLink runs only when appInfoLiveData emits true.
                getAppInfo()
            }

        }

        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        if (parentFragment is NewsHomeFragment) {
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // On pager page 0 the callback disables itself before calling
                        // onBackPressed. The dispatcher then skips it and uses the next handler
                        // instead of re-entering this one. Once disabled, it stays off for this
                        // fragment.
                        if ((parentFragment as NewsHomeFragment).mViewPager?.currentItem == 0) {
                            if (isEnabled) {
                                isEnabled = false
                                activity?.onBackPressed()
                            }
                        } else {
                            (parentFragment as NewsHomeFragment).mViewPager?.setCurrentItem(0, true)
                        }
                    }
                })
        }
    }

    /**
     * Only toggles visibility; the progress value and its animations are left untouched.
     */
    override fun showHideProgress(show: Boolean) {
        binding?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before doOnViewCreated runs, because every view access goes
        // through it.
        _binding = WebviewFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun observers() {
        // A false value is ignored. Each true emission calls openLink again, which reconfigures
        // the WebView and reloads the URL.
        feedViewmodel.appInfoLiveData.observe(viewLifecycleOwner) {
            if (it) {
                openLink()
            }
        }

        // Collection runs only while the view is started. collectLatest cancels the handling of a
        // trade as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            notificationLockScreenViewModel.activeTradeStateFlow.collectLatest {
                it?.let {
                    val transactionNotificationModel =
                        notificationLockScreenViewModel.convertToTransactionNotificationModel(it)

                    val signalValidTill = transactionNotificationModel.signalValidTill

                    // A null validity time gives 0. For example, a signal valid for another 60 000
                    // ms gives 60000 and launches the lock screen, while an expired or null one is
                    // skipped.
                    val remainingTime =
                        signalValidTill?.time?.minus(System.currentTimeMillis()) ?: 0L

                    if (remainingTime > 0) {
                        activity?.let { context ->
                            notificationResultLauncher.launch(
                                NotificationLockScreenActivity.IntentBuilder()
                                    .notificationModel(transactionNotificationModel)
                                    .build(context)
                            )
                        }
                    }

                }

                // Logs every emission, including null ones.
                Log.e("TAG trade ", Gson().toJson(it))
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.webview_fragment
    }

    /**
     * Starts the app-info request whose result, through observers, decides whether openLink runs.
     */
    private fun getAppInfo() {
        feedViewmodel.appInfo()
    }

    /**
     * The PDF stream currently handed to the viewer. It is closed when replaced in loadPDF and in
     * onDestroy.
     */
    private var inputStream: InputStream? = null

    private fun openLink() {

        val webSettings = binding?.webview?.settings
        // JavaScript and DOM storage must be enabled for the localStorage writes in
        // WebViewController and for the "Android" bridge.
        webSettings?.javaScriptEnabled = true
        webSettings?.domStorageEnabled = true
        webSettings?.pluginState = WebSettings.PluginState.ON
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.builtInZoomControls = true
        webSettings?.allowFileAccess = false
        webSettings?.loadWithOverviewMode = true
        webSettings?.displayZoomControls = false
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        // The token is read once here and fixed in the controller. A later refresh reaches the
        // page only when openLink runs again.
        val access = feedViewmodel.sharedPref.authToken.orEmpty()

        // Without an attached activity, nothing is configured or loaded.
        activity?.let { webActivity ->
            val waic = WebAppInterfaceClass(requireContext())
            waic.setClickHandler(this)
            binding?.webview?.addJavascriptInterface(waic, "Android")
            // The controller is installed only when the progress bar exists, since it animates
            // that bar.
            binding?.progressBar?.let {
                binding?.webview?.webViewClient = WebViewController(webActivity, access, it)
            }
            loadWebView(externalUrl)
        }

    }

    private fun openDoc() {
        // The task keeps a reference to this fragment. Its onPostExecute calls loadPDF on success
        // or hides the progress on failure.
        DownloadDocument().run {
            setData(this@WebviewFragment)
            execute(externalUrl)
        }
    }

    fun loadPDF(stream: InputStream) {
        // If the view is gone, the stream is closed so the download connection is not held open.
        if(binding?.idPDFView!=null) {
            // Closes any earlier stream before taking the new one, because onResume starts another
            // download of the same PDF.
            runCatching { this.inputStream?.close() }
            this.inputStream = stream
            Log.i("externalUrl", externalUrl)
            Log.i("inputStream", this.inputStream.toString())
            (binding?.idPDFView as PDFView).fromStream(inputStream)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .onLoad {
                    Log.i("completed", "true")
                    // Progress is hidden only when the viewer reports the document as loaded.
                    showHideProgress(false)
                }
                .load()
        } else {
            runCatching { stream.close() }
        }
    }

    override fun onResume() {
        super.onResume()
        // While the page is visible, this calls enableViewPager(false) and
        // hideTopBottomItems(false); onPause calls both with true.
        if (parentFragment !=null && parentFragment is NewsHomeFragment) {
            (parentFragment as NewsHomeFragment).enableViewPager(false)
            (parentFragment as NewsHomeFragment).hideTopBottomItems(false)

        }
        // The dashboard's bottom navigation is hidden while this screen is resumed and shown again
        // in onPause.
        if(activity !=null && activity is DashboardActivity) {
            (activity as DashboardActivity).binding?.bottomNavView?.visibility = View.GONE

        }
        // Every resume downloads the PDF again and reloads it into the viewer.
        if (externalUrl.contains(".pdf")) {
            openDoc()
        }
    }

    override fun onPause() {
        super.onPause()

        if (parentFragment !=null && parentFragment is NewsHomeFragment) {
            (parentFragment as NewsHomeFragment).enableViewPager(true)
            (parentFragment as NewsHomeFragment).hideTopBottomItems(true)
        }
        if(activity !=null && activity is DashboardActivity) {
            (activity as DashboardActivity).binding?.bottomNavView?.visibility = View.VISIBLE

        }

    }

    /**
     * AsyncTask is deprecated, hence the suppression. The class is nested, so it holds the
     * fragment only through the fragment field.
     */
    @Suppress("DEPRECATION")
    class DownloadDocument : AsyncTask<String?, Void?, InputStream?>() {
        /**
         * Must be set through setData before execute; otherwise onPostExecute throws
         * UninitializedPropertyAccessException.
         */
        lateinit var fragment: WebviewFragment

        fun setData(fragmentObj: WebviewFragment) {
            this.fragment = fragmentObj
        }

        /**
         * Only the first argument is used. The result is a buffered stream, or null when nothing
         * could be fetched.
         */
        override fun doInBackground(vararg strings: String?): InputStream? {
            var inputStream: InputStream? = null

            try {
                // A malformed URL throws MalformedURLException, a subclass of IOException, so it
                // ends in the catch and returns null.
                val url = URL(strings[0])
                // Only HTTPS documents are downloaded
                if (FirebasePerfUrlConnection.instrument(url.openConnection()) is HttpsURLConnection) {
                    val urlConnection =
                        FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
                    // Any status other than 200 leaves the stream null. A 404, for example, only
                    // hides the progress bar.
                    if (urlConnection.responseCode == 200) {
                        inputStream = BufferedInputStream(urlConnection.inputStream)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            return inputStream
        }

        /**
         * Runs on the UI thread, so it can touch the fragment's views directly.
         */
        override fun onPostExecute(inputStream: InputStream?) {
            if (inputStream != null) {
                fragment.loadPDF(stream = inputStream)
            } else {
                fragment.showHideProgress(false)
            }
        }
    }

    /**
     * Handles navigation and page events for the fragment's WebView, using the access token
     * captured when openLink ran.
     */
    class WebViewController(
        webActivity: Activity,
        token: String,
        progress: ProgressBar
    ) : WebViewClient() {
        var activity: Activity =
            webActivity

        var progressBar: ProgressBar =progress

        var token:String=token

        /**
         * The bar is shown as soon as the client is created, before the first page starts.
         */
        init {
            progressBar.visibility = View.VISIBLE
        }

        /**
         * Returning true means the app handled the URL; returning false lets the WebView load it
         * itself.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String?
        ): Boolean {
            if (url?.startsWith("intent://") == true) {
                val intent: Intent? = try {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                } catch (e: URISyntaxException) {
                    return true
                }
                if (intent != null) {
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    if (fallbackUrl != null) {
                        view.loadUrl(fallbackUrl)
                        return true
                    }
                    return false
                }
            }
            // Other non-web schemes, such as "tel:" or "mailto:", open through ACTION_VIEW. If
            // that throws, for example because no app handles the scheme, the URL is loaded in the
            // WebView instead.
            if (url != null && (!url.startsWith("http://") && !url.startsWith("https://"))) {
                try {
                    val context: Context = view.context
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                } catch (e: Exception) {
                    view.loadUrl(url)
                }
                return true
            }
            return false
        }

        /**
         * Writes the app's values into localStorage as each page starts. The token is included
         * only when isOwnPage accepts the URL, while "os" is written for every page.
         */
        override fun onPageStarted(view: WebView?, url: String?, favIcon: Bitmap?) {
            super.onPageStarted(view, url, favIcon)

            val script = "localStorage.setItem('accessToken', '" + token + "')"
            if(activity!=null) {
                view?.evaluateJavascript(
                    "localStorage.setItem('x-app-build', 124)",
                    null
                )
                view?.evaluateJavascript(
                    "localStorage.setItem('x-app-version', '4.0.0')",
                    null
                )

            }
            if (isOwnPage(url)) view?.evaluateJavascript(script, null)
            view?.evaluateJavascript("localStorage.setItem('os', 'android')", null)
        }

        /**
         * Jumps to 9500 of 10 000 and animates to 10 000 over 300 ms, completing the bar started
         * in doOnViewCreated.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            progressBar.progress = 9500
            ObjectAnimator.ofInt(progressBar, "Progress", progressBar.progress, 10000).run {
                duration = 300
                setAutoCancel(false)
                interpolator = DecelerateInterpolator()
                start()
            }

            // Repeats the same localStorage writes from onPageStarted once the page has loaded.
            val script = "localStorage.setItem('accessToken', '" + token + "')"
            if(activity!=null) {
                view?.evaluateJavascript(
                    "localStorage.setItem('x-app-build', 124)",
                    null
                )
                view?.evaluateJavascript(
                    "localStorage.setItem('x-app-version', '4.0.0')",
                    null
                )
            }

            if (isOwnPage(url)) view?.evaluateJavascript(script, null)
            view?.evaluateJavascript("localStorage.setItem('os', 'android')", null)
        }

    }

    private fun loadWebView(externalUrl: String) {
        binding?.webview?.loadUrl(externalUrl)
    }

    /**
     * Turns a page-supplied URI into an activity through deepLinkParser; a null url does nothing.
     */
    override fun buttonClick(url: String?) = fromOwnPage {
        url?.let {
            val uriValue = Uri.parse(it)

            startActivity(deepLinkParser.parse(uriValue))
        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    override fun openExternalUrl(url: String?) = fromOwnPage {
        if (url != null) {

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

    /** Bridge calls come on the bridge's thread: the page's url is read, and the call run, on the UI thread. */
    private fun fromOwnPage(action: () -> Unit) = runOnUiThread {
        // After onDestroyView the binding is null, so the URL reads as null, isOwnPage returns
        // false and the action is dropped.
        if (isOwnPage(binding?.webview?.url)) action()
    }

    /**
     * Unlike the other bridge calls, this runs for any page, because it does not go through
     * fromOwnPage.
     */
    override fun goBack() {
        runOnUiThread { activity?.onBackPressed() }
    }

    /**
     * Returns the page's response to whoever started the activity, as RESULT_OK with an
     * "oauth_response" extra, and then finishes the activity.
     */
    override fun triggerOauthRedirect(response: String?) = fromOwnPage {
        activity?.let { parentActivity ->
            val resultIntent = Intent().apply {
                putExtra("oauth_response", response)
            }
            parentActivity.setResult(Activity.RESULT_OK, resultIntent)
            parentActivity.finish()
        }
    }

    override fun showTestNotification() = fromOwnPage {
        // Use the fake notification model and trigger the flow

        activity?.let { activity ->
            notificationLockScreenViewModel.testNotificationModel()?.let {
                // A random id from 1 to 1000 inclusive. The same id is used for the lock-screen
                // launch and the posted notification.
                val notificationId = (1..1000).random()

                // Opens the lock screen at once, and also posts a notification that points to it.
                notificationResultLauncher.launch(
                    NotificationLockScreenActivity.IntentBuilder()
                        .notificationModel(it)
                        .notificationId(notificationId)
                        .build(activity)
                )

                val signalValidTill = it.signalValidTill

                // Used below as the notification timeout. A signal valid for another 30 000 ms,
                // for example, times out after 30000 ms.
                val remainingTime =
                    signalValidTill?.time?.minus(System.currentTimeMillis()) ?: 0L

                val fullScreenIntent = NotificationLockScreenActivity.IntentBuilder()
                    .notificationModel(it)
                    .build(activity)

                // Both PendingIntents use the same request code and intent, so they refer to the
                // same PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras, and Android 12 and
                // later require a mutability flag such as FLAG_IMMUTABLE.
                val contentIntent = PendingIntent.getActivity(
                    activity.applicationContext,
                    /* requestCode = */ 0,
                    fullScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val notificationPendingIntent = PendingIntent.getActivity(
                    activity.applicationContext,
                    /* requestCode = */ 0,
                    fullScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.USAGE_ALARM)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()

                // Notification channels exist only from API 26. On older versions the lock screen
                // opens but no notification is posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelId = "fullscreen_alerts"
                    val channelName = "Trading calls alert (Very Important)"
                    // A channel's importance and sound cannot be changed by the app after it is
                    // first created. Later calls with the same "fullscreen_alerts" id keep the
                    // original settings.
                    val channel = NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH,
                    ).apply {
                        description = "High alert notification"
                        setShowBadge(true)
                        enableLights(true)
                        setBypassDnd(true)
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    }

                    val notificationManager = NotificationManagerCompat.from(activity.applicationContext)

                    // The sound has to be set before the channel is registered for it to take
                    // effect.
                    channel.setSound(
                        "android.resource://${activity.applicationContext.packageName}/${R.raw.caution}".toUri(),
                        audioAttributes,
                    )

                    // Register the channel with the system.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager.createNotificationChannel(channel)
                    }

                    // Build the notification...
                    val notification =
                        NotificationCompat.Builder(activity.applicationContext, "fullscreen_alerts")
                            .setSmallIcon(R.drawable.ic_launcher_foreground)
                            .setColor(
                                ContextCompat.getColor(
                                    activity.applicationContext,
                                    R.color.color_1554F0
                                )
                            )
                            .setContentTitle(it.title)
                            .setContentText(it.message)
                            .setAutoCancel(true)
                            .setContentIntent(contentIntent)
                            .setFullScreenIntent(notificationPendingIntent, true)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setCategory(NotificationCompat.CATEGORY_CALL)
                            .addAction(
                                android.R.drawable.ic_media_ff,
                                "Open",
                                notificationPendingIntent
                            )
                            .setTimeoutAfter(remainingTime)
                            .setSound("android.resource://${activity.applicationContext.packageName}/${R.raw.caution}".toUri())
                            .build()
                    // The notification is posted under notificationId with no tag.
                    notificationManager.notify(notificationId, notification)

                    NotificationManagerCompat.from(activity.applicationContext)
                        .cancel(
                            "TAG",
                            notificationId,
                        )
                }
            }
        }
    }

    /**
     * Only asks the view model for the active trade signal; nothing is launched here directly.
     */
    override fun showActiveNotification() = fromOwnPage {
        activity?.let { activity ->
            notificationLockScreenViewModel.activeTradeSignal()
        }
    }

    /**
     * Clearing the binding makes any later bridge, task or observer callback skip its view work.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Releases the last PDF stream, which loadPDF would otherwise keep open.
     */
    override fun onDestroy() {
        runCatching { inputStream?.close() }
        _binding = null
        super.onDestroy()
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. The result content is ignored; only the page's JavaScript is
     * called.
     */
    val notificationResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            activity?.let {
                binding?.webview?.loadUrl("javascript:refreshActiveTrades()()")
            }
        }

    val binding: WebviewFragmentBinding?
        get() = _binding

    /**
     * A null response stores a null access token.
     */
    private fun observerRefreshToken() {
        armorLoginViewModel.refreshTokenStateFlow.observe(viewLifecycleOwner) {
            armorLoginViewModel.sharedPref.authToken = it?.access_token
            val authToken = armorLoginViewModel.sharedPref.authToken
        }
    }
    /**
     * Sends the stored refresh token, or "" if none is stored.
     */
    private fun refreshTokenApiCall() {
        armorLoginViewModel.refreshToken(
            client_id = "http://tradeapp.example/oauth/grant-type/passwordless/otp",
            grant_type = "refresh_token",
            refresh_token = armorLoginViewModel.sharedPref.refreshToken.orEmpty()
        )
    }

    /**
     * A lazy delegate, so declaring it last is fine; it is resolved on first use in observers or a
     * bridge call.
     */
    private val notificationLockScreenViewModel by viewModels<NotificationLockScreenViewModel>()

}
