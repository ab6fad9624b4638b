/*
 * Hosts the coin-selection navigation graph in an activity whose toolbar title depends on whether
 * a Sahifolio already exists. onCreate inflates the binding, then doNavigate calls
 * getProfileUserId to fill userId and isSahifolioCreated before it picks the title, so that call
 * must come before the title check. It then takes the NavController from the NavHostFragment, and
 * navigateFragment builds the graph, writing userId and the flag into the intent extras that
 * become the start destination's arguments. The toolbar's back icon and onClick both lead to
 * onBackPressed.
 */
package com.welnerex.features.sahifolio.activity

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.databinding.SelectCoinActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCoinActivity : Hilt_SelectCoinActivity() , View.OnClickListener {
    private var _binding: SelectCoinActivityBinding? = null
    val binding get() = _binding
    private lateinit var navController: NavController
    lateinit var toolbar: MaterialToolbar

    /**
     * Falls back to 0 when the binding is null, so callers get no valid container ID before
     * onCreate inflates the layout.
     */
    override fun getFragmentContainerId(): Int {
        return binding?.fragmentContainer?.id ?: 0
    }
    var userId: String? = null


    private var isSahifolioCreated: Boolean? = false
    private var profileId: String= ""
    /**
     * Activity implementation
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         _binding = SelectCoinActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        doNavigate()
        // The !! casts throw if the layout has no NavHostFragment under the mainContentSelectCoin
        // ID.
        val navHostFragment = (supportFragmentManager.findFragmentById(
            binding?.mainContentSelectCoin!!.id
        ) as NavHostFragment?)!!
         navController =navHostFragment.navController
        navigateFragment()

    }

    private fun navigateFragment() {
        profileId = getProfileUserId() ?: ""

        val bundle = intent.extras
        var fromScreen : String? = null

        // Extras set the flag only when there is no navigation data. fromScreen is then
        // passed on to the graph arguments.
        if (bundle != null) {
            fromScreen = bundle.getString("fromScreen")
            if (intent.getNavigationState() == null) {
                isSahifolioCreated = bundle.getBoolean(Constants.SAHIFOLIO_CREATED)
            }
        }

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.select_coin_navigation)

        if (bundle != null && fromScreen != null) {
            bundle.putString("fromScreen", fromScreen)
        }
        if (bundle != null) {
            // userId may be null here, for example when the navigation data holds no String under
            // Constants.ID, and it is stored as null.
            bundle.putString(Constants.USER_ID, userId)
        }
        if (bundle != null) {
            // The == true comparison turns a null flag, left by a failed as? Boolean cast, into
            // false.
            bundle.putBoolean(Constants.SAHIFOLIO_CREATED, isSahifolioCreated == true)
        }
        graph.setStartDestination(
            R.id.select_coin_activity
        )
        // With no extras the graph gets null arguments, so the start destination receives neither
        // userId nor the flag.
        navController.setGraph(graph, bundle)

    }


    private fun doNavigate() {
        profileId = getProfileUserId() ?: ""
        binding?.mtToolbar?.visibility=View.VISIBLE

        // A null flag falls through to the create_sahi_folio title.
        if (isSahifolioCreated == true)
        {
            binding?.mtToolbar?.title = getString(R.string.invest_points)

        }else{
            binding?.mtToolbar?.title = getString(R.string.create_sahi_folio)

        }
        binding?.mtToolbar?.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)

        binding?.mtToolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }


    /**
     * Side effect: this fills userId and isSahifolioCreated. Navigation state, when present, takes
     * precedence over extras. With neither, the earlier values stay.
     */
    private fun getProfileUserId(): String? {
        val bundle = intent.extras
        val intent = intent

        if (intent.getNavigationState() != null) {
            userId = intent.getNavigationData()?.get(Constants.ID) as? String
            isSahifolioCreated = intent.getNavigationData()?.get(Constants.SAHIFOLIO_CREATED) as? Boolean
        } else if (bundle != null) {
            userId = bundle.getString(Constants.USER_ID)
            isSahifolioCreated = bundle.getBoolean(Constants.SAHIFOLIO_CREATED)
        }

        return userId
    }

    /**
     * Any view using this listener, not only the toolbar, triggers back navigation.
     */
    override fun onClick(view: View) {
        onBackPressed()
    }


}
