/*
 * Hosts the friends network screen: it reads filter, profile id and user name from the launching
 * intent, titles the toolbar, and starts a navigation graph whose start destination receives those
 * values as arguments. FriendsNetworkBuilder assembles the intent that carries the three values.
 * onCreate must inflate the binding and read the extras before navigateFragment runs, because the
 * graph arguments are built from those fields.
 */
package com.welnerex.features.dashboard.usernetwork.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivityFriendsNetworkBinding
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FriendsNetworkActivity : Hilt_FriendsNetworkActivity(), View.OnClickListener {
    private var _binding: ActivityFriendsNetworkBinding? = null
    val binding
        get() = _binding

    private lateinit var navController: NavController

    var toolbar: MaterialToolbar? = null

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase
    var filter: String = ""
    var profileId = ""
    var userName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityFriendsNetworkBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        intent?.let {
            // Calling toString on a missing extra yields the text "null" rather than null or
            // empty, and that text is what the fields and later the graph arguments carry.
            filter = it.getStringExtra(Constants.FILTER).toString()
            profileId = it.getStringExtra(Constants.PROFILE_ID).toString()
            userName = it.getStringExtra(Constants.USERNAME).toString()
        }

        // The current user's id is compared with profileId ignoring case; a match shows the
        // own-profile title, otherwise the title uses the passed user name.
        if (userIdUseCase.execute().equals(profileId, true)) {
            toolbar = binding?.mtToolbar
            toolbar?.title = getString(R.string.my_profile)
        } else {
            toolbar = binding?.mtToolbar
            toolbar?.title = "$userName's Profile"
        }

        // The cast throws if the binding is null or the container holds no NavHostFragment.
        val host =
            binding?.mainFriendsNetworkActivity?.id?.let {
                supportFragmentManager.findFragmentById(it)
            } as NavHostFragment
        navController = host.navController
        navigateFragment()
        toolbar?.setNavigationOnClickListener(this)
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    private fun navigateFragment() {
        // The field values are written back into the extras so the start fragment sees the same
        // strings as this activity; with no extras the graph gets no arguments.
        val extras = intent?.extras
        val navInflater = navController.navInflater
        extras?.putString(Constants.FILTER, filter)
        extras?.putString(Constants.PROFILE_ID, profileId)
        extras?.putString(Constants.USERNAME, userName)
        val navGraph = navInflater.inflate(R.navigation.navigation_friends_network_activity)
        // The start destination is set in code, so it is friendsNetworkFragment whatever the graph
        // resource declares.
        navGraph.setStartDestination(R.id.friendsNetworkFragment)
        navController.setGraph(navGraph, extras)
    }

    /**
     * Registered only on the toolbar navigation icon, which then behaves as back.
     */
    override fun onClick(view: View) {
        this.onBackPressed()
    }

    /**
     * Each setter writes into one shared Bundle and returns the builder for chaining; build adds
     * those entries to an explicit intent for this activity.
     */
    class FriendsNetworkBuilder() {
        var bundle = Bundle()
        fun setFiler(filter: String): FriendsNetworkBuilder {
            bundle.putString(Constants.FILTER, filter)
            return this
        }

        fun setProfileId(profileId: String?): FriendsNetworkBuilder {
            // A null id or name is stored as an empty string, so the activity reads empty text
            // rather than "null" for these two values.
            bundle.putString(Constants.PROFILE_ID, profileId ?: "")
            return this
        }

        fun setUserName(userName: String?): FriendsNetworkBuilder {
            bundle.putString(Constants.USERNAME, userName ?: "")
            return this
        }

        fun build(ctx: Context): Intent {
            val intent = Intent(ctx, FriendsNetworkActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }

    }
}
