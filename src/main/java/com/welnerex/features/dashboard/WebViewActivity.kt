/*
 * Hosts a navigation graph whose start page is the web view fragment, passing it a URL and a link.
 * onCreate reads the URL from the extra set by IntentBuilder and the link from getNavigationData.
 * It then finds the NavHostFragment and calls navigateFragment, which inflates the graph and sets
 * it with the intent's extras plus those two values. The toolbar is hidden and the result is set
 * to OK up front.
 */
package com.welnerex.features.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivityWebviewBinding

class WebViewActivity : BaseActivity() {

    private var _binding: ActivityWebviewBinding? = null
    val binding: ActivityWebviewBinding?
        get() = _binding

    var feedType: String? = null
    var str: String?  = null
    var link: String?  = null
    private lateinit var navController: NavController

    override fun getFragmentContainerId(): Int {
        return binding?.fragmentContainer?.id ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.mtToolbar?.visibility = View.GONE
        setResult(Activity.RESULT_OK)
        feedType = intent?.getStringExtra(INTENT_URL) ?: ""
        val data = getNavigationData(intent)
        // A missing map or key becomes the text "null" here, and that text is what the fragment
        // receives.
        link = data?.get("link").toString()
        val bundle = Bundle().apply {
            putString("externalUrl", feedType)
            putString("link", link)
        }

        binding?.mtToolbar?.setOnClickListener {
            onBackPressed()
        }

        val navHostFragment: Fragment? =
            binding?.mainWebViewActivity?.id?.let { supportFragmentManager.findFragmentById(it) }
        navController = (navHostFragment as NavHostFragment).navController
        navigateFragment()
    }

    private fun navigateFragment() {
        // Create new navigation page
        val bundle = intent.extras
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_webview)
        // With no intent extras the bundle is null, these puts are skipped and the graph starts
        // with no arguments.
        bundle?.putString(Constants.EXTERNALURL, feedType)
        bundle?.putString(Constants.LINK, link)
        graph.setStartDestination(R.id.fragmentWebView)
        navController.setGraph(graph, bundle)
    }

    /**
     * Builds the intent carrying the private "url" extra that onCreate reads; build needs a
     * context to target this activity.
     */
    class IntentBuilder {
        private val intent = Intent()
        fun setUrl(url: String): IntentBuilder {
            intent.putExtra(INTENT_URL, url)
            return this
        }

        fun build(context: Context): Intent {
            intent.setClass(context, WebViewActivity::class.java)
            return intent
        }
    }

    companion object {
        private const val INTENT_URL = "url"
    }
}
