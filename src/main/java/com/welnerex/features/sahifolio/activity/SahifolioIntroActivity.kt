/*
 * Hosts the sahifolio intro navigation graph with its toolbar hidden, and forwards selected intent
 * extras as the graph's start arguments. onCreate finds the NavHostFragment and resolves profileId
 * from navigation data or the USER_ID extra. navigateFragment then copies the fromScreen,
 * COIN_PROFILE_ID, PROFILE_ID and PROFILE_TYPE extras into public fields and writes them back into
 * the extras bundle before setting the graph.
 */
package com.welnerex.features.sahifolio.activity

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivitySahifolioIntroBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SahifolioIntroActivity : Hilt_SahifolioIntroActivity(), View.OnClickListener {

    private var _binding: ActivitySahifolioIntroBinding? = null
    lateinit var toolbar: MaterialToolbar
    private lateinit var navController: NavController
    var fromScreen: String? = null
    /**
     * navigateFragment fills these fields: each is "" when its key is absent from the extras, and
     * all stay null when there are no extras.
     */
    var coinProfileId: String? = null
    var profileId: String? = null
    var trackProfileId: String? = null
    var trackProfileType: String? = null

    val binding get() = _binding

    override fun getFragmentContainerId(): Int = binding?.fragmentContainer?.id ?: 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySahifolioIntroBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.mtToolbar?.visibility = View.GONE
        val navHostFragment =
            binding?.mainContentSahifolioIntro?.let { supportFragmentManager.findFragmentById(it.id) } as NavHostFragment
        navController = navHostFragment.navController
        // The resolved id is only stored here; the graph receives PROFILE_ID from the extras, held
        // in trackProfileId.
        profileId = getProfileUserId() ?: ""
        navigateFragment()
    }

    private fun navigateFragment() {
        // This same bundle is modified below and then passed as the start arguments.
        val startBundle = intent.extras
        if (startBundle != null) {
            fromScreen = startBundle.getString("fromScreen") ?: ""
            coinProfileId = startBundle.getString(Constants.COIN_PROFILE_ID) ?: ""
            trackProfileId = startBundle.getString(Constants.PROFILE_ID) ?: ""
            trackProfileType = startBundle.getString(Constants.PROFILE_TYPE) ?: ""
        }

        val navInflater = navController.navInflater

        // The values written back equal the ones read, except that missing keys become "". For
        // example, extras without PROFILE_TYPE give start arguments with PROFILE_TYPE set to "".
        // With no extras, these calls do nothing and the graph starts with null arguments.
        fromScreen?.let { startBundle?.putString("fromScreen", it) }
        coinProfileId?.let { startBundle?.putString(Constants.COIN_PROFILE_ID, it) }
        trackProfileId?.let { startBundle?.putString(Constants.PROFILE_ID, it) }
        trackProfileType?.let { startBundle?.putString(Constants.PROFILE_TYPE, it) }
        val graph = navInflater.inflate(R.navigation.navigation_sahifolio_intro)
        graph.setStartDestination(R.id.sahifolio_intro_activity)
        navController.setGraph(graph, startBundle)
    }

    private fun getProfileUserId(): String? {
        val extras: Bundle? = intent.extras
        var profileId: String? = null

        val action = getNavigationState(intent)
        if (action != null) {
            val profile = getNavigationData(intent)
            // There is no fallback to the logged-in user here, so a missing or non-String id
            // leaves null.
            profileId = profile?.get(Constants.ID) as? String
        } else if (extras != null) {
            // This reads USER_ID, not PROFILE_ID. A missing key gives null, as above.
            profileId = extras.getString(Constants.USER_ID)
        }
        return profileId
    }

    /**
     * A click on any view that uses this listener navigates back.
     */
    override fun onClick(view: View) {
        onBackPressed()
    }
}
