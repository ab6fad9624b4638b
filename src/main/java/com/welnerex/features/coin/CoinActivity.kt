/*
 * Hosts the coin details screen in a navigation graph, starting it with the caller's intent extras
 * plus a resolved user id. onCreate inflates the layout, hides the toolbar, finds the
 * NavHostFragment in the main coin container and then builds the graph in navigateFragment. The
 * user id comes from navigation data when a navigation state is present, otherwise from the
 * USER_ID extra.
 */
package com.welnerex.features.coin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivityCoinBinding
import com.welnerex.features.coin.fragment.CoinFragment
import com.welnerex.firebase.NavigationState

class CoinActivity : BaseActivity(), View.OnClickListener {

    lateinit var toolbar: MaterialToolbar
    private var _binding: ActivityCoinBinding? = null
    /**
     * Nullable, so callers use safe calls.
     */
    val binding get() = _binding
    private lateinit var navController: NavController
    private var profileId: String? = ""


    override fun getFragmentContainerId(): Int {
        // Gives 0 when the binding has not been inflated yet.
        return binding?.fragmentContainer?.id ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityCoinBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.mtToolbar?.visibility = View.GONE
        // The binding was set just above, so the !! only fails if the layout lacks that container.
        navController = supportFragmentManager.findFragmentById(binding?.mainCoinActivity!!.id).let {
            (it as NavHostFragment).navController
        }
        navigateFragment()
    }

    private fun navigateFragment() {
        // An unresolved id becomes an empty string.
        profileId = resolveUserId() ?: ""

        val args = intent.extras
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_coin_details)
        graph.setStartDestination(R.id.fragmentProfile)
        // Without extras, args stays null, so no USER_ID is added and the graph starts with no
        // arguments.
        if (args != null) {
            args.putString(Constants.USER_ID, profileId)
        }
        graph.setStartDestination(R.id.coin_details_Fragment)
        // The passed bundle becomes the start destination's arguments.
        navController.setGraph(graph, args)
    }

    private fun doNavigate() {
        profileId = resolveUserId() ?: ""
        addFragmentSafely(getFragment(), "null")
    }

    private fun getFragment(): Fragment {
        return when (getNavigationState(this.intent)) {
            NavigationState.COIN -> {
                CoinFragment.newInstance(profileId)
            }

            else -> {
                CoinFragment.newInstance(profileId)
            }
        }
    }



    private fun resolveUserId(): String? {
        val extras = intent.extras
        return when {
            // A navigation state takes precedence over plain extras.
            getNavigationState(this.intent) != null -> {
                // as? yields null when the ID entry is missing or is not a String.
                getNavigationData(this.intent)?.get(Constants.ID) as? String?
            }

            // A missing USER_ID gives null.
            extras != null -> extras.getString(Constants.USER_ID)

            else -> null
        }
    }

    /**
     * Any view wired to this listener triggers back navigation.
     */
    override fun onClick(view: View) {
        onBackPressed()
    }
}
