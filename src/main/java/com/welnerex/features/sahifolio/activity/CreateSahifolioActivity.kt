package com.welnerex.features.sahifolio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.databinding.CreateSahifolioActivityBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity responsible for creating a new Sahifolio.
 * Uses a navigation component to handle fragment transactions and manages
 * various data points passed through intents.
 *
 * Extends Hilt_CreateSahifolioActivity for dependency injection and
 * View.OnClickListener for handling click events.
 */
@AndroidEntryPoint
class CreateSahifolioActivity : Hilt_CreateSahifolioActivity(), View.OnClickListener {

    private lateinit var _binding: CreateSahifolioActivityBinding
    private lateinit var navController: NavController

    var coinProfileId: String? = null
    var trackProfileId: String? = null
    var trackProfileType: String? = null
    var user_id: String? = null
    var fromScreen: String? = null
    var action: String? = null
    private var profileId: String = ""

    val binding: CreateSahifolioActivityBinding
        get() = _binding

    /**
     * Called when the activity is created. Sets up view binding,
     * initializes the navigation controller, and navigates to the initial fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = CreateSahifolioActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getProfileUserId()
        // The content view must already be set so the NavHostFragment in the layout can be found.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_content_create_sahifolio) as NavHostFragment
        navController = navHostFragment.navController

        // Runs only after navController is assigned, because navigateFragment reads that lateinit
        // field.
        navigateFragment()
    }

    /**
     * Retrieves the coin profile ID from the incoming intent.
     */
    private fun getProfileUserId(): String? {
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // A missing extra leaves coinProfileId null.
            coinProfileId = bundle.getString(Constants.COIN_PROFILE_ID)
        }
        return coinProfileId
    }

    /**
     * Handles onClick events from the layout by triggering back navigation.
     */
    override fun onClick(view: View) {
        // Every view wired to this listener triggers back navigation.
        onBackPressed()
    }

    /**
     * Companion object providing static methods to open this activity from other parts of the app.
     */
    companion object {
        // Used to launch the activity with the necessary extras
        @JvmStatic
        fun newInstance(
            context: Context,
            coinId: String?,
            profileId: String? = null,
            profileType: String? = null,
            fromScreen: String? = null,
            action: String? = null
        ): Intent {
            return Intent(context, CreateSahifolioActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString(Constants.COIN_PROFILE_ID, coinId)
                bundle.putString(Constants.PROFILE_ID, profileId)
                bundle.putString(Constants.PROFILE_TYPE, profileType)
                // These literal keys must match the ones read back in navigateFragment.
                bundle.putString("fromScreen", fromScreen)
                bundle.putString("action", action)
                putExtras(bundle)
            }
        }
    }

    /**
     * Inflates the Sahifolio navigation graph and sets its start destination.
     * Uses the exit screen when the action is a sell, otherwise the
     * Sahifolio creation screen.
     */
    private fun navigateFragment() {
        // Becomes "" when the coin profile ID is missing.
        profileId = getProfileUserId() ?: ""

        val bundle: Bundle? = intent.extras
        val navInflater = navController.navInflater

        // A missing extra, or missing extras, leaves the matching field null.
        trackProfileId = bundle?.getString(Constants.PROFILE_ID)
        trackProfileType = bundle?.getString(Constants.PROFILE_TYPE)
        fromScreen = bundle?.getString("fromScreen")
        action = bundle?.getString("action")
        // newInstance never puts USER_ID, so this reads null unless the caller adds it
        // separately.
        user_id = bundle?.getString(Constants.USER_ID)
        val graph = navInflater.inflate(R.navigation.create_sahifolio_navigation)

        // When the intent has no extras, this is false, no graph is set and no start destination
        // is shown.
        if (bundle != null) {
            coinProfileId.let {
                if (it != null) {
                    bundle?.putString(Constants.COIN_PROFILE_ID, it)
                }
            }
            trackProfileId.let {
                if (it != null) {
                    bundle?.putString(Constants.PROFILE_ID, it)
                }
            }
            trackProfileType.let {
                if (it != null) {
                    bundle?.putString(Constants.PROFILE_TYPE, it)
                }
            }
            fromScreen.let {
                if (it != null) {
                    bundle?.putString("fromScreen", it)
                }
            }
            action.let {
                if (it != null) {
                    bundle?.putString("action", it)
                }
            }
            user_id.let {
                if (it != null) {
                    bundle?.putString(Constants.USER_ID, it)
                }
            }

            // Only an exact match with Constants.SELL opens the exit screen. Every other value,
            // including null, opens the creation screen.
            if (action != null && action == Constants.SELL) {
                graph.setStartDestination(R.id.navigaion_sahifolio_exit)
                navController.setGraph(graph, bundle)
            } else {
                graph.setStartDestination(R.id.navigaion_sahifolio)
                navController.setGraph(graph, bundle)

            }
        }
    }

    /**
     * Returns the resource ID of the container where fragments will be placed.
     */
    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }
}
