package com.welnerex.features.sahifolio.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.databinding.SahifolioTransactionActivityBinding
import com.welnerex.features.sahifolio.fragment.SahifolioTransactionFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SahifolioTransactionsActivity : Hilt_SahifolioTransactionsActivity() , View.OnClickListener {
    private var _binding: SahifolioTransactionActivityBinding? = null
    val binding get() = _binding
    private lateinit var navController: NavController
    lateinit var toolbar: MaterialToolbar

    override fun getFragmentContainerId(): Int {
        // Returns 0 while the binding is not yet inflated.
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

         _binding = SahifolioTransactionActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // doNavigate runs first so userId and isSahifolioCreated are read from the intent and the
        // toolbar is set up before the graph is built. The !! casts throw if the layout has no
        // NavHostFragment.
        doNavigate()
        val navHostFragment = (supportFragmentManager.findFragmentById(
            binding?.mainContentSahifolioTransaction!!.id
        ) as NavHostFragment?)!!
         navController =navHostFragment.navController
        navigateFragment()

    }

    private fun navigateFragment() {
        profileId = getProfileUserId() ?: ""

        val bundle = intent.extras

        // When extras carry a user ID, it overwrites what getProfileUserId took from navigation data.
        // Here the extras win over the navigation state.
        if (bundle != null) {
            userId = bundle.getString(Constants.USER_ID) ?: userId
            isSahifolioCreated = bundle.getBoolean(Constants.SAHIFOLIO_CREATED)
        }

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.sahifolio_transactions_navigation)

        if (bundle != null) {
            bundle.putString(Constants.USER_ID, userId)
        }
        if (bundle != null) {
            // A null flag, from a missing or non-Boolean navigation entry, is passed on as false.
            bundle.putBoolean(Constants.SAHIFOLIO_CREATED, isSahifolioCreated == true)
        }
        graph.setStartDestination(
            R.id.sahifolioTransactions
        )
        // The start destination is set before setGraph so the bundle reaches sahifolioTransactions
        // as its arguments.
        navController.setGraph(graph, bundle)

    }


    private fun doNavigate() {
        profileId = getProfileUserId() ?: ""
        binding?.mtToolbar?.visibility=View.VISIBLE

        binding?.mtToolbar?.title = getString(R.string.sahifolio_transaction_history)
        binding?.mtToolbar?.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)

        binding?.mtToolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }


    private fun getFragment(): Fragment {

        return SahifolioTransactionFragment()
    }

    /**
     * Side effect: this fills userId and isSahifolioCreated. Navigation state, when present, takes
     * precedence over extras. With neither, the earlier values stay and the current userId is
     * returned.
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

    override fun onClick(view: View) {
        onBackPressed()
    }


}
