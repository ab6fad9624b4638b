/*
 * Shows a feed card's external URL in a WebView, sending the stored auth token as a Bearer header
 * and also writing it into the page's localStorage. Page scripts reach the app through an object
 * registered as "Android", whose click handler is this fragment, so each WebClicked action lands
 * here: deep links, external browser, back, the OAuth result and lock-screen notifications. The
 * view binding exists only between onCreateView and onDestroyView. While the view is at least
 * started, trades emitted by the view model open the notification lock screen if their signal is
 * still valid.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.SharedPreference
import com.welnerex.databinding.FragmentWebviewCardBinding
import com.welnerex.features.notificationlockscreen.presentation.ui.NotificationLockScreenActivity
import com.welnerex.features.notificationlockscreen.presentation.viewmodel.NotificationLockScreenViewModel
import com.welnerex.firebase.DeepLinkParser

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class WebViewCardFragment() : Hilt_WebViewCardFragment(), WebClicked {

    private var _binding: FragmentWebviewCardBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    internal val notificationLockScreenViewModel: NotificationLockScreenViewModel by viewModels()

    /**
     * Keeps the page on the URL it was loaded with and puts the token and an os marker into
     * localStorage on every page load.
     */
    class WebViewCardController(var token:String): WebViewClient(){
        // Both overloads delegate to one private check, so the blocking rule is defined in a
        // single place.
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            return shouldOverrideUrlLoading(url)
        }


        // The request-based overload is the one used on API 24 and later.
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return shouldOverrideUrlLoading(url)
        }

        // Every navigation inside the card's web view is blocked.
        private fun shouldOverrideUrlLoading(url: String): Boolean {
            return true
        }

        // The same two localStorage entries are written again in onPageFinished, so they are set
        // both as loading begins and once it ends.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            view?.evaluateJavascript("localStorage.setItem('accessToken', '${token}')", null);
            view?.evaluateJavascript("localStorage.setItem('os', 'android')", null);
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.evaluateJavascript("localStorage.setItem('accessToken', '${token}')", null);
            view?.evaluateJavascript("localStorage.setItem('os', 'android')", null);
        }

    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_webview_card
    }

    companion object {
        @JvmStatic
        fun newInstance(feedString: String, isCollectionCard: Boolean? = false): WebViewCardFragment {
            val fragment = WebViewCardFragment()
            val args = Bundle()
            args.putString("FEED", feedString)
            fragment.setArguments(args)
            fragment.isCollectionCard = isCollectionCard ?: false
            return fragment
        }
    }

    /**
     * Drops the binding before the view is destroyed, so the fragment holds no reference to the
     * old view hierarchy.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWebviewCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)

        val authToken = SharedPreference.getInstance(requireContext()).authToken.toString()
        val header = HashMap<String, String>()
        // A token "abc" gives the header "Bearer abc"; the header goes only with the loadUrl
        // request below.
        header["Authorization"] = String.format("Bearer %s", authToken)
        binding.webView.webViewClient = WebViewCardController(authToken)
        // JavaScript and DOM storage are needed because the controller writes localStorage and the
        // page calls the Android interface.
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.settings.domStorageEnabled = true

        // This setting is static and applies to every WebView in the process; it is on only when
        // the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )


        // Passing this fragment as the click handler routes the page's calls to the WebClicked
        // methods below.
        val waic = WebAppInterfaceClass(requireContext())
        waic.setClickHandler(this)

        binding.webView.addJavascriptInterface(waic,"Android")


        // A null externalUrl is replaced by an empty string.
        binding.webView.loadUrl(cardModel.externalUrl?:"", header)

        hideTopBottomItems()
        observers()
    }

    /**
     * launchWhenStarted pauses collection while the view is below STARTED, and collectLatest
     * cancels work on an older trade when a new one arrives. The remaining time is signalValidTill
     * minus now: valid until 30000 ms from now gives 30000, so the lock screen opens, while a past
     * time or a missing signalValidTill gives zero or less and nothing opens. Every emission,
     * including null, is logged.
     */
    private fun observers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            notificationLockScreenViewModel.activeTradeStateFlow.collectLatest {
                it?.let {
                    notificationLockScreenViewModel.convertToTransactionNotificationModel(it).let { model ->
                        val timeInMillis =
                            model.signalValidTill?.time?.minus(System.currentTimeMillis()) ?: 0
                        if (timeInMillis > 0) {
                            activity?.let { activity ->
                                startActivity(
                                    NotificationLockScreenActivity.IntentBuilder()
                                        .notificationModel(model)
                                        .build(activity)
                                )
                            }
                        }
                    }
                }
                Log.e("TAG trade ", Gson().toJson(it))

            }
        }

    }

    /**
     * Hides the parent's reactions only when the parent is a FeedRootFragment; any other parent is
     * left unchanged.
     */
    fun hideTopBottomItems() {
        val parent = getParentFragment()
        if (parent is FeedRootFragment) {
            parent.hideReaction()
        }
    }

    /**
     * A null URL is ignored; otherwise the Intent built by deepLinkParser is started.
     */
    override fun buttonClick(url: String?) {
        url?.let { startActivity(deepLinkParser.parse(Uri.parse(it))) }
    }

    /**
     * The back press is posted to the UI thread.
     */
    override fun goBack() {
        activity?.runOnUiThread { activity?.onBackPressed() }
    }

    override fun openExternalUrl(url: String?) {
        url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    /**
     * Returns the response to whatever started the host activity under "oauth_response" with
     * RESULT_OK, then finishes that activity; with no attached activity nothing happens.
     */
    override fun triggerOauthRedirect(response: String?) {
        activity?.let {
            val returnIntent = Intent()
            returnIntent.putExtra("oauth_response", response)
            it.setResult(Activity.RESULT_OK, returnIntent)
            it.finish()
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it is started; the result callback does nothing.
     */
    val notificationResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            activity?.let {}
        }

    /**
     * If the view model gives no test model, no screen is launched.
     */
    override fun showTestNotification() {
        if (activity != null) {
            notificationLockScreenViewModel.testNotificationModel()?.let { model ->
                activity?.let { activity ->
                    notificationResultLauncher.launch(
                        NotificationLockScreenActivity.IntentBuilder()
                            .notificationModel(model)
                            .build(activity)
                    )
                }
            }
        }

    }

    /**
     * This only calls the view model; the lock screen itself is opened by observers() when a
     * still-valid trade is emitted.
     */
    override fun showActiveNotification() {
        if (activity != null) {
            notificationLockScreenViewModel.activeTradeSignal()
        }
    }

    /**
     * Sends only once and never for collection cards: with eventTriggered false and
     * isCollectionCard true, this returns false.
     */
    override fun shouldSendEvent(): Boolean {
        return !eventTriggered && !isCollectionCard
    }


}
